package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The store finder: map, search and info panels, and two buttons over the map. */
public abstract class MapScreenBaseBinding extends ViewDataBinding {
  public final FullScreenProgressBarBinding fullScreenProgressBar;
  public final com.google.android.material.floatingactionbutton.FloatingActionButton ivMyLocation;
  public final com.google.android.material.floatingactionbutton.FloatingActionButton ivStoreList;
  public final android.widget.LinearLayout flParent;
  public final android.widget.LinearLayout infoComponent;
  public final android.widget.LinearLayout mapComponent;
  public final android.widget.LinearLayout searchComponent;

  protected MapScreenBaseBinding(Object bindingComponent, View root, int localFieldCount, FullScreenProgressBarBinding fullScreenProgressBar, com.google.android.material.floatingactionbutton.FloatingActionButton ivMyLocation, com.google.android.material.floatingactionbutton.FloatingActionButton ivStoreList, android.widget.LinearLayout flParent, android.widget.LinearLayout infoComponent, android.widget.LinearLayout mapComponent, android.widget.LinearLayout searchComponent) {
    super(bindingComponent, root, localFieldCount);
    this.fullScreenProgressBar = fullScreenProgressBar;
    this.ivMyLocation = ivMyLocation;
    this.ivStoreList = ivStoreList;
    this.flParent = flParent;
    this.infoComponent = infoComponent;
    this.mapComponent = mapComponent;
    this.searchComponent = searchComponent;
  }
}
