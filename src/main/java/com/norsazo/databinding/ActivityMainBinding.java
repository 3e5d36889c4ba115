package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/** Views of the layout activity_main that the code reads. */
public abstract class ActivityMainBinding extends ViewDataBinding {
  public final DrawerLayout D;
  public final Toolbar L;
  public final ImageView F;
  public final TextView M;
  public final ExtendedFloatingActionButton E;
  public final FrameLayout H;
  public final FrameLayout x;
  public final View K;
  public final View z;
  public final DrawerMainBinding I;
  public final FrameLayout formContainer;

  protected ActivityMainBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      DrawerLayout D,
      Toolbar L,
      ImageView F,
      TextView M,
      ExtendedFloatingActionButton E,
      FrameLayout H,
      FrameLayout x,
      View K,
      View z,
      DrawerMainBinding I,
      FrameLayout formContainer) {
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
