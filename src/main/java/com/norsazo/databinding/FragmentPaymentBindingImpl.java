/*
 * Ties the payment screen's view tree to the fields of PaymentBinding. mapBindings fills a 32-slot
 * array from the root, the private constructor casts each slot to its widget type, and the
 * superclass stores them. The layout carries one included progress-bar layout, reached through
 * loaderLayout. invalidateAll, hasPendingBindings and executeBindings each handle this binding's
 * own flag first and then act on that include. No variables or observed fields exist, so those
 * three methods only manage mDirtyFlags under the object's lock and forward to the include.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.norsazo.framework.stepprogressbar.HorizontalStepView;
import com.norsazo.uk.dulux.R;

/**
 * Binding of layout/fragment_payment.xml: its views by id, and its included layouts; no variables.
 */
public class FragmentPaymentBindingImpl extends PaymentBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    // 32 slots: the root at 0, the 30 ids in 1 to 30 and the include in 31. The include sits
    // inside the root view, hence parent index 0.
    sIncludes = new IncludedLayouts(32);
    sIncludes.setIncludes(0,
        new String[] {"full_screen_progress_bar"},
        new int[] {31},
        new int[] {R.layout.full_screen_progress_bar});
    // Slot numbers must match the casts in the constructor: 2 is a HorizontalStepView, 28 a
    // CheckBox and 30 a Button. Moving an id here without moving its cast either throws
    // ClassCastException or binds the wrong view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_layout, 1);
    sViewsWithIds.put(R.id.step_view, 2);
    sViewsWithIds.put(R.id.address_layout, 3);
    sViewsWithIds.put(R.id.shipping_name, 4);
    sViewsWithIds.put(R.id.shipping_address_line1, 5);
    sViewsWithIds.put(R.id.shipping_address_line2, 6);
    sViewsWithIds.put(R.id.shipping_city, 7);
    sViewsWithIds.put(R.id.shipping_zipcode, 8);
    sViewsWithIds.put(R.id.shipping_phone, 9);
    sViewsWithIds.put(R.id.shipping_email, 10);
    sViewsWithIds.put(R.id.same_as_shipping_text, 11);
    sViewsWithIds.put(R.id.billing_address_layout, 12);
    sViewsWithIds.put(R.id.billing_name, 13);
    sViewsWithIds.put(R.id.billing_address_line1, 14);
    sViewsWithIds.put(R.id.billing_address_line2, 15);
    sViewsWithIds.put(R.id.billing_city, 16);
    sViewsWithIds.put(R.id.billing_zipcode, 17);
    sViewsWithIds.put(R.id.billing_phone, 18);
    sViewsWithIds.put(R.id.billing_email, 19);
    sViewsWithIds.put(R.id.delivery_method_text, 20);
    sViewsWithIds.put(R.id.delivery_cost_text, 21);
    sViewsWithIds.put(R.id.payment_layout, 22);
    sViewsWithIds.put(R.id.payment_error_layout, 23);
    sViewsWithIds.put(R.id.retry_button, 24);
    sViewsWithIds.put(R.id.order_summary_button, 25);
    sViewsWithIds.put(R.id.item_count_text, 26);
    sViewsWithIds.put(R.id.total_text, 27);
    sViewsWithIds.put(R.id.terms_checkbox, 28);
    sViewsWithIds.put(R.id.terms_link, 29);
    sViewsWithIds.put(R.id.confirm_button, 30);
  }

  /**
   * Non-zero means a pass is pending. The value -1L holds that state until invalidateAll narrows
   * it to 0x1L, and executeBindings brings it back to 0.
   */
  private long mDirtyFlags = -1L;

  public FragmentPaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }

  private FragmentPaymentBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (LinearLayout) bindings[1],
        (HorizontalStepView) bindings[2],
        (LinearLayout) bindings[3],
        (TextView) bindings[4],
        (TextView) bindings[5],
        (TextView) bindings[6],
        (TextView) bindings[7],
        (TextView) bindings[8],
        (TextView) bindings[9],
        (TextView) bindings[10],
        (TextView) bindings[11],
        (LinearLayout) bindings[12],
        (TextView) bindings[13],
        (TextView) bindings[14],
        (TextView) bindings[15],
        (TextView) bindings[16],
        (TextView) bindings[17],
        (TextView) bindings[18],
        (TextView) bindings[19],
        (TextView) bindings[20],
        (TextView) bindings[21],
        (LinearLayout) bindings[22],
        (LinearLayout) bindings[23],
        (View) bindings[24],
        (View) bindings[25],
        (TextView) bindings[26],
        (TextView) bindings[27],
        (CheckBox) bindings[28],
        (TextView) bindings[29],
        (Button) bindings[30],
        (FullScreenProgressBarBinding) bindings[31]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can be found from that view later, then schedules
    // the first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Invalidates the include too, so a full rebind also refreshes the progress-bar layout.
    loaderLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the include counts as pending here, so callers get one answer for the whole
    // tree.
    if (loaderLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist, so every id is rejected with false.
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
    executeBindingsOn(loaderLayout);
  }
}
