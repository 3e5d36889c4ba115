/*
 * Shows one pillar of the colour family wall. Swatches are display-only, with no click handling,
 * and their height is left to the layout manager.
 */
package com.norsazo.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.entity.colors.Color;
import com.norsazo.utils.ColorUtils;

import java.util.List;

/** One pillar of the colour family wall: its colours as swatches sized by the layout manager. */
public class PillarColorAdapter extends RecyclerView.Adapter<ColorListAdapter.SwatchViewHolder> {
    public final List<Color> colors;

    public PillarColorAdapter(List<Color> colors) {
        this.colors = colors;
    }

    @NonNull
    @Override
    public ColorListAdapter.SwatchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A height of 0 makes createSwatch use WRAP_CONTENT and not a fixed dp height.
        return new ColorListAdapter.SwatchViewHolder(ColorListAdapter.createSwatch(parent, 0));
    }

    @Override
    public void onBindViewHolder(@NonNull ColorListAdapter.SwatchViewHolder holder, int position) {
        Color color = colors.get(position);
        // The background is parsed from the colour's RGB string, and the label becomes the content
        // description.
        holder.itemView.setBackgroundColor(ColorUtils.parseHexColor(color.getRgb()));
        holder.itemView.setContentDescription(color.getPrimaryLabel());
    }

    @Override
    public int getItemCount() {
        // A null list shows no swatches.
        return colors == null ? 0 : colors.size();
    }
}
