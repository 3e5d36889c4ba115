/*
 * Builds the delivery-options binding by walking the inflated view tree once into a nine-element
 * array. The static tables map each view id, and the included progress-bar layout, to a slot in
 * that array, and the constructor casts each slot into a base class field. The binding keeps one
 * dirty bit and forwards invalidation, pending checks and rebinding to the included binding, since
 * the layout has no variables of its own.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.norsazo.views.RadioButtonGroupLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.norsazo.framework.stepprogressbar.HorizontalStepView;
import com.norsazo.uk.dulux.R;

/**
 * Binding of layout/fragment_delivery_options.xml: its views by id, and its included layouts; no
 * variables.
 */
public class FragmentDeliveryOptionsBindingImpl extends FragmentDeliveryOptionsBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(9);
    // The include sits inside slot 0, the root, and is tagged full_screen_progress_bar. Its
    // binding lands in slot 8, which is why the array has nine slots: the root, seven ids and one
    // include.
    sIncludes.setIncludes(0,
        new String[] {"full_screen_progress_bar"},
        new int[] {8},
        new int[] {R.layout.full_screen_progress_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_layout, 1);
    sViewsWithIds.put(R.id.delivery_options_group, 2);
    sViewsWithIds.put(R.id.item_count_text, 3);
    sViewsWithIds.put(R.id.total_text, 4);
    sViewsWithIds.put(R.id.order_summary_button, 5);
    sViewsWithIds.put(R.id.proceed_button, 6);
    sViewsWithIds.put(R.id.step_progress_view, 7);
  }

  /**
   * Every bit is set before the constructor runs. invalidateAll then narrows the value to the
   * single bit 0x1, and executeBindings clears it to 0.
   */
  private long mDirtyFlags = -1L;

  public FragmentDeliveryOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentDeliveryOptionsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (View) bindings[1],
        (RadioButtonGroupLayout) bindings[2],
        (TextView) bindings[3],
        (TextView) bindings[4],
        (View) bindings[5],
        (View) bindings[6],
        (HorizontalStepView) bindings[7],
        (FullScreenProgressBarBinding) bindings[8]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // The child is invalidated as well, so a full rebind also refreshes the included layout.
    progressLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (progressLayout.hasPendingBindings()) {
      return true;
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
    executeBindingsOn(progressLayout);
  }
}
