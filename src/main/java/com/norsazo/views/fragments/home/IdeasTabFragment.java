/*
 * Tab container whose default child is MyIdeasFragment. It reports drawable bottom_menu_idea,
 * toolbar id 3 and the localized My Ideas title.
 */
package com.norsazo.views.fragments.home;

import android.content.Context;
import android.os.Bundle;

import com.norsazo.framework.base.BaseParentFragment;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.LocalizerUtils;
import com.norsazo.views.fragments.myideas.MyIdeasFragment;

public class IdeasTabFragment extends BaseParentFragment {

    public IdeasTabFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultFragment = new MyIdeasFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.drawable.bottom_menu_idea;
    }

    @Override
    public int getToolbarResId() {
        return 3;
    }

    @Override
    public String getTitle(Context context) {
        // Reads the fragment's own context rather than the parameter, so it needs the fragment
        // attached.
        return LocalizerUtils.getLocalizedString(this.getContext(), "mainmenu_bottomNavBar_MyIdeas");
    }
}
