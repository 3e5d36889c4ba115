/*
 * Binds the enter-idea dialog to EnterIdeaBinding: mapBindings finds the close button, the name
 * input, the error text and the add button by id in slots 1 to 4, and the constructor passes them
 * after the root in that order. Nothing is bound to them here because the layout has no variables;
 * invalidateAll and executeBindings only set and clear the dirty flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.uk.dulux.R;

/** Binding of layout/layout_enter_idea.xml: its views by id; no variables. */
public class LayoutEnterIdeaBindingImpl extends EnterIdeaBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.closeButton_dialog, 1);
    sViewsWithIds.put(R.id.idea_name_edit_text, 2);
    sViewsWithIds.put(R.id.error_text_view, 3);
    sViewsWithIds.put(R.id.btn_add_this_idea, 4);
  }

  private long mDirtyFlags = -1L;

  public LayoutEnterIdeaBindingImpl(DataBindingComponent bindingComponent, View root) {
    // A count of 5 is the root plus the four ids, one more than the top index, 4.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutEnterIdeaBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 1 is passed as a plain View, so the close control may be any view type; slots 2 to 4
    // must be the framework's SimpleEditText, SimpleTextView and SimpleButton, in that order.
    super(bindingComponent, root, 0,
        (View) bindings[1],
        (SimpleEditText) bindings[2],
        (SimpleTextView) bindings[3],
        (SimpleButton) bindings[4]);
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
