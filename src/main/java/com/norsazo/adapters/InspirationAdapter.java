/*
 * Shows a feed that mixes trend collections and videos in one list of plain Objects, choosing how
 * to bind each row by its runtime type. Collection rows get their image, name, a localized
 * collections title and up to five colour swatches. Video rows get a thumbnail, the video title
 * and a localized videos title, with no swatches. The inflater saved in onCreateViewHolder is
 * reused by binding for swatch views, and taps report the bound position to the ItemClickListener.
 */
package com.norsazo.adapters;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.entity.colors.TrendsSubCollectionColor;
import com.norsazo.entity.videos.Video;
import com.norsazo.model.InspirationModelWithColourList;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.ImageUtils;
import com.norsazo.utils.LocalizerUtils;
import com.norsazo.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class InspirationAdapter extends RecyclerView.Adapter<InspirationAdapter.InspirationViewHolder> {

    /**
     * Any entry that is not an InspirationModelWithColourList is cast to Video when bound, so
     * other types throw ClassCastException.
     */
    public List<Object> items = new ArrayList<>();
    public ItemClickListener listener;
    public LayoutInflater inflater;

    public InspirationAdapter(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Swaps the list reference without notifying, so the caller must call a notify method such as
     * notifyDataSetChanged for rows to refresh.
     */
    public void setItems(List<Object> items) {
        this.items = items;
    }

    @Override
    public InspirationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.item_inspiration, parent, false);
        return new InspirationViewHolder(v);
    }

    @Override
    public void onBindViewHolder(InspirationViewHolder holder, final int position) {
        if (items.get(position) instanceof InspirationModelWithColourList) {
            InspirationModelWithColourList inspirationModelWithColourList =
                    (InspirationModelWithColourList) items.get(position);
            String imgUrl = inspirationModelWithColourList.trendsCollection.getImageDetailFilepath();
            // Clearing first stops a recycled holder from showing the previous row's picture; a
            // null path or null drawable then leaves it empty.
            holder.image.setImageDrawable(null);
            if (imgUrl != null) {
                // Slashes become dashes, e.g. "a/b.jpg" becomes "a-b.jpg", before the drawable
                // lookup.
                imgUrl = imgUrl.replaceAll("/", "-");
                Drawable drawable =
                        ImageUtils.loadMarketDrawable(holder.image.getContext(), imgUrl);
                holder.image.setImageDrawable(drawable);
            }

            holder.caption.setText(inspirationModelWithColourList.trendsCollection.getDisplayName());
            holder.title.setText(LocalizerUtils.getLocalizedString(holder.title.getContext(),
                    "collections_title"));

            List<TrendsSubCollectionColor> colorList = inspirationModelWithColourList.listOfColours;
            // Removes swatches left from the holder's previous row before adding new ones.
            holder.colorPalette.removeAllViews();
            if (null != colorList) {
                // Caps the row at five swatches; a three-colour list breaks out at index 3.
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
        } else {
            Video video = (Video) items.get(position);
            String url = null;
            // On a tablet the tablet thumbnail is tried first; when it is null, or on a phone
            // where url stays null, the standard thumbnail is used.
            if (ScreenUtils.isTablet(holder.image.getContext())) {
                url = video.getThumbnailIpadTablet();
            }
            if (url == null) {
                url = video.getThumbnail();
            }
            holder.image.setImageDrawable(null);
            if (null != url) {
                url = url.replaceAll("/", "-");
                Drawable drawable =
                        ImageUtils.loadMarketDrawable(holder.image.getContext(), url);
                // A null drawable leaves the image cleared.
                if (null != drawable) {
                    holder.image.setImageDrawable(drawable);
                }
            }
            holder.caption.setText(video.getTitle());
            holder.title.setText(LocalizerUtils.getLocalizedString(holder.title.getContext(),
                    "mainmenu_videosTitle"));
            // Video rows never show swatches, so any left from a recycled collection row are
            // removed.
            holder.colorPalette.removeAllViews();
        }

        // Both row kinds report the position captured at bind time.
        holder.container.setOnClickListener(v -> listener.onItemClick(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the row's views, found once when the row is inflated.
     */
    class InspirationViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout container;
        public ImageView image;
        public TextView title;
        public TextView caption;
        public TextView description;
        public ImageView nextButton;
        public LinearLayout colorPalette;

        public InspirationViewHolder(View itemView) {
            super(itemView);
            container = (RelativeLayout) itemView.findViewById(R.id.inspiration_linear_layout);
            image = (ImageView) itemView.findViewById(R.id.content_image);
            title = (TextView) itemView.findViewById(R.id.content_title);
            caption = (TextView) itemView.findViewById(R.id.caption_title);
            description = (TextView) itemView.findViewById(R.id.captio_description);
            nextButton = (ImageView) itemView.findViewById(R.id.nextbtn);
            colorPalette = (LinearLayout) itemView.findViewById(R.id.color_palette);
        }
    }

    /**
     * Receives only the tapped row's position, not the item.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
