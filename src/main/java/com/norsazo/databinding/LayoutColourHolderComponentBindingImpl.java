/*
 * Binds the colour holder layout: mapBindings finds two titles, an action label and button, a
 * container and a RecyclerView by id and puts them in slots 1 to 6. The constructor passes them
 * through LayoutColourHolderComponentBinding to ColorHolderComponentBinding, which takes them in
 * the same order. The binding then claims the root and invalidates once; with no variables, every
 * rebind only clears the dirty flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.uk.dulux.R;

/** Binding of layout/layout_colour_holder_component.xml: its views by id; no variables. */
public class LayoutColourHolderComponentBindingImpl extends LayoutColourHolderComponentBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The ids title and tv_title are both cast to TextView and passed first and second, so
    // swapping their slots compiles and runs but binds each field to the other view.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.action_label, 3);
    sViewsWithIds.put(R.id.action_button, 4);
    sViewsWithIds.put(R.id.container, 5);
    sViewsWithIds.put(R.id.recycler_view, 6);
  }

  private long mDirtyFlags = -1L;

  public LayoutColourHolderComponentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // A count of 7 covers the root in slot 0 plus slots 1 to 6.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private LayoutColourHolderComponentBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (TextView) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[3],
        (View) bindings[4],
        (LinearLayout) bindings[5],
        (RecyclerView) bindings[6]);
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
