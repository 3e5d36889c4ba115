/*
 * Holds the paint-estimate screen's views as public final fields, set once by a subclass. They
 * cover the back control, the results area with product name, area, unit and paint-amount texts,
 * the color swatch and color-choice controls, a container for packs, a no-match view, and the
 * add-to-cart button and icon. One field is the binding of an included loading layout. Callers
 * read these fields instead of finding views by id.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Views of the layout fragment_paint_estimate that the code reads. */
public abstract class FragmentPaintEstimateBinding extends ViewDataBinding {
  public final View backButton;
  public final View resultsLayout;
  public final TextView productName;
  public final TextView estimateSubtitle;
  public final TextView totalAreaText;
  public final TextView unitText;
  public final TextView paintAmountText;
  public final View colorSwatch;
  public final TextView colorNameText;
  public final TextView changeColorLink;
  public final View chooseColorButton;
  public final View selectColorButton;
  public final TextView estimateInfoLink;
  /**
   * Typed as LinearLayout so callers can add or remove child views at run time.
   */
  public final LinearLayout packsContainer;
  public final View noMatchView;
  public final View addToCartButton;
  public final ImageView addToCartIcon;
  /**
   * Holds a binding of the full-screen progress-bar layout, not a view, so its views are reached
   * through this object, as with progressLayout in the delivery-options binding.
   */
  public final FullScreenProgressBarBinding loadingIncluded;

  protected FragmentPaintEstimateBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      View backButton,
      View resultsLayout,
      TextView productName,
      TextView estimateSubtitle,
      TextView totalAreaText,
      TextView unitText,
      TextView paintAmountText,
      View colorSwatch,
      TextView colorNameText,
      TextView changeColorLink,
      View chooseColorButton,
      View selectColorButton,
      TextView estimateInfoLink,
      LinearLayout packsContainer,
      View noMatchView,
      View addToCartButton,
      ImageView addToCartIcon,
      FullScreenProgressBarBinding loadingIncluded) {
    super(bindingComponent, root, localFieldCount);
    this.backButton = backButton;
    this.resultsLayout = resultsLayout;
    this.productName = productName;
    this.estimateSubtitle = estimateSubtitle;
    this.totalAreaText = totalAreaText;
    this.unitText = unitText;
    this.paintAmountText = paintAmountText;
    this.colorSwatch = colorSwatch;
    this.colorNameText = colorNameText;
    this.changeColorLink = changeColorLink;
    this.chooseColorButton = chooseColorButton;
    this.selectColorButton = selectColorButton;
    this.estimateInfoLink = estimateInfoLink;
    this.packsContainer = packsContainer;
    this.noMatchView = noMatchView;
    this.addToCartButton = addToCartButton;
    this.addToCartIcon = addToCartIcon;
    this.loadingIncluded = loadingIncluded;
  }
}
