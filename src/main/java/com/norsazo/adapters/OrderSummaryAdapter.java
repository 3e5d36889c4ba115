/*
 * Lists the cart's line items followed by one subtotal row in a RecyclerView. The view type
 * depends only on position: the last position gets the subtotal layout and every earlier one gets
 * a line layout. The list must therefore end with an OrderSummarySubTotal and hold LineItem
 * objects before it, or the casts in bind fail. Each holder keeps its own binding, and the
 * deliveryLabel given at construction decides how the delivery cost is laid out.
 */
package com.norsazo.adapters;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.databinding.ProductCartItemBaseBinding;
import com.norsazo.databinding.OrderSummaryBaseBinding;
import com.norsazo.model.shoppingcart.cartdetails.LineItem;
import com.norsazo.model.shoppingcart.cartdetails.OrderSummarySubTotal;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCartItem;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.ImageUtils;
import com.norsazo.utils.LocalizerUtils;

import java.util.List;

public class OrderSummaryAdapter extends RecyclerView.Adapter<OrderSummaryAdapter.OrderItemHolder> {

    /**
     * Kept as passed, not copied, so changes to the caller's list show up on the next count or
     * bind.
     */
    public List<ShoppingCartItem> items;
    public ProductCartItemBaseBinding lineBinding;
    public OrderSummaryBaseBinding subtotalBinding;
    public String deliveryLabel;

    public OrderSummaryAdapter(List<ShoppingCartItem> items, String deliveryLabel) {
        this.items = items;
        this.deliveryLabel = deliveryLabel;
    }

    @Override
    public void onBindViewHolder(OrderItemHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with three items, positions 0 and 1 are lines and position 2 is the subtotal.
        // With one item, that item alone is treated as the subtotal.
        if (position == items.size() - 1) return 1;
        else return 0;
    }

    @Override
    public OrderItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 0) {
            View lineView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_summary, parent, false);

            return new LineItemHolder(lineView);

        } else {

            View lineView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_summary_subtotal, parent, false);

            return new SubtotalHolder(lineView);
        }

    }


    /**
     * Lets onBindViewHolder call bind without knowing which kind of row the holder is.
     */
    abstract class OrderItemHolder extends RecyclerView.ViewHolder {

        public OrderItemHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(ShoppingCartItem item);
    }

    class LineItemHolder extends OrderItemHolder {
        private final ProductCartItemBaseBinding lineBinding;

        public LineItemHolder(View itemView) {
            super(itemView);
            lineBinding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(ShoppingCartItem item) {
            LineItem lineItem = (LineItem) item;
            // The pack-shot file name is built from a fixed prefix, the default language and the
            // product id; for language "en" and id 42 it is eukdlx-en-Products-42.png.
            String swatchFileName = "eukdlx" + "-" + AppUtils.getDefaultLanguage()
                    + "-Products" + "-" + lineItem.getProductVariant().getSanta_maria_product_id() + ".png";
            Drawable swatchDrawable = ImageUtils.loadMarketDrawable(itemView.getContext(), swatchFileName);
            lineBinding.productImageView.setImageDrawable(swatchDrawable);

            lineBinding.nameView.setText(lineItem.getProductVariant().getName());
            lineBinding.colourView.setText(lineItem.getProductVariant().getColor());
            // The quantity text is a localized format string filled with the quantity. It follows
            // the localized size title, the size and a space.
            lineBinding.sizeView.setText(LocalizerUtils.getLocalizedString(lineBinding.sizeView.getContext(), "ecommerce_ordersizetitle") + ": "
                    + lineItem.getProductVariant().getSize() + " "
                    + String.format(LocalizerUtils.getLocalizedString(lineBinding.sizeView.getContext(), "ecommerce_qty_title"), lineItem.getQuantity()));
            lineBinding.itemTotalView.setText(lineItem.getDisplay_amount());
        }
    }

    class SubtotalHolder extends OrderItemHolder {

        private final OrderSummaryBaseBinding subtotalBinding;
        private final String labelTwoText;

        public SubtotalHolder(View itemView) {
            super(itemView);
            subtotalBinding = DataBindingUtil.bind(itemView);
            // Reads labelTwo's inflated text once, before any bind changes it, so the no-label
            // branch always appends the cost to the original text rather than to an earlier bind's
            // result.
            labelTwoText = subtotalBinding.labelTwo.getText().toString();
        }

        @Override
        public void bind(ShoppingCartItem item) {
            OrderSummarySubTotal subTotal = (OrderSummarySubTotal) item;

            subtotalBinding.labelThree.setText(subTotal.getSubTotal());

            // With a delivery label, the cost goes in its own field. Without one, the cost is
            // appended to labelTwo's original text and labelOne is hidden.
            if (!TextUtils.isEmpty(deliveryLabel)) {
                subtotalBinding.labelTwo.setText(deliveryLabel);
                subtotalBinding.labelOne.setText(subTotal.getDeliveryCost());
                subtotalBinding.labelOne.setVisibility(View.VISIBLE);
            } else {
                subtotalBinding.labelOne.setVisibility(View.GONE);
                subtotalBinding.labelTwo.setText(labelTwoText + " " + subTotal.getDeliveryCost());
            }

            // The discount row is hidden on every bind and reopened only when a discount applies,
            // so a reused holder never keeps a discount shown for an earlier item.
            subtotalBinding.rootLayout.setVisibility(View.GONE);

            if (subTotal.isDiscountApplied()) {

                subtotalBinding.rootLayout.setVisibility(View.VISIBLE);

                subtotalBinding.labelSix.setText(subTotal.getDiscountAmount());
            }

        }
    }
}
