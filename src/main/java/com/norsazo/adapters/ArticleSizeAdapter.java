/*
 * Shows a product's pack sizes as selectable rows and reports a tapped size to an
 * ArticleSelectionListener. The adapter-wide selectedIndex decides which row is painted in the
 * highlight colour. A tap updates selectedIndex and calls notifyDataSetChanged, so every visible
 * row is rebound and the old highlight is cleared. Each bind attaches a fresh click listener that
 * captures that row's article and position.
 */
package com.norsazo.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.entity.sku.Article;
import com.norsazo.uk.dulux.R;

import java.util.List;

public class ArticleSizeAdapter extends RecyclerView.Adapter<ArticleSizeAdapter.ArticleSizeViewHolder> {

    public List<Article> articles;
    public ArticleSelectionListener listener;
    public Context context;
    public String productId = null;
    /**
     * Position of the highlighted row. It is shared by all view holders, so the value set by one
     * row's click is what the other rows read when they rebind.
     */
    public int selectedIndex = 0;

    public interface ArticleSelectionListener {
        /**
         * Receives the chosen article's pack size, price text, article number and list index,
         * together with the adapter's productId field, which stays null unless a caller assigns
         * it.
         */
        void onArticleSelected(Double packSize, String productId, String price, String articleCode, int index);
    }

    public ArticleSizeAdapter(Context context, List<Article> articles, int selectedIndex, ArticleSelectionListener listener) {
        this.context = context;
        this.articles = articles;
        this.listener = listener;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public ArticleSizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflatedView;
        inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_layout_product_size, parent, false);
        return new ArticleSizeViewHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(ArticleSizeViewHolder holder, int position) {

        holder.bind(articles.get(position),listener,position);

    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    class ArticleSizeViewHolder extends RecyclerView.ViewHolder {
        public TextView sizeTextView;

        public ArticleSizeViewHolder(View itemView) {
            super(itemView);
            sizeTextView = itemView.findViewById(R.id.product_size_textview);
        }

        public void bind(final Article article, final ArticleSelectionListener listener, final int index) {

            sizeTextView.setText(article.getFriendlyPackSize());
            itemView.setOnClickListener(v -> {
                // The listener runs before selectedIndex changes, so it learns the new index only
                // through its argument.
                listener.onArticleSelected(article.getPackSize(), productId, article.getFriendlyPrice(),article.getArticleNumber(), index);
                selectedIndex=index;
                // Rebinding every row is what repaints the previously selected row; without it,
                // that row would keep the green background until it was rebound for another
                // reason.
                notifyDataSetChanged();
            });
            if(selectedIndex==0){
                sizeTextView.setBackgroundColor(context.getResources().getColor(R.color.colorGreenProductDetails));
                sizeTextView.setTextColor(Color.WHITE);
            }
            // The selected row gets the green background with white text. All others get the
            // bordered drawable with black text, which also resets a recycled view that was green
            // before.
            if (selectedIndex == index) {
                sizeTextView.setBackgroundColor(context.getResources().getColor(R.color.colorGreenProductDetails));
                sizeTextView.setTextColor(Color.WHITE);
            } else {
                sizeTextView.setBackgroundResource(R.drawable.border_for_edit_text_and_spinner);
                sizeTextView.setTextColor(Color.BLACK);
            }

        }


    }


}
