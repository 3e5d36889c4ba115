package com.norsazo.adapters;

import android.util.TypedValue;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.model.ColorPillar;

import java.util.List;

/**
 * The colour wall's pillars side by side, each a three-column grid of its colours. inBottomSheet
 * tells that the wall is shown for picking a colour in the visualiser's sheet.
 */
public class ColorPillarAdapter extends RecyclerView.Adapter<ColorPillarAdapter.PillarViewHolder> {
    public final List<ColorPillar> pillars;
    public final ColorListAdapter.ColorClickListener listener;
    public final boolean inBottomSheet;

    public ColorPillarAdapter(List<ColorPillar> pillars, ColorListAdapter.ColorClickListener listener, boolean inBottomSheet) {
        this.pillars = pillars;
        this.listener = listener;
        this.inBottomSheet = inBottomSheet;
    }

    @NonNull
    @Override
    public PillarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView column = new RecyclerView(parent.getContext());
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 144, parent.getResources().getDisplayMetrics());
        column.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
        column.setLayoutManager(new GridLayoutManager(parent.getContext(), 3));
        return new PillarViewHolder(column);
    }

    @Override
    public void onBindViewHolder(@NonNull PillarViewHolder holder, int position) {
        holder.column.setAdapter(new ColorListAdapter(pillars.get(position).getColorList(), listener));
    }

    @Override
    public int getItemCount() {
        return pillars == null ? 0 : pillars.size();
    }

    public static class PillarViewHolder extends RecyclerView.ViewHolder {
        public final RecyclerView column;

        public PillarViewHolder(RecyclerView column) {
            super(column);
            this.column = column;
        }
    }
}
