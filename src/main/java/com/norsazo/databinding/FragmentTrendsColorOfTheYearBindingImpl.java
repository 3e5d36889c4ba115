/*
 * Wraps the inflated colour-of-the-year trends layout by handing nine views, found by id, to the
 * base class fields. It keeps the data-binding dirty flag even though the layout has no variables
 * or expressions. Construction maps the views, clears the root's layout tag, stores the binding on
 * the root and requests a first rebind. executeBindings then resets the flag to 0.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.norsazo.uk.dulux.R;

/** Binding of layout/fragment_trends_color_of_the_year.xml: its views by id; no variables. */
public class FragmentTrendsColorOfTheYearBindingImpl extends FragmentTrendsColourOfTheYearBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The ids fill slots 1 to 9 in the same order as the superclass constructor parameters. Slot 0
    // is the root, which gives the size 10 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.collection_image, 1);
    sViewsWithIds.put(R.id.collection_title, 2);
    sViewsWithIds.put(R.id.collection_description, 3);
    sViewsWithIds.put(R.id.colour_swatch, 4);
    sViewsWithIds.put(R.id.colour_primary_label, 5);
    sViewsWithIds.put(R.id.colour_secondary_label, 6);
    sViewsWithIds.put(R.id.add_to_idea_button, 7);
    sViewsWithIds.put(R.id.sub_collections_container, 8);
    sViewsWithIds.put(R.id.loading_view, 9);
  }

  private long mDirtyFlags = -1L;

  public FragmentTrendsColorOfTheYearBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentTrendsColorOfTheYearBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ImageView) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[3],
        (FrameLayout) bindings[4],
        (TextView) bindings[5],
        (TextView) bindings[6],
        (ImageView) bindings[7],
        (LinearLayout) bindings[8],
        (ProgressBar) bindings[9]);
    ((View) bindings[0]).setTag(null);
    // Storing the binding on the root view lets it be fetched again from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This layout declares no variables, so every id is refused with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, since the local field count is 0, so this never asks for a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
