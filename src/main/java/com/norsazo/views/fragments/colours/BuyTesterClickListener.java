/*
 * Click handler for the buy-tester row on a colour's products tab. Once that tab has found a
 * single tester product, a click reports the action and opens the product's details page, passing
 * the product and colour ids along with the idea id and name held by the fragment.
 */
package com.norsazo.views.fragments.colours;

import android.os.Bundle;
import android.view.View;

import com.norsazo.framework.dorderia.DorderiaActionReporter;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.products.ProductDetailsFragment;

public class BuyTesterClickListener implements View.OnClickListener {
    public final ColorDetailProductFragment fragment;

    public BuyTesterClickListener(ColorDetailProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The product stays null until loadProduct finds exactly one tester product, so a click
        // before then does nothing.
        if (ColorDetailProductFragment.getProduct(fragment) != null) {
            DorderiaActionReporter.reportAction("Buy Color Tester", "Click", ColorDetailProductFragment.getColor(fragment).getPrimaryLabel());
            Bundle arguments = new Bundle();
            arguments.putString("product_key", ColorDetailProductFragment.getProduct(fragment).getProductId());
            arguments.putString("color_key", ColorDetailProductFragment.getColor(fragment).getUid());
            arguments.putBoolean("isFromColorDetailKey", true);
            arguments.putInt("idea_id_key", ColorDetailProductFragment.getIdeaId(fragment));
            arguments.putString("idea_name_key", ColorDetailProductFragment.getIdeaName(fragment));
            ((MainActivity) fragment.getActivity()).showFragment(ProductDetailsFragment.newInstance(arguments));
        }
    }
}
