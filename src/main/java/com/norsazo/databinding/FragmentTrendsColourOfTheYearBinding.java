/*
 * Holds typed references to nine views of the colour-of-the-year trends screen. A subclass
 * constructor fills them once, and every field is final, so they never change afterwards. The
 * subclass passes the views in the order of its id table, so any change to the parameter order
 * here must be matched there.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Views of the layout fragment_trends_color_of_the_year that the code reads. */
public abstract class FragmentTrendsColourOfTheYearBinding extends ViewDataBinding {
  public final ImageView collectionImage;
  public final TextView collectionTitle;
  public final TextView collectionDescription;
  public final FrameLayout colourSwatch;
  public final TextView colourPrimaryLabel;
  public final TextView colourSecondaryLabel;
  /**
   * Typed as ImageView, so the layout widget under this id must be an ImageView or a subclass of
   * it for the subclass's cast to succeed.
   */
  public final ImageView addToIdeaButton;
  public final LinearLayout subCollectionsContainer;
  public final ProgressBar loadingView;

  protected FragmentTrendsColourOfTheYearBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      ImageView collectionImage,
      TextView collectionTitle,
      TextView collectionDescription,
      FrameLayout colourSwatch,
      TextView colourPrimaryLabel,
      TextView colourSecondaryLabel,
      ImageView addToIdeaButton,
      LinearLayout subCollectionsContainer,
      ProgressBar loadingView) {
    // localFieldCount tells the base class how many observable fields to track. The shown subclass
    // passes 0.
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
