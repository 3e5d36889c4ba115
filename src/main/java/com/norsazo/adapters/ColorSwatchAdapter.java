/*
 * Shows one set of colours as 48 dp swatches. The list and the highlight state are replaced
 * together through setColors. Selection is not changed on click; the caller must call setColors
 * again to move the highlight.
 */
package com.norsazo.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.entity.colors.Color;
import com.norsazo.utils.ColorUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A product's colours of one hue as a grid of swatches. When highlighting is on, the swatch at
 * the selected index is drawn smaller so it stands out; tapping a swatch reports its colour and
 * index.
 */
public class ColorSwatchAdapter extends RecyclerView.Adapter<ColorListAdapter.SwatchViewHolder> {
    public final SwatchClickListener listener;
    /**
     * Starts empty, so the adapter shows nothing until setColors is called.
     */
    public List<Color> colors = new ArrayList<>();
    public boolean highlightSelected;
    public int selectedIndex;

    public interface SwatchClickListener {
        void onSwatchClick(int colorRGB, String colorName, String colorUid, String colorId, int paletteIndex);
    }

    public ColorSwatchAdapter(SwatchClickListener listener) {
        this.listener = listener;
    }

    public void setColors(List<Color> colors, boolean highlightSelected, int selectedIndex) {
        this.colors = colors;
        this.highlightSelected = highlightSelected;
        this.selectedIndex = selectedIndex;
        // notifyDataSetChanged rebinds every row, because there is no diffing between the old and
        // new lists.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ColorListAdapter.SwatchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ColorListAdapter.SwatchViewHolder(ColorListAdapter.createSwatch(parent, 48));
    }

    @Override
    public void onBindViewHolder(@NonNull ColorListAdapter.SwatchViewHolder holder, int position) {
        Color color = colors.get(position);
        int rgb = ColorUtils.parseHexColor(color.getRgb());
        holder.itemView.setBackgroundColor(rgb);
        holder.itemView.setContentDescription(color.getPrimaryLabel());
        // The scale is set on every bind because recycled views keep their earlier scale. For
        // example, with highlighting on and selectedIndex 2, row 2 is drawn at 0.8 and every other
        // row at 1; with highlighting off, all rows are drawn at 1.
        float scale = highlightSelected && position == selectedIndex ? 0.8f : 1f;
        holder.itemView.setScaleX(scale);
        holder.itemView.setScaleY(scale);
        // The RGB int is the one parsed at bind time. paletteIndex is the row's position when
        // clicked.
        holder.itemView.setOnClickListener(v -> listener.onSwatchClick(rgb, color.getPrimaryLabel(), color.getUid(), color.getColorId(), holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // A null list, which setColors can pass in, shows no rows.
        return colors == null ? 0 : colors.size();
    }
}
