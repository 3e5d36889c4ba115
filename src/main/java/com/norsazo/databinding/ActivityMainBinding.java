package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout activity_main that the code reads. */
public abstract class ActivityMainBinding extends ViewDataBinding {
  public final androidx.drawerlayout.widget.DrawerLayout D;
  public final androidx.appcompat.widget.Toolbar L;
  public final android.widget.ImageView F;
  public final android.widget.TextView M;
  public final com.google.android.material.floatingactionbutton.FloatingActionButton E;
  public final android.widget.FrameLayout H;
  public final android.widget.FrameLayout x;
  public final android.view.View K;
  public final android.view.View z;
  public final DrawerMainBinding I;
  public final android.widget.FrameLayout formContainer;

  protected ActivityMainBinding(Object bindingComponent, View root, int localFieldCount, androidx.drawerlayout.widget.DrawerLayout D, androidx.appcompat.widget.Toolbar L, android.widget.ImageView F, android.widget.TextView M, com.google.android.material.floatingactionbutton.FloatingActionButton E, android.widget.FrameLayout H, android.widget.FrameLayout x, android.view.View K, android.view.View z, DrawerMainBinding I, android.widget.FrameLayout formContainer) {
    super(bindingComponent, root, localFieldCount);
    this.D = D;
    this.L = L;
    this.F = F;
    this.M = M;
    this.E = E;
    this.H = H;
    this.x = x;
    this.K = K;
    this.z = z;
    this.I = I;
    this.formContainer = formContainer;
  }
}
