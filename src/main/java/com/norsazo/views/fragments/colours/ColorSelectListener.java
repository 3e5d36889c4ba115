/*
 * Routes taps from the colours adapter of a MyColorsFragment. With a product id, the chosen colour
 * is packed into a bundle, returned to the parent fragment's target, and then the grandparent's
 * child back stack is popped. Without one, the colour is handed back to a BottomSheetChildFragment
 * target or opens a colour detail page.
 */
package com.norsazo.views.fragments.colours;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.norsazo.adapters.ColorsAdapter;
import com.norsazo.ar.views.fragments.BottomSheetChildFragment;
import com.norsazo.entity.colors.Color;
import com.norsazo.utils.ColorUtils;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.products.ProductDetailsFragment;

/**
 * Colors Select Listener. This listener uses MyColorsFragment as an injected object and
 * is called when the colors are clicked.
 */
public class ColorSelectListener implements ColorsAdapter.ColorSelectionListener {

  public final MyColorsFragment fragment;

  public ColorSelectListener(MyColorsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onColorClicked(Color color, String collectionId) {
    // When productId is set but the parent has no target fragment, the tap does nothing.
    if (fragment.productId != null) {
      if (fragment.getParentFragment().getTargetFragment() != null) {
        Bundle bundle = new Bundle();
        bundle.putString("selected_color", color.getPrimaryLabel());
        // Stored as an int parsed from the colour's rgb string. The collection id comes from the
        // colour, not from the collectionId argument.
        bundle.putInt("color_rgb_hex_code",
            ColorUtils.parseHexColor(color.getRgb()));
        bundle.putString("selected_color_uid", color.getUid());
        bundle.putString("collectionId", color.getCollectionId());
        bundle.putString("product_id", fragment.productId);
        ProductDetailsFragment
            .newInstance(bundle);
        fragment.getParentFragment().getTargetFragment()
            .onActivityResult(fragment.getTargetRequestCode(), Activity.RESULT_OK,
                new Intent().putExtras(bundle));
        // The result is delivered by a direct call before the pop is queued, so the target already
        // holds the colour.
        fragment.getParentFragment().getParentFragment().getChildFragmentManager().popBackStack();
      }
    } else {
      if (fragment.getParentFragment() != null &&
          fragment.getParentFragment().getTargetFragment() != null &&
          fragment.getParentFragment().getTargetFragment() instanceof BottomSheetChildFragment) {
        MyColorsFragment.returnColour(fragment, color, collectionId);
      } else {
        ColorDetailFragment f = new ColorDetailFragment(color, fragment.ideaId,
            fragment.ideaName);
        ((MainActivity) fragment.getActivity()).attachFragmentWithTag(
            f,
            "tag_color_detail_page_fragment");
      }
    }
  }

  @Override
  public void onCollectionClicked(String collectionId) {
    // Opens the detail page by collection id rather than by a single colour.
    ColorDetailFragment f = new ColorDetailFragment(collectionId, fragment.ideaId,
        fragment.ideaName);
    ((MainActivity) fragment.getActivity()).attachFragmentWithTag(
        f,
        "tag_color_detail_page_fragment");
  }
}
