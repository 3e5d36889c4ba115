/*
 * Click handler that turns any tap on its view into a back press on the activity hosting the given
 * fragment.
 */
package com.norsazo.views.fragments.colours;

import android.view.View;

public class BackClickListener implements View.OnClickListener{

  public final ColorAnimateFragment colorFragment;

  public BackClickListener(ColorAnimateFragment colorFragment) {
    this.colorFragment = colorFragment;
  }

  @Override
  public void onClick(View v) {
    colorFragment.getActivity().onBackPressed();
  }

}
