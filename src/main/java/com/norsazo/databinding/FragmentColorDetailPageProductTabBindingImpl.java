/*
 * Binds the product tab of the colour detail page to ButtonPanelBaseBinding's view fields.
 * mapBindings walks the root into a nine-slot array: the root at index 0 and the eight ids at 1 to
 * 8. The private constructor casts each slot to the type the superclass constructor expects. A
 * single dirty flag, set by invalidateAll and cleared by executeBindings, is all the state.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.uk.dulux.R;

/** Binding of layout/fragment_color_detail_page_product_tab.xml: its views by id; no variables. */
public class FragmentColorDetailPageProductTabBindingImpl extends ButtonPanelBaseBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Indices fix the constructor order: title_text at 1 goes first as a SimpleTextView and
    // action_button at 2 as a SimpleButton. The three images follow at 3 to 5, then subtitle_text,
    // container_layout and divider.
    sViewsWithIds.put(R.id.title_text, 1);
    sViewsWithIds.put(R.id.action_button, 2);
    sViewsWithIds.put(R.id.first_image, 3);
    sViewsWithIds.put(R.id.second_image, 4);
    sViewsWithIds.put(R.id.third_image, 5);
    sViewsWithIds.put(R.id.subtitle_text, 6);
    sViewsWithIds.put(R.id.container_layout, 7);
    sViewsWithIds.put(R.id.divider, 8);
  }

  private long mDirtyFlags = -1L;

  public FragmentColorDetailPageProductTabBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Nine slots: the root plus eight ids.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentColorDetailPageProductTabBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A view whose type differs from its cast, such as a container_layout that is not a
    // RelativeLayout, throws ClassCastException here.
    super(bindingComponent, root, 0,
        (SimpleTextView) bindings[1],
        (SimpleButton) bindings[2],
        (ImageView) bindings[3],
        (ImageView) bindings[4],
        (ImageView) bindings[5],
        (SimpleTextView) bindings[6],
        (RelativeLayout) bindings[7],
        (View) bindings[8]);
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
    // No variables exist, so every id is refused with false.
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
