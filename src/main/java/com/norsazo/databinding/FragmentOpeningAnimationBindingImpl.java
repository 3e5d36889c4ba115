/*
 * Builds the opening-animation binding from one walk of the view tree into an eight-slot array and
 * passes the views to the base class. Here the root itself is a bound field: slot 0, the root,
 * becomes rootLayout, while slots 1 to 7 come from the id table. No variables exist, so rebinding
 * only toggles the dirty flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.norsazo.uk.dulux.R;

/** Binding of layout/fragment_opening_animation.xml: its views by id; no variables. */
public class FragmentOpeningAnimationBindingImpl extends FragmentOpeningAnimationBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The root has no entry here; it needs no id lookup, because mapBindings places the root in
    // slot 0.
    sViewsWithIds.put(R.id.hand_container, 1);
    sViewsWithIds.put(R.id.hand_finger_image_view, 2);
    sViewsWithIds.put(R.id.camera_image_view, 3);
    sViewsWithIds.put(R.id.text_container, 4);
    sViewsWithIds.put(R.id.first_text_view, 5);
    sViewsWithIds.put(R.id.second_text_view, 6);
    sViewsWithIds.put(R.id.third_text_view, 7);
  }

  private long mDirtyFlags = -1L;

  public FragmentOpeningAnimationBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentOpeningAnimationBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // bindings[0] is cast to FrameLayout, so the layout's root must be a FrameLayout or
    // construction throws ClassCastException.
    super(bindingComponent, root, 0,
        (FrameLayout) bindings[0],
        (LinearLayout) bindings[1],
        (ImageView) bindings[2],
        (ImageView) bindings[3],
        (LinearLayout) bindings[4],
        (TextView) bindings[5],
        (TextView) bindings[6],
        (TextView) bindings[7]);
    ((View) bindings[0]).setTag(null);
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
