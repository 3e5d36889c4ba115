/*
 * Shows a list of trend collections, each row with an image looked up from a flattened path, the
 * collection's display name, a localized title and up to five colour swatches. The list passed to
 * the constructor is the backing data itself, so getItemCount and binding read it as it stands.
 * onCreateViewHolder inflates the row and saves the inflater that onBindViewHolder reuses for
 * swatch views. Row taps are passed to the CollectionClickListener as the bound position.
 */
package com.norsazo.adapters;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.entity.colors.TrendsSubCollectionColor;
import com.norsazo.model.InspirationModelWithColourList;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.ImageUtils;
import com.norsazo.utils.LocalizerUtils;

import java.util.List;

public class CollectionAdapter2 extends RecyclerView.Adapter<CollectionAdapter2.CollectionViewHolder> {

    public List<InspirationModelWithColourList> items;
    public LayoutInflater inflater;
    public CollectionClickListener listener;

    public interface CollectionClickListener {
        void onItemClick(int position);
    }

    public CollectionAdapter2(List<InspirationModelWithColourList> items,
                              CollectionClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public CollectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept in a field because onBindViewHolder inflates swatch views with it and gets no
        // parent to take a context from.
        inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.item_inspiration, parent, false);
        return new CollectionViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CollectionViewHolder holder, final int position) {

        String url = items.get(position).trendsCollection.getImageDetailFilepath();
        if (null != url) {
            // Slashes become dashes before the lookup, e.g. "trends/spring/hero.jpg" becomes
            // "trends-spring-hero.jpg"; a null path or a null drawable leaves the image view as it
            // was.
            url = url.replaceAll("/", "-");
            Drawable drawable =
                    ImageUtils.loadMarketDrawable(holder.image.getContext(), url);
            if (null != drawable) {
                holder.image.setImageDrawable(drawable);
            }
        }
        holder.caption.setText(items.get(position).trendsCollection.getDisplayName());
        holder.title.setText(LocalizerUtils.getLocalizedString(holder.title.getContext(),
                "collections_title"));

        List<TrendsSubCollectionColor> colorList = items.get(position).listOfColours;
        // Holders are recycled, so old swatches must be removed first or each rebind would add
        // more to the row.
        holder.colorPalette.removeAllViews();
        if (null != colorList) {
            // At most five swatches: a list of three adds indices 0 to 2 and breaks at 3, and a
            // list of eight shows only its first five. Color.parseColor throws
            // IllegalArgumentException for an rgb string it can't parse.
            for (int index = 0; index < 5; index++) {
                if (index < colorList.size()) {
                    TrendsSubCollectionColor colorCollectionColor = colorList.get(index);
                    View colorView = inflater.inflate(R.layout.layout_inspiration_colour_item,
                            holder.colorPalette, false);
                    colorView.setBackgroundColor(Color.parseColor(colorCollectionColor.getRgb()));
                    holder.colorPalette.addView(colorView);
                } else {
                    break;
                }
            }
        }


        // The lambda captures the position bound here and hands it to the listener.
        holder.container.setOnClickListener(v -> listener.onItemClick(position));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the row's views once per inflation so each bind reuses them instead of searching
     * the view tree again.
     */
    class CollectionViewHolder extends RecyclerView.ViewHolder {

        public ViewGroup container;
        public ImageView image;
        public TextView title;
        public TextView caption;
        public TextView description;
        public ImageView nextButton;
        public LinearLayout colorPalette;

        public CollectionViewHolder(View itemView) {
            super(itemView);
            container = (ViewGroup) itemView.findViewById(R.id.inspiration_linear_layout);
            image = (ImageView) itemView.findViewById(R.id.content_image);
            title = (TextView) itemView.findViewById(R.id.content_title);
            caption = (TextView) itemView.findViewById(R.id.caption_title);
            description = (TextView) itemView.findViewById(R.id.captio_description);
            nextButton = (ImageView) itemView.findViewById(R.id.nextbtn);
            colorPalette = (LinearLayout) itemView.findViewById(R.id.color_palette);
        }
    }
}
