/*
 * Click handler for the product-finder button on a colour's products tab. It reports every click,
 * then opens the products list with the colour and idea context, but only when the colour has
 * products available.
 */
package com.norsazo.views.fragments.colours;

import android.os.Bundle;
import android.view.View;

import com.norsazo.framework.dorderia.DorderiaActionReporter;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.products.ProductsMainFragment;

public class ProductFinderClickListener implements View.OnClickListener{
    public final ColorDetailProductFragment fragment;

    public ProductFinderClickListener(ColorDetailProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        DorderiaActionReporter.reportAction("Product Finder Click", "Click", ColorDetailProductFragment.getColor(fragment).getPrimaryLabel());
        // Unavailable colours stop here after the report, since their button is only dimmed and
        // not disabled.
        if (ColorDetailProductFragment.getColor(fragment).getProductAvailable()) {
            Bundle arguments = new Bundle();
            arguments.putParcelable("color_key", ColorDetailProductFragment.getColor(fragment));
            arguments.putBoolean("isFromColorDetail", true);
            arguments.putInt("idea_id_key", ColorDetailProductFragment.getIdeaId(fragment));
            arguments.putString("idea_name_key", ColorDetailProductFragment.getIdeaName(fragment));
            ((MainActivity) fragment.getActivity()).showFragment(ProductsMainFragment.newInstance(arguments));
        }
    }
}
