/*
 * Shows colours as plain coloured views, one swatch per row. createSwatch is shared with
 * ColorSwatchAdapter and PillarColorAdapter, which reuse SwatchViewHolder too. A click passes the
 * bound colour, the row's position at click time and the whole list to the listener.
 */
package com.norsazo.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.entity.colors.Color;
import com.norsazo.utils.ColorUtils;
import com.norsazo.utils.ImageUtils;

import java.util.List;

/** A pillar's colours as swatches; tapping one hands it, its index and the list to the listener. */
public class ColorListAdapter extends RecyclerView.Adapter<ColorListAdapter.SwatchViewHolder> {
    public final List<Color> colors;
    public final ColorClickListener listener;

    public interface ColorClickListener {
        void onColorClick(Color color, int position, List<Color> colors);
    }

    public ColorListAdapter(List<Color> colors, ColorClickListener listener) {
        this.colors = colors;
        this.listener = listener;
    }

    @NonNull
    @Override
    public SwatchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each swatch is 48 dp high and as wide as its parent.
        return new SwatchViewHolder(createSwatch(parent, 48));
    }

    @Override
    public void onBindViewHolder(@NonNull SwatchViewHolder holder, int position) {
        Color color = colors.get(position);
        // The colour's RGB string is turned into an int by ColorUtils.parseHexColor and used as
        // the background.
        holder.itemView.setBackgroundColor(ColorUtils.parseHexColor(color.getRgb()));
        // The content description gives screen readers the colour's label.
        holder.itemView.setContentDescription(color.getPrimaryLabel());
        // getAdapterPosition is read at click time, so it reflects later changes to the list, and
        // it can be RecyclerView.NO_POSITION while an update is pending.
        holder.itemView.setOnClickListener(v -> listener.onColorClick(color, holder.getAdapterPosition(), colors));
    }

    @Override
    public int getItemCount() {
        return colors == null ? 0 : colors.size();
    }

    /** A full-width swatch of the given height in dp; 0 leaves the height to the layout manager. */
    static View createSwatch(ViewGroup parent, int heightDp) {
        View swatch = new View(parent.getContext());
        // WRAP_CONTENT on a childless View leaves the height to the layout manager and to the
        // View's minimum size.
        int height = heightDp == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : ImageUtils.dpToPx(parent.getContext(), heightDp);
        // RecyclerView.LayoutParams are used because the swatch is added directly to a
        // RecyclerView. MATCH_PARENT makes it fill its cell or column.
        swatch.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return swatch;
    }

    /**
     * Holds nothing extra; the swatch is the itemView itself.
     */
    public static class SwatchViewHolder extends RecyclerView.ViewHolder {
        public SwatchViewHolder(View itemView) {
            super(itemView);
        }
    }
}
