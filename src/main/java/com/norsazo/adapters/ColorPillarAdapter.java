/*
 * Lays out the colour wall as nested lists: each pillar is its own horizontal item, a RecyclerView
 * holding a three-column grid. Every bind gives that inner list a new ColorListAdapter for the
 * pillar's colours, and all of them share the outer listener.
 */
package com.norsazo.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.model.ColorPillar;
import com.norsazo.utils.ImageUtils;

import java.util.List;

/**
 * The colour wall's pillars side by side, each a three-column grid of its colours. inBottomSheet
 * is not kept: the listener itself tells whether the wall is shown in the visualiser's sheet.
 */
public class ColorPillarAdapter extends RecyclerView.Adapter<ColorPillarAdapter.PillarViewHolder> {
    public final List<ColorPillar> pillars;
    public final ColorListAdapter.ColorClickListener listener;

    public ColorPillarAdapter(List<ColorPillar> pillars, ColorListAdapter.ColorClickListener listener, boolean inBottomSheet) {
        this.pillars = pillars;
        this.listener = listener;
    }

    @NonNull
    @Override
    public PillarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView column = new RecyclerView(parent.getContext());
        // With three spans, 144 dp splits into 48 dp per swatch, which matches createSwatch's 48
        // dp height and gives square swatches.
        int width = ImageUtils.dpToPx(parent.getContext(), 144);
        column.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
        // GridLayoutManager divides the column's width evenly among its 3 spans.
        column.setLayoutManager(new GridLayoutManager(parent.getContext(), 3));
        return new PillarViewHolder(column);
    }

    @Override
    public void onBindViewHolder(@NonNull PillarViewHolder holder, int position) {
        // The new adapter replaces whatever a recycled column showed before. The positions it
        // reports are indexes within this pillar, not across the whole wall.
        holder.column.setAdapter(new ColorListAdapter(pillars.get(position).getColorList(), listener));
    }

    @Override
    public int getItemCount() {
        // A null list shows no pillars.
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
