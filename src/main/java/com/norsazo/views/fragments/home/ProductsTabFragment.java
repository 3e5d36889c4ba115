/*
 * Tab container whose default child is ProductsMainFragment. It reports drawable
 * bottom_menu_products, toolbar id 1 and a title localized through the passed-in context.
 */
package com.norsazo.views.fragments.home;

import android.content.Context;
import android.os.Bundle;

import com.norsazo.framework.base.BaseParentFragment;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.LocalizerUtils;
import com.norsazo.views.fragments.products.ProductsMainFragment;

public class ProductsTabFragment extends BaseParentFragment {

    public ProductsTabFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new ProductsMainFragment is created on every onCreate, including when the tab is
        // recreated.
        defaultFragment = new ProductsMainFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.drawable.bottom_menu_products;
    }

    @Override
    public int getToolbarResId() {
        return 1;
    }

    @Override
    public String getTitle(Context context) {
        return LocalizerUtils.getLocalizedString(context, "mainmenu_Products");
    }
}
