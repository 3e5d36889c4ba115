package com.norsazo.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.norsazo.adapters.ColorsAdapter;
import com.norsazo.databinding.ColorHolderComponentBinding;
import com.norsazo.entity.colors.ColorData;
import com.norsazo.uk.dulux.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A view that groups a title and a grid of colours. Can be bound with a list of {@link ColorData} items and a
 * {@link ColorsAdapter.ColorSelectionListener} for easy setup.
 */
public class ColorSectionView extends LinearLayout {
    /**
     * A span of 3 switches both the adapter constructor and the title row layout. Any other value
     * uses the plain adapter.
     */
    public final int defaultColumnSpan = 5;
    public int columnSpan = defaultColumnSpan;
    public ColorHolderComponentBinding binding;
    public List<ColorData> colorItems = new ArrayList<>();

    /**
     * Only a code constructor exists. The layout is inflated and added right away, so binding is
     * set before any other method runs.
     */
    public ColorSectionView(Context context) {
        super(context);
        inflateLayout(context, null);
    }

    /**
     * Hides the inner container, not this view, so the view's own visibility is unchanged.
     */
    public void hide() {
        binding.container.setVisibility(View.GONE);
    }

    public final void inflateLayout(Context context, AttributeSet attrs) {
        LayoutInflater li = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(li, R.layout.layout_colour_holder_component, null,
                false);
        addView(binding.getRoot());
    }
    /**
     * Allows to set up the contents and initialize a {@link ColorsAdapter} on the {@link
     * RecyclerView} contained
     *
     * @param title    the title of the section
     * @param items    the {@link ColorData} items to show
     * @param listener the listener to use when a color is touched
     */
    public void bindSection(String title, List<? extends ColorData> items,
                            ColorsAdapter.ColorSelectionListener listener) {
        setTitle(title);
        // The adapter below is given items directly, not this copy, so later edits to colorItems
        // do not reach the grid.
        setColorItems(items);

        // Creating adapter to load items
        ColorsAdapter adapter;
        if (columnSpan == 3) {
            adapter = new ColorsAdapter(items, listener, columnSpan, title);
        } else {
            adapter = new ColorsAdapter(items, listener, title);
        }
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), columnSpan);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }
    /**
     * Replaces the stored items without updating the Recycler View.
     *
     * @param items the list of items to set
     */
    public void setColorItems(List<? extends ColorData> items) {
        // A copy is kept. A null list throws on addAll after the clear, leaving colorItems empty.
        colorItems.clear();
        colorItems.addAll(items);
    }
    /**
     * Set the span count for grid items. Defaults to 5.
     *
     * @param columnSpan the new column span count
     */
    public void setColumnSpanCount(final int columnSpan) {
        this.columnSpan = columnSpan;
    }
    public void setTitle(String title) {
        // These are hidden for span 3 but never shown again, even if the span changes later.
        if (columnSpan == 3) {
            binding.actionLabel.setVisibility(View.GONE);
            binding.actionButton.setVisibility(View.GONE);
        }
        binding.title.setText(title);
    }
}
