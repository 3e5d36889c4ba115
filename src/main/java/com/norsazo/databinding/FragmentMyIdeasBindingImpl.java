/*
 * Builds the my-ideas binding from one walk of the inflated view tree. The static id table assigns
 * five views to slots 1 to 5 of a six-slot array, and the private constructor casts each slot to
 * the type the base class field expects. No variables are declared, so invalidation only sets a
 * dirty bit and requests a rebind, and executeBindings just clears that bit.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.uk.dulux.R;

/** Binding of layout/fragment_my_ideas.xml: its views by id; no variables. */
public class FragmentMyIdeasBindingImpl extends FragmentMyIdeasBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_layout, 1);
    sViewsWithIds.put(R.id.search_edit_text, 2);
    sViewsWithIds.put(R.id.ideas_layout, 3);
    sViewsWithIds.put(R.id.ideas_recycler_view, 4);
    sViewsWithIds.put(R.id.no_idea_layout, 5);
  }

  /**
   * Starts at -1, with every bit set, so the binding counts as pending even before the
   * constructor's invalidateAll narrows the value to 0x1.
   */
  private long mDirtyFlags = -1L;

  public FragmentMyIdeasBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentMyIdeasBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (View) bindings[1],
        (EditText) bindings[2],
        (View) bindings[3],
        (RecyclerView) bindings[4],
        (LinearLayout) bindings[5]);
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
    // Returns false for every id, because there is no variable to set.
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
