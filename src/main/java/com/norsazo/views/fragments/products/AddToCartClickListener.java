/*
 * Click handler for the product details add-to-cart button. It first reports a "Product to Cart"
 * click action together with the fragment's cart number token, and then asks
 * ProductDetailsFragment to start adding the product with the item list, extras list and colour
 * model captured when the listener was built.
 */
package com.norsazo.views.fragments.products;

import android.view.View;

import com.norsazo.entity.brands.Products;
import com.norsazo.framework.dorderia.DorderiaActionReporter;
import com.norsazo.model.ProductToColourModel;

import java.util.List;

public class AddToCartClickListener implements View.OnClickListener {
    public final ProductDetailsFragment fragment;
    public final Products product;
    public final List items;
    public final List extras;
    public final ProductToColourModel productToColourModel;

    public AddToCartClickListener(ProductDetailsFragment fragment, Products product, List items, List extras, ProductToColourModel productToColourModel) {
        this.fragment = fragment;
        this.product = product;
        this.items = items;
        this.extras = extras;
        this.productToColourModel = productToColourModel;
    }

    @Override
    public void onClick(View view) {
        // The report is made before startAddToCart is called, so the click is recorded whatever
        // the add later does.
        DorderiaActionReporter.reportAction("Product to Cart", "Click", ProductDetailsFragment.getCartNumberTokenHolder(fragment));
        ProductDetailsFragment.startAddToCart(fragment, product, items, extras, productToColourModel);
    }
}
