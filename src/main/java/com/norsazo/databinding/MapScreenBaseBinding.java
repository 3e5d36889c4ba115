package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The store finder: map, search and info panels, and two buttons over the map. The panels are
 * handed in by position but not kept: the code reads none of them.
 */
public abstract class MapScreenBaseBinding extends ViewDataBinding {
  public final FullScreenProgressBarBinding fullScreenProgressBar;
  public final FloatingActionButton ivMyLocation;
  public final FloatingActionButton ivStoreList;
  public final LinearLayout flParent;

  protected MapScreenBaseBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      FullScreenProgressBarBinding fullScreenProgressBar,
      FloatingActionButton ivMyLocation,
      FloatingActionButton ivStoreList,
      LinearLayout flParent,
      LinearLayout infoComponent,
      LinearLayout mapComponent,
      LinearLayout searchComponent) {
    super(bindingComponent, root, localFieldCount);
    this.fullScreenProgressBar = fullScreenProgressBar;
    this.ivMyLocation = ivMyLocation;
    this.ivStoreList = ivStoreList;
    this.flParent = flParent;
  }
}
