/*
 * Shows a shopping cart in a RecyclerView as rows of line items followed by one discount and
 * totals row, and passes the user's taps to a CartActionListener. getItemViewType marks only the
 * last list position as type 1. onCreateViewHolder inflates the discount layout for that type and
 * the cart row layout for type 0, and onBindViewHolder hands each ShoppingCartItem to that
 * holder's bind. Each bind casts its item, so the list given to setItems must hold LineItem
 * objects with one DiscountItem at the end. Quantity changes, deletions, detail requests and
 * discount actions are not applied here; they are only passed to the listener.
 */
package com.norsazo.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.databinding.CartItemBinding;
import com.norsazo.databinding.DiscountCodeItemBinding;
import com.norsazo.model.shoppingcart.cartdetails.DiscountItem;
import com.norsazo.model.shoppingcart.cartdetails.LineItem;
import com.norsazo.model.shoppingcart.cartdetails.OptionValue;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCartItem;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.AppConfig;
import com.norsazo.utils.ImageUtils;
import com.norsazo.utils.LocalizerUtils;
import com.norsazo.utils.ColorUtils;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartListAdapter extends RecyclerView.Adapter<ShoppingCartListAdapter.CartViewHolder> {

    public final String logTag = "ShoppingCartListAdapter";

    /**
     * The adapter's own list. setItems copies elements into it, so later changes to the caller's
     * list are not seen here. getItems returns this same object, so changes made through it are.
     */
    public List<ShoppingCartItem> cartItems = new ArrayList<>();
    /**
     * Receives every cart action. Only the discount remove button checks it for null; the other
     * buttons call it directly.
     */
    public CartActionListener listener;

    public ShoppingCartListAdapter(CartActionListener listener) {
        this.listener = listener;
    }

    /**
     * Clears, then copies all of items, so no item from an earlier call lingers; a null argument
     * makes addAll throw. No change notification is sent here, so the RecyclerView shows the new
     * contents only after the caller notifies it.
     */
    public void setItems(List<ShoppingCartItem> items) {
        this.cartItems.clear();
        this.cartItems.addAll(items);
    }

    public List<ShoppingCartItem> getItems() {
        return cartItems;
    }

    @Override
    public CartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // View type 0 gets the cart row layout; any other value gets the discount layout, and
        // getItemViewType only ever returns 1 as the other value.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_shopping_cart, parent, false);
            return new CartItemViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_shopping_cart_discount_code, parent, false);
            return new DiscountViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {

        // For a list of 4 items, positions 0 to 2 return 0 and position 3 returns 1; a one-item
        // list has only the discount row.
        int itemsCount = cartItems.size();
        int itemPos = position;

        // The last item is always the discount section
        if (itemPos == itemsCount - 1) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(CartViewHolder holder, int position) {
        // Position indexes cartItems directly, so the holder chosen by view type gets the matching
        // item type only if the last element is a DiscountItem.
        holder.bind(cartItems.get(position));
    }

    @Override
    public int getItemCount() {
        return cartItems.size();
    }

    /**
     * Callbacks for each user action in the cart; the adapter only reports them and leaves
     * updating cartItems to the implementer.
     */
    public interface CartActionListener {

        /**
         * Called by the delete button with the action "0".
         */
        void onLineItemAction(LineItem lineItem, String action);

        /**
         * id is the line item's id as text, and quantity is the new count, one above or below the
         * shown value.
         */
        void onQuantityUpdated(String id, String quantity);

        void onProductDetailsRequested(String productId, List<OptionValue> optionValues,
                                       String selectedColor);

        /**
         * orderCode is whatever text is in the discount input, which can be empty.
         */
        void onApplyDiscount(String orderCode);

        void onDiscountRemoveRequested();
    }

    /**
     * Common base, so onCreateViewHolder can return either row holder and onBindViewHolder can
     * call bind without knowing which one it got.
     */
    abstract class CartViewHolder extends RecyclerView.ViewHolder {

        public CartViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(ShoppingCartItem item);

    }

    class CartItemViewHolder extends CartViewHolder {

        public final CartItemBinding binding;

        public CartItemViewHolder(View itemView) {
            super(itemView);
            // Casts the binding of the inflated adapter_shopping_cart layout; bind reaches every
            // row view through it.
            binding = (CartItemBinding) DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(ShoppingCartItem item) {

            // Throws ClassCastException if a non-LineItem sits at any position but the last.
            LineItem lineItem = (LineItem) item;

        /* Product Image */
            Drawable adapterImage = ImageUtils.loadMarketDrawable(itemView.getContext(), lineItem.getDisplayImage());
            // Unlike the video adapters, the loaded drawable is set without a null check, so the
            // image is replaced on every bind.
            binding.productImage.setImageDrawable(adapterImage);

        /* Product Color */
            if (lineItem.getProductVariant().getColor_hex() != null && lineItem.getProductVariant()
                    .getColor_hex().length() > 0) {

                // Only a non-empty hex value is parsed. A null or empty value hides
                // binding.colourSwatch instead.
                binding.colourSwatch.setBackgroundColor(ColorUtils
                        .parseHexColor(lineItem.getProductVariant().getColor_hex()));

                binding.colourSwatch.setVisibility(View.VISIBLE);

            } else {
                binding.colourSwatch.setVisibility(View.GONE);
            }

        /* Product Name */
            binding.productName.setText(lineItem.getProductVariant().getName());

        /* Product Size */
            binding.sizeText.setText(
                    LocalizerUtils.getLocalizedString(binding.sizeText.getContext(),
                            "ecommerce_ordersizetitle") + " "
                            + lineItem.getProductVariant().getSize());

        /* Product Color */
            if (lineItem.getProductVariant().getColor() != null && lineItem.getProductVariant()
                    .getColor().length() > 0) {
                binding.colourName.setVisibility(View.VISIBLE);
            } else {
                binding.colourName.setVisibility(View.GONE);
            }
            // The text is set after both branches above, so a hidden colourName still holds the
            // null or empty value.
            binding.colourName.setText(lineItem.getProductVariant().getColor());

        /* Price */
            binding.priceText.setText(lineItem.getDisplay_amount());

        /* Quantity */
            final Integer quantity = lineItem.getQuantity();
            // quantity is an Integer, so a null quantity makes toString throw.
            binding.quantityText.setText(quantity.toString());

            // At quantity 1, binding.decreaseButton cannot be clicked, so its decrement never
            // sends 0.
            if (quantity.intValue() == 1) {
                binding.decreaseButton.setEnabled(false);
            } else {
                binding.decreaseButton.setEnabled(true);
            }
        /* Delete product */
            binding.deleteButton.setOnClickListener(v ->
                    listener.onLineItemAction(lineItem, "0"));

        /* Add quantity */
            binding.increaseButton.setOnClickListener(v -> {
                // The new quantity comes from the displayed text, not from the bound quantity. For
                // example, "3" shown sends "4" here and "2" from binding.decreaseButton.
                // Non-numeric text makes parseInt throw.
                int nextQuantity = Integer.parseInt(binding.quantityText.getText().toString());
                // For example, 5 becomes 6; there is no upper limit here.
                nextQuantity++;
                // Only the listener is told; quantityText keeps its old value until the list is
                // bound again.
                listener.onQuantityUpdated(lineItem.getId().toString(), String.valueOf(nextQuantity));
            });

        /* Subtract quantity */
            binding.decreaseButton.setOnClickListener(v -> {
                int nextQuantity = Integer.parseInt(binding.quantityText.getText().toString());
                // Only the disabled button stops a decrement at 1; from 2 this sends 1.
                nextQuantity--;
                listener.onQuantityUpdated(lineItem.getId().toString(), String.valueOf(nextQuantity));
            });

        /* Call product details */
            binding.detailsButton.setOnClickListener(v -> listener.onProductDetailsRequested(
                    lineItem.getProductVariant().getSanta_maria_product_id(),
                    lineItem.getProductVariant().getOptionValues(),
                    lineItem.getProductVariant().getColor_hex()));
        }

    }

    class DiscountViewHolder extends CartViewHolder {

        public DiscountCodeItemBinding binding;

        public DiscountViewHolder(View itemView) {
            super(itemView);
            this.binding = (DiscountCodeItemBinding) DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(ShoppingCartItem item) {
            DiscountItem discountItem = (DiscountItem) item;

            // Delivery cost and subtotal are shown as given, with no formatting here.
            binding.deliveryCostText.setText(discountItem.getEstimatedDeliveryCost());
            binding.subtotalText.setText(discountItem.getSubTotal());

        /* Reset Discount fields*/
            binding.discountCodeInput.setBackground(ContextCompat.getDrawable(binding.discountMessage.getContext(),
                    R.drawable.border_for_edit_text_and_spinner));
            // Text, background and padding are reset on every bind, so any code the user typed is
            // cleared whenever this row is bound again.
            binding.discountCodeInput.setText("");
            int paddingInPx = itemView.getResources()
                    .getDimensionPixelSize(R.dimen.discount_code_hint_padding);
            // Only the left side gets discount_code_hint_padding; the top, right and bottom become
            // 0.
            binding.discountCodeInput.setPadding(paddingInPx, 0, 0, 0);

            // When a discount is applied, its code is shown in binding.discountCodeInput and
            // binding.discountCodeInput is disabled. Otherwise binding.discountCodeInput is
            // re-enabled and left empty.
            if (discountItem.isDiscountApplied()) {
                binding.applyButton.setVisibility(View.GONE);
                binding.removeButton.setVisibility(View.VISIBLE);
                binding.discountMessage.setTextColor(ContextCompat
                        .getColor(binding.discountMessage.getContext(), R.color.colorAccent));
                binding.discountMessage.setText(LocalizerUtils.getLocalizedString(binding.discountMessage.getContext(),
                        "ecommerce_discount_applied_msg"));
                binding.discountMessage.setVisibility(View.VISIBLE);
                binding.discountRow.setVisibility(View.VISIBLE);
                binding.discountAmountText.setText(discountItem.getDiscountAmount());
                binding.discountCodeInput.setEnabled(false);
                // Set after the reset above, so the applied code replaces the empty text.
                binding.discountCodeInput.setText(discountItem.getDiscountCode());

            } else {
                binding.discountMessage.setVisibility(View.GONE);

                if (discountItem.isError()) {
                    binding.discountCodeInput.setText("");
                    Context context = binding.discountCodeInput.getContext();
                    String messageToShow = LocalizerUtils.getLocalizedString(context,
                            "ecommerce_discountcodeerrortitle");

                    // The toast shows only when the localized error string is non-null and not
                    // blank. Each bind of an item still flagged as an error shows it again.
                    if (messageToShow != null && !messageToShow.trim().isEmpty()) {
                        Toast discountToast = Toast.makeText(context, messageToShow, Toast
                                .LENGTH_LONG);
                        discountToast.setGravity(Gravity.CENTER, 0, 0);
                        discountToast.show();
                    }
                }
                // These run whether or not there was an error, returning the row to its apply
                // state.
                binding.applyButton.setVisibility(View.VISIBLE);
                binding.removeButton.setVisibility(View.GONE);
                binding.discountRow.setVisibility(View.GONE);
                binding.discountCodeInput.setEnabled(true);
            }

        /*Remove Discount Code*/
            binding.removeButton.setOnClickListener(v -> {
                // With no listener this button does nothing; the apply button has no such check.
                if (listener != null) {
                    listener.onDiscountRemoveRequested();
                }
            });

        /* Apply the entered discount code */
            binding.applyButton.setOnClickListener(v -> listener.onApplyDiscount(binding.discountCodeInput.getText().toString()));

            // Hidden first and then shown only when the app configuration enables discount codes,
            // so the visibility never carries over from an earlier bind.
            binding.discountSection.setVisibility(View.GONE);

            // A new AppConfig is built from the view's context on each bind.
            AppConfig config = new AppConfig(binding.applyButton.getContext());
            if (config.getEnableEcommerceDiscountCode()) {
                binding.discountSection.setVisibility(View.VISIBLE);
            }

        }
    }
}
