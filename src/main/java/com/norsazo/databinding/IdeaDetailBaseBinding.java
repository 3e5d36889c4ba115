/*
 * Holds the views of a detail screen as final fields: five pairs of a LinearLayout and a
 * FloatingActionButton plus one more button, two SimpleEditTexts with two ImageViews, a
 * RecyclerView inside a NestedScrollView, a ProgressBar and several containers. A subclass
 * resolves the views and passes all twenty-five through the single constructor, which only stores
 * them. Nothing here reads or changes a view after construction.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleEditText;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class IdeaDetailBaseBinding extends ViewDataBinding {
  public final ImageView dummyImage;

  public final FloatingActionButton fab;

  public final LinearLayout fab1Layout;

  public final FloatingActionButton fab1Icon;

  public final LinearLayout fab2Layout;

  public final FloatingActionButton fab2Icon;

  public final LinearLayout fab3Layout;

  public final FloatingActionButton fab3Icon;

  public final LinearLayout fab4Layout;

  public final FloatingActionButton fab4Icon;

  public final LinearLayout fab5Layout;

  public final FloatingActionButton fab5Icon;

  public final FrameLayout frameContainer;

  public final ImageView ideaDescEditIcon;

  public final SimpleEditText ideaDescription;

  public final SimpleEditText ideaName;

  public final ImageView ideaNameEditIcon;

  public final RelativeLayout noIdeaLayout;

  public final RecyclerView ideasList;

  public final NestedScrollView ideasListContainer;

  /**
   * Typed as plain View, so callers need a cast for anything beyond View methods.
   */
  public final View noIdeaContainer;

  public final LinearLayout fabContainer;

  public final LinearLayout fabParent;

  public final LinearLayout ideaDetailContainer;

  public final ProgressBar progressBar;

  /**
   * Parameters alternate layout then icon for fab1 to fab5, matching the fields. A subclass that
   * swaps two arguments of the same type still compiles but stores the wrong view.
   */
  public IdeaDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dummyImage, FloatingActionButton fab, LinearLayout fab1Layout,
      FloatingActionButton fab1Icon, LinearLayout fab2Layout, FloatingActionButton fab2Icon,
      LinearLayout fab3Layout, FloatingActionButton fab3Icon, LinearLayout fab4Layout,
      FloatingActionButton fab4Icon, LinearLayout fab5Layout, FloatingActionButton fab5Icon,
      FrameLayout frameContainer, ImageView ideaDescEditIcon, SimpleEditText ideaDescription,
      SimpleEditText ideaName, ImageView ideaNameEditIcon, RelativeLayout noIdeaLayout,
      RecyclerView ideasList, NestedScrollView ideasListContainer, View noIdeaContainer,
      LinearLayout fabContainer, LinearLayout fabParent, LinearLayout ideaDetailContainer,
      ProgressBar progressBar) {
    // The parent constructor must run before any field is stored; each view is kept as given,
    // without a null check.
    super(_bindingComponent, _root, _localFieldCount);
    this.dummyImage = dummyImage;
    this.fab = fab;
    this.fab1Layout = fab1Layout;
    this.fab1Icon = fab1Icon;
    this.fab2Layout = fab2Layout;
    this.fab2Icon = fab2Icon;
    this.fab3Layout = fab3Layout;
    this.fab3Icon = fab3Icon;
    this.fab4Layout = fab4Layout;
    this.fab4Icon = fab4Icon;
    this.fab5Layout = fab5Layout;
    this.fab5Icon = fab5Icon;
    this.frameContainer = frameContainer;
    this.ideaDescEditIcon = ideaDescEditIcon;
    this.ideaDescription = ideaDescription;
    this.ideaName = ideaName;
    this.ideaNameEditIcon = ideaNameEditIcon;
    this.noIdeaLayout = noIdeaLayout;
    this.ideasList = ideasList;
    this.ideasListContainer = ideasListContainer;
    this.noIdeaContainer = noIdeaContainer;
    this.fabContainer = fabContainer;
    this.fabParent = fabParent;
    this.ideaDetailContainer = ideaDetailContainer;
    this.progressBar = progressBar;
  }
}
