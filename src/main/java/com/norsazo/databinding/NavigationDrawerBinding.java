/*
 * Maps a drawer layout into a twenty-six-slot array made of a RelativeLayout root and twenty-five
 * id-tagged views, and passes every slot once to NavigationDrawerBaseBinding in that constructor's
 * parameter order. Beyond that, it keeps only one dirty flag. The constructor tags the root with
 * this binding and calls invalidateAll. executeBindings clears the flag without binding anything,
 * because no variable or observed field is accepted.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsazo.uk.dulux.R;

public class NavigationDrawerBinding extends NavigationDrawerBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots are numbered 1 to 25 in registration order, but the constructor below passes them
        // in a different order, so any change to a slot here must be matched in that argument
        // list.
        sViewsWithIds.put(R.id.navigation_item_connect, 1);
        sViewsWithIds.put(R.id.lv_connect, 2);
        sViewsWithIds.put(R.id.nav_facebook, 3);
        sViewsWithIds.put(R.id.nav_twitter, 4);
        sViewsWithIds.put(R.id.nav_youtube, 5);
        sViewsWithIds.put(R.id.nav_instagram, 6);
        sViewsWithIds.put(R.id.nav_pinterest, 7);
        sViewsWithIds.put(R.id.nav_line, 8);
        sViewsWithIds.put(R.id.nav_wechat, 9);
        sViewsWithIds.put(R.id.nav_weibo, 10);
        sViewsWithIds.put(R.id.nav_mail, 11);
        sViewsWithIds.put(R.id.navigation_item_sitelink, 12);
        sViewsWithIds.put(R.id.navigation_item_contactnumber, 13);
        sViewsWithIds.put(R.id.navigation_item_buy_now, 14);
        sViewsWithIds.put(R.id.navigation_item_find_painter, 15);
        sViewsWithIds.put(R.id.drawer_horizontal_line_two, 16);
        sViewsWithIds.put(R.id.tv_survey, 17);
        sViewsWithIds.put(R.id.navigation_item_policy, 18);
        sViewsWithIds.put(R.id.navigation_cookie_setting, 19);
        sViewsWithIds.put(R.id.navigation_item_accuracy, 20);
        sViewsWithIds.put(R.id.tv_about, 21);
        sViewsWithIds.put(R.id.drawer_horizontal_line_three, 22);
        sViewsWithIds.put(R.id.navigation_item_copyright, 23);
        sViewsWithIds.put(R.id.navigation_item_right, 24);
        sViewsWithIds.put(R.id.tv_appversion, 25);
    }

    public NavigationDrawerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 26 covers the root at slot 0 and the 25 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public NavigationDrawerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's parameters, not slot order. The first two are
        // the View slots 22 and 16, followed by the LinearLayout at 2 and the nine ImageViews from
        // slots 3 to 11. The root RelativeLayout at slot 0 comes twenty-third.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (com.norsazo.framework.base.SimpleTextView) bindings[19]
            , (com.norsazo.framework.base.SimpleTextView) bindings[20]
            , (com.norsazo.framework.base.SimpleTextView) bindings[14]
            , (com.norsazo.framework.base.SimpleTextView) bindings[1]
            , (com.norsazo.framework.base.SimpleTextView) bindings[13]
            , (com.norsazo.framework.base.SimpleTextView) bindings[23]
            , (com.norsazo.framework.base.SimpleTextView) bindings[15]
            , (com.norsazo.framework.base.SimpleTextView) bindings[18]
            , (com.norsazo.framework.base.SimpleTextView) bindings[24]
            , (com.norsazo.framework.base.SimpleTextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.norsazo.framework.base.SimpleTextView) bindings[21]
            , (com.norsazo.framework.base.SimpleTextView) bindings[25]
            , (com.norsazo.framework.base.SimpleTextView) bindings[17]
            );
        // rootLayout is set by the super constructor; its tag is cleared before setRootTag stores
        // this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
    }
    /**
     * This initializer runs before the constructor body despite its position, so the 0x1 from
     * invalidateAll replaces this all-ones value.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so no variable can be set on this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
