/*
 * Lists colour swatches from a mix of two entry kinds: entries whose type() is 1 are cast to
 * Color, and every other entry to TrendsSubCollectionColor. Each row shows the entry's name and
 * fills its swatch from the entry's rgb string, and layout mode 3 forces a 47 dp swatch height.
 * Taps go to the ColorSelectionListener, which gets the Color plus the adapter's collection name
 * for type 1 and the collection colour id otherwise.
 */
package com.norsazo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.databinding.ColorHolderBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.ColorData;
import com.norsazo.entity.colors.TrendsSubCollectionColor;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.ImageUtils;
import com.norsazo.utils.ColorUtils;

import java.util.ArrayList;
import java.util.List;

public class ColorsAdapter extends RecyclerView.Adapter<ColorsAdapter.ColorViewHolder> {

    public int layoutMode;
    public List<ColorData> colors = new ArrayList<>();
    public ColorSelectionListener listener;
    public String collectionName;

    public ColorsAdapter(List<? extends ColorData> colors, ColorSelectionListener listener, int layout,
            String colCollectionName) {
        // The caller's entries are copied into this adapter's own list, so later changes to the
        // caller's list don't reach it; an empty list gives zero rows.
        this.colors.clear();
        this.colors.addAll(colors);
        collectionName = colCollectionName;
        this.listener = listener;
        layoutMode = layout;
    }

    /**
     * Leaves layoutMode at its default of 0, so rows built through this constructor never get the
     * 47 dp swatch height.
     */
    public ColorsAdapter(List<? extends ColorData> colors, ColorSelectionListener listener, String colCollectionName) {
        this.colors.clear();
        this.colors.addAll(colors);
        collectionName = colCollectionName;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(final int position) {
        // Defers to the base class, which returns 0, so both entry kinds share one view type and
        // one layout.
        return super.getItemViewType(position);
    }

    @Override
    public ColorViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View experienceView = LayoutInflater.from(parent.getContext()).inflate(R.layout
                                                                                             .item_colour_holder_colors, parent, false);
        return new ColorViewHolder(experienceView);
    }

    @Override
    public void onBindViewHolder(final ColorViewHolder holder, final int position) {
        String rgb = "";
        // Entries of type 1 are Color instances, the rest are trends collection colours
        if (colors.get(position).type() == 1) {
            holder.binding.colorName.setText(((Color) colors.get(position)).getPrimaryLabel());
            // Color values pass through ColorUtils.normalizeHexColor before parsing, while trends
            // colours are parsed as stored.
            rgb = ColorUtils.normalizeHexColor(((Color) colors.get(position)).getRgb());
        } else {
            holder.binding.colorName.setText(((TrendsSubCollectionColor) colors.get(position)).getDisplayName());
            rgb = ((TrendsSubCollectionColor) colors.get(position)).getRgb();
        }

        // A null rgb leaves the swatch background as it was; a non-null string must be a form
        // Color.parseColor accepts, such as "#RRGGBB", or it throws.
        if (rgb != null) {
            holder.binding.colorSwatch.setBackgroundColor(android.graphics.Color.parseColor(rgb));
        }

        if (layoutMode == 3) {
            // Width becomes MATCH_PARENT and height 47 dp converted to pixels for the swatch's
            // display.
            int size = ImageUtils.dpToPx(holder.binding.colorSwatch.getContext(), 47.0F);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams
                                                                                         .MATCH_PARENT, size);
            holder.binding.colorSwatch.setLayoutParams(params);
        }

        holder.itemView.setOnClickListener(v -> {
            // With no listener a tap does nothing; the same type() check as in binding picks which
            // callback runs.
            if (listener != null) {
                if (colors.get(position).type() == 1) {
                    listener.onColorClicked((Color) colors.get(position), collectionName);
                } else {
                    listener.onCollectionClicked(((TrendsSubCollectionColor) (colors.get(position))).
                            getColorCollectionColorId());

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    public interface ColorSelectionListener {
        void onColorClicked(Color color, String mCollectionName);

        void onCollectionClicked(String colorCollectionColorId);
    }

    protected class ColorViewHolder extends RecyclerView.ViewHolder {
        public ColorHolderBinding binding;

        public ColorViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

}
