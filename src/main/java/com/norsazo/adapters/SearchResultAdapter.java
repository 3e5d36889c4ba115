/*
 * Shows mixed search results, colours and products, in one RecyclerView. Each SearchResult
 * supplies a type, used as the view type to pick the view holder class. It also supplies a tag
 * object, which the holder casts to Color or Products and stores as the row view's tag. One
 * View.OnClickListener is shared by all rows, so it has to tell what was clicked from the clicked
 * view's tag.
 */
package com.norsazo.adapters;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Color;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.model.SearchResult;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.ColorUtils;
import com.norsazo.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.SearchResultViewHolder> {

    public List<SearchResult> results;
    public View.OnClickListener clickListener;

    public SearchResultAdapter(List<SearchResult> results, View.OnClickListener listener) {
        clickListener = listener;
        // Copies the given list, so later changes to the caller's list do not alter the adapter's
        // rows.
        this.results = new ArrayList<>();
        this.results.addAll(results);
    }

    @Override
    public SearchResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_search_result_item, parent, false);
        // view type 1 holds products, every other type holds colors
        return viewType == 1 ? new ProductResultViewHolder(inflatedView) : new ColorResultViewHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(SearchResultViewHolder holder, int index) {
        holder.bind(results.get(index));
        // The same listener is set on every row; the tag set in bind is what tells the rows apart.
        holder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    @Override
    public int getItemViewType(int index) {
        // Because the result type is the view type, RecyclerView only reuses a product holder for
        // products and a colour holder for colours, so each bind finds its views in the state its
        // own type left them.
        return results.get(index).getType();
    }

    /**
     * Both subclasses inflate the same layout and share its three views; they differ only in how
     * bind fills them.
     */
    public static abstract class SearchResultViewHolder extends RecyclerView.ViewHolder {
        public View colorView;
        public SimpleTextView primaryTitleView;
        public SimpleTextView secondaryTitleView;

        public SearchResultViewHolder(View itemView) {
            super(itemView);
            colorView = itemView.findViewById(R.id.iv_all_color_adapter);
            primaryTitleView = itemView.findViewById(R.id.tv_primary_title);
            secondaryTitleView = itemView.findViewById(R.id.tv_secondary_title);
        }

        public abstract void bind(SearchResult result);
    }

    public static class ColorResultViewHolder extends SearchResultViewHolder {

        public ColorResultViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(SearchResult result) {
            // The tag has to be a Color for any result whose type is not 1, or this cast throws
            // ClassCastException.
            Color color = (Color) result.getTag();
            itemView.setTag(color);

            String primaryTitle = result.getPrimaryTitle();
            String secondaryTitle = result.getSecondaryTitle();
            // With no primary title, the secondary title is promoted and its line hidden. A null
            // primary title and a secondary title of "Sky" show "Sky" on the first line only.
            if (primaryTitle == null) {
                primaryTitle = secondaryTitle;
                secondaryTitle = null;
            }
            primaryTitleView.setText(primaryTitle);
            secondaryTitleView.setVisibility(secondaryTitle == null ? View.GONE : View.VISIBLE);
            secondaryTitleView.setText(secondaryTitle);

            int hexColor = ColorUtils.parseHexColor(color.getRgb());
            // Recolours the swatch's existing background, which the layout has to provide as a
            // GradientDrawable; the shape is kept and only its fill changes.
            GradientDrawable gradientDrawable = (GradientDrawable)colorView.getBackground();
            gradientDrawable.setColor(hexColor);
        }
    }

    public static class ProductResultViewHolder extends SearchResultViewHolder {

        public ProductResultViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(SearchResult result) {
            // A product result carries a Products tag, and its packshot replaces the swatch
            // background in this holder's view.
            Products product = (Products)result.getTag();
            itemView.setTag(product);

            primaryTitleView.setText(result.getPrimaryTitle());
            secondaryTitleView.setText(result.getSecondaryTitle());
            // Visibility is set on every bind so a recycled row does not keep the state of its
            // earlier result.
            secondaryTitleView.setVisibility(result.getSecondaryTitle() == null ? View.GONE : View.VISIBLE);
            Drawable drawable = ImageUtils.loadMarketDrawable(itemView.getContext(), product.getPackshotFilepath());
            colorView.setBackground(drawable);
        }
    }
}
