/*
 * Supplies the calculator's two fixed pages to the view pager: position 0 is total area and
 * position 1 is height and width. Each holder receives the product name and both shared subjects
 * at construction and wires itself there, so binding has nothing to do.
 */
package com.norsazo.views.fragments.paintcalculator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.uk.dulux.R;

import io.reactivex.subjects.PublishSubject;

public class CalculatorPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public String productName;
    /**
     * Type codes choose the layout and the holder class in onCreateViewHolder.
     */
    public static int TYPE_TOTAL_AREA = 1;
    public static int TYPE_HEIGHT_WIDTH = 2;

    public PublishSubject<CalculatorEvent> calculationSubject;
    public PublishSubject<String> resultSubject;

    public CalculatorPagerAdapter(String productName, PublishSubject<CalculatorEvent> calculationSubject,
                                  PublishSubject<String> resultSubject) {
        this.productName = productName;
        this.calculationSubject = calculationSubject;
        this.resultSubject = resultSubject;
    }

    @Override
    public int getItemCount() {
        // Always two pages; the fragment's tab titles and section mapping assume this count.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_TOTAL_AREA;
        } else {
            return TYPE_HEIGHT_WIDTH;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflated;
        if (viewType == TYPE_TOTAL_AREA) {
            inflated = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_total_area, parent, false);
            return new PaintResultViewHolder(inflated, productName, calculationSubject, resultSubject);
        } else {
            inflated = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_height_width, parent, false);
            return new HeightWidthViewHolder(inflated, productName, calculationSubject, resultSubject);
        }
    }

}
