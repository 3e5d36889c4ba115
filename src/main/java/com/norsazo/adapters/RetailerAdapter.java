/*
 * Backs a list of retailers with a plain BaseAdapter. The row count follows the retailer list, and
 * each row is filled from the retailer at its index plus the shared Tags text.
 */
package com.norsazo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norsazo.model.hatchmodel.Retailer;
import com.norsazo.model.hatchmodel.Tags;
import com.norsazo.uk.dulux.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Lists retailers: logo, name, price and stock text. Each getView call inflates a fresh row.
 */
public class RetailerAdapter extends BaseAdapter {

    /**
     * Both fields are reassigned on every getView call, so they only reflect the last row built.
     */
    public LayoutInflater inflater = null;
    public RetailerViewHolder holder = null;
    public Context context;
    public List<Retailer> retailers;
    public Tags tags;

    public RetailerAdapter(Context context, List<Retailer> retailers, Tags tags) {
        this.retailers = retailers;
        this.tags = tags;
        this.context = context;
    }

    @Override
    public int getCount() {
        return retailers.size();
    }

    @Override
    public Object getItem(int i) {
        // getItem returns null and getItemId returns 0 for every row, so callers read retailers
        // from the list by index.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        holder = new RetailerViewHolder();

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The recycled view argument is not used, and no parent is passed, so the row's root
        // layout attributes are not resolved against the list.
        View v = inflater.inflate(R.layout.retailer_dialog_item_view, null);
        holder.logoView = (ImageView) v.findViewById(R.id.image_view_logo);
        holder.availabilityView = (TextView) v.findViewById(R.id.tv_availablity);
        holder.nameView = (TextView) v.findViewById(R.id.tv_retailer_name);
        holder.priceView = (TextView) v.findViewById(R.id.tv_retailer_price);
        holder.nameView.setText(retailers.get(i).getName());
        // The price text is the currency symbol followed directly by the price; a symbol of £ and
        // a price of 12.99 give £12.99.
        holder.priceView.setText(retailers.get(i).getCurrencySymbol() + retailers.get(i).getPrice());
        // Stock text is set only for retailers reported in stock; otherwise the view keeps its
        // layout text.
        if (retailers.get(i).getStockInfo()) {
            holder.availabilityView.setText(tags.getOnStock());
        }
        // Picasso loads the logo asynchronously and sets it on the ImageView when it is ready.
        Picasso.with(context).load(retailers.get(i).getLogo()).into(holder.logoView);
        return v;
    }

    private static class RetailerViewHolder {
        public ImageView logoView;
        public TextView availabilityView;
        public TextView nameView;
        public TextView priceView;
    }
}
