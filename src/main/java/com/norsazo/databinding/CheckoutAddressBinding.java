/*
 * Builds a checkout binding from a fourteen-slot view array: the root, nine id-tagged views, one
 * inner layout and three included layouts. The constructor maps the tree, passes the pieces to
 * CheckoutAddressBaseBinding, clears the mapping tags and marks everything dirty. invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding's own flag first. They then pass
 * on to the two cart content bindings and the progress bar binding, in that order.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.stepprogressbar.HorizontalStepView;
import com.norsazo.uk.dulux.R;

public class CheckoutAddressBinding extends CheckoutAddressBaseBinding {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // The fourteen slots match the count given to mapBindings. setIncludes(0, ...) places
    // full_screen_progress_bar inside the root at slot 0 and puts its binding in slot 4.
    // setIncludes(1, ...) places the same cart layout twice inside the layout at slot 1, filling
    // slots 2 and 3.
    sIncludes = new IncludedLayouts(14);
    sIncludes.setIncludes(0, 
        new String[] {"full_screen_progress_bar"},
        new int[] {4},
        new int[] {R.layout.full_screen_progress_bar});
    sIncludes.setIncludes(1, 
        new String[] {"layout_checkout_content_add_to_cart", "layout_checkout_content_add_to_cart"},
        new int[] {2,3},
        new int[] {R.layout.layout_checkout_content_add_to_cart, R.layout.layout_checkout_content_add_to_cart});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.tv_no_of_items, 6);
    sViewsWithIds.put(R.id.content_order_summery, 7);
    sViewsWithIds.put(R.id.cart_state, 8);
    sViewsWithIds.put(R.id.scroll_view_address_fragment, 9);
    sViewsWithIds.put(R.id.checkbox_parent_content, 10);
    sViewsWithIds.put(R.id.checkout_address_fragment, 11);
    sViewsWithIds.put(R.id.tv_shopping_cart_total, 12);
    sViewsWithIds.put(R.id.btnProceedCheckout_address_fragment, 13);
  }

  public long mDirtyFlags = -1L;

  public CheckoutAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  public CheckoutAddressBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 3,
        (SimpleButton) bindings[13],
        (HorizontalStepView) bindings[8],
        (AppCompatCheckBox) bindings[10],
        (LinearLayout) bindings[11],
        (CheckoutCartContentBinding) bindings[2],
        (FullScreenProgressBarBinding) bindings[4],
        (LinearLayout) bindings[7],
        (LinearLayout) bindings[1],
        (CheckoutCartContentBinding) bindings[3],
        (RelativeLayout) bindings[0],
        (ScrollView) bindings[9],
        (com.norsazo.framework.base.SimpleTextView) bindings[6],
        (com.norsazo.framework.base.SimpleTextView) bindings[12],
        (com.norsazo.framework.base.SimpleTextView) bindings[5]
        );
    // The root and the layout holding the two includes carry tags that mapBindings reads; once the
    // views are found those tags are cleared, and setRootTag then stores this binding on the root.
    this.checkoutLayout.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is 1 << 3, the first bit above the three local field slots passed to the super
        // constructor.
        mDirtyFlags = 0x8L;
    }
    cartContent.invalidateAll();
    promoCartContent.invalidateAll();
    fullScreenProgress.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The own flag is checked first; any included binding with pending work also makes this
    // binding report pending work.
    if (cartContent.hasPendingBindings()) {
        return true;
    }
    if (promoCartContent.hasPendingBindings()) {
        return true;
    }
    if (fullScreenProgress.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The own flag is cleared before the included bindings run, and they run in the same order in
    // which invalidateAll reaches them.
    executeBindingsOn(cartContent);
    executeBindingsOn(promoCartContent);
    executeBindingsOn(fullScreenProgress);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
