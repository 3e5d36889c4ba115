/*
 * Exposes the paint-calculator screen's back control, tab strip, ViewPager2 pager, keypad
 * container and keypad grid as public final fields, set once by a subclass constructor.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** Views of the layout fragment_paint_calculator that the code reads. */
public abstract class FragmentPaintCalculatorBinding extends ViewDataBinding {
  public final View backButton;
  /**
   * The Material TabLayout and the ViewPager2 are held as separate fields; nothing here links the
   * tabs to the pager's pages.
   */
  public final TabLayout tabLayout;
  public final ViewPager2 viewPager;
  public final FrameLayout keypadContainer;
  public final GridView keypadGrid;

  protected FragmentPaintCalculatorBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      View backButton,
      TabLayout tabLayout,
      ViewPager2 viewPager,
      FrameLayout keypadContainer,
      GridView keypadGrid) {
    super(bindingComponent, root, localFieldCount);
    this.backButton = backButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.keypadContainer = keypadContainer;
    this.keypadGrid = keypadGrid;
  }
}
