package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout fragment_trends_color_of_the_year that the code reads. */
public abstract class FragmentTrendsColourOfTheYearBinding extends ViewDataBinding {
  public final android.widget.ImageView collectionImage;
  public final android.widget.TextView collectionTitle;
  public final android.widget.TextView collectionDescription;
  public final android.widget.FrameLayout colourSwatch;
  public final android.widget.TextView colourPrimaryLabel;
  public final android.widget.TextView colourSecondaryLabel;
  public final android.widget.ImageView addToIdeaButton;
  public final android.widget.LinearLayout subCollectionsContainer;
  public final android.widget.ProgressBar loadingView;

  protected FragmentTrendsColourOfTheYearBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView collectionImage, android.widget.TextView collectionTitle, android.widget.TextView collectionDescription, android.widget.FrameLayout colourSwatch, android.widget.TextView colourPrimaryLabel, android.widget.TextView colourSecondaryLabel, android.widget.ImageView addToIdeaButton, android.widget.LinearLayout subCollectionsContainer, android.widget.ProgressBar loadingView) {
    super(bindingComponent, root, localFieldCount);
    this.collectionImage = collectionImage;
    this.collectionTitle = collectionTitle;
    this.collectionDescription = collectionDescription;
    this.colourSwatch = colourSwatch;
    this.colourPrimaryLabel = colourPrimaryLabel;
    this.colourSecondaryLabel = colourSecondaryLabel;
    this.addToIdeaButton = addToIdeaButton;
    this.subCollectionsContainer = subCollectionsContainer;
    this.loadingView = loadingView;
  }
}
