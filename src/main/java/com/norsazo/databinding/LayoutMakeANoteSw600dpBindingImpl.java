/*
 * Binds the sw600dp variant of the note layout, used on screens at least 600dp at their smallest
 * width, to the same NoteDialogBinding fields as the default layout. It maps the same five ids to
 * the same slots, so code holding a NoteDialogBinding reads identical fields whichever layout was
 * inflated. The constructor casts slots 1 to 5 into the parent, clears the root tag, links the
 * binding to the root and marks it dirty. executeBindings only clears that mark.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import com.norsazo.uk.dulux.R;

/** Binding of layout-sw600dp/layout_make_a_note.xml: its views by id; no variables. */
public class LayoutMakeANoteSw600dpBindingImpl extends NoteDialogBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.note_title_input, 1);
    sViewsWithIds.put(R.id.note_description_input, 2);
    sViewsWithIds.put(R.id.save_button, 3);
    sViewsWithIds.put(R.id.cancel_button, 4);
    sViewsWithIds.put(R.id.confirm_button, 5);
  }

  private long mDirtyFlags = -1L;

  public LayoutMakeANoteSw600dpBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The length 6 is the five mapped ids plus slot 0 for the root; a new id in the map needs this
    // count raised as well.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LayoutMakeANoteSw600dpBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (EditText) bindings[1],
        (EditText) bindings[2],
        (View) bindings[3],
        (View) bindings[4],
        (View) bindings[5]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the dirty mark to 1 and asks for a rebind, so the binding reports pending work until
    // executeBindings runs.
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
