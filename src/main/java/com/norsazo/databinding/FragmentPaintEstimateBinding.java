package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout fragment_paint_estimate that the code reads. */
public abstract class FragmentPaintEstimateBinding extends ViewDataBinding {
  public final android.view.View backButton;
  public final android.view.View resultsLayout;
  public final android.widget.TextView productName;
  public final android.widget.TextView estimateSubtitle;
  public final android.widget.TextView totalAreaText;
  public final android.widget.TextView unitText;
  public final android.widget.TextView paintAmountText;
  public final android.view.View colorSwatch;
  public final android.widget.TextView colorNameText;
  public final android.widget.TextView changeColorLink;
  public final android.view.View chooseColorButton;
  public final android.view.View selectColorButton;
  public final android.widget.TextView estimateInfoLink;
  public final android.widget.LinearLayout packsContainer;
  public final android.view.View noMatchView;
  public final android.view.View addToCartButton;
  public final android.widget.ImageView addToCartIcon;
  public final FullScreenProgressBarBinding loadingIncluded;

  protected FragmentPaintEstimateBinding(Object bindingComponent, View root, int localFieldCount, android.view.View backButton, android.view.View resultsLayout, android.widget.TextView productName, android.widget.TextView estimateSubtitle, android.widget.TextView totalAreaText, android.widget.TextView unitText, android.widget.TextView paintAmountText, android.view.View colorSwatch, android.widget.TextView colorNameText, android.widget.TextView changeColorLink, android.view.View chooseColorButton, android.view.View selectColorButton, android.widget.TextView estimateInfoLink, android.widget.LinearLayout packsContainer, android.view.View noMatchView, android.view.View addToCartButton, android.widget.ImageView addToCartIcon, FullScreenProgressBarBinding loadingIncluded) {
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
