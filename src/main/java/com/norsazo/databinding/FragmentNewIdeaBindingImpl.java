/*
 * Fills the NewIdeaBinding base with the new-idea form's views, collected in one walk of the view
 * tree into a seven-slot array. Slots 1 to 6 hold the close icon, the done button, the name and
 * description fields, the chip group container and the create button. The layout declares no
 * variables, so dirty-flag handling is the only binding logic and no view is written during
 * executeBindings.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.norsazo.uk.dulux.R;

/** Binding of layout/fragment_new_idea.xml: its views by id; no variables. */
public class FragmentNewIdeaBindingImpl extends NewIdeaBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.new_idea_close_image_view, 1);
    // btn_done and create_button are cast to plain View, so any widget type placed under these ids
    // in the layout fits them.
    sViewsWithIds.put(R.id.btn_done, 2);
    sViewsWithIds.put(R.id.idea_name_edit_text, 3);
    sViewsWithIds.put(R.id.idea_description_edit_text, 4);
    sViewsWithIds.put(R.id.chip_group_layout, 5);
    sViewsWithIds.put(R.id.create_button, 6);
  }

  private long mDirtyFlags = -1L;

  public FragmentNewIdeaBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentNewIdeaBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The casts must follow the slot numbers. Swapping the two EditText slots would still compile,
    // but it would swap the name and description fields.
    super(bindingComponent, root, 0,
        (ImageView) bindings[1],
        (View) bindings[2],
        (EditText) bindings[3],
        (EditText) bindings[4],
        (LinearLayout) bindings[5],
        (View) bindings[6]);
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
