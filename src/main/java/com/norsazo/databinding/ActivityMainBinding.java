/*
 * Declares the views of the main activity layout that the code reads, as final fields set once by
 * the constructor. The constructor receives them already looked up from the inflated root, and a
 * subclass supplies them together with the dirty-state handling.
 */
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
  public final DrawerLayout drawerLayout;
  public final Toolbar mainToolbar;
  public final ImageView mainMenuIcon;
  public final TextView mainFeedback;
  public final ExtendedFloatingActionButton mainStartProject;
  public final FrameLayout mainContainer;
  public final FrameLayout mainOverlayContainer;
  /**
   * navigationBottom and mainToolbarDivider are kept as plain View, so only View methods are
   * available on them without a cast.
   */
  public final View navigationBottom;
  public final View mainToolbarDivider;
  /**
   * drawerMain holds the binding of an included layout rather than a view; the subclass forwards
   * invalidation and execution to it.
   */
  public final DrawerMainBinding drawerMain;
  public final FrameLayout formContainer;

  /**
   * localFieldCount is passed on to ViewDataBinding unchanged; the subclass gives 0 because this
   * layout observes no fields.
   */
  protected ActivityMainBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      DrawerLayout drawerLayout,
      Toolbar mainToolbar,
      ImageView mainMenuIcon,
      TextView mainFeedback,
      ExtendedFloatingActionButton mainStartProject,
      FrameLayout mainContainer,
      FrameLayout mainOverlayContainer,
      View navigationBottom,
      View mainToolbarDivider,
      DrawerMainBinding drawerMain,
      FrameLayout formContainer) {
    super(bindingComponent, root, localFieldCount);
    this.drawerLayout = drawerLayout;
    this.mainToolbar = mainToolbar;
    this.mainMenuIcon = mainMenuIcon;
    this.mainFeedback = mainFeedback;
    this.mainStartProject = mainStartProject;
    this.mainContainer = mainContainer;
    this.mainOverlayContainer = mainOverlayContainer;
    this.navigationBottom = navigationBottom;
    this.mainToolbarDivider = mainToolbarDivider;
    this.drawerMain = drawerMain;
    this.formContainer = formContainer;
  }
}
