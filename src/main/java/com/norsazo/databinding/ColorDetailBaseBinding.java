/*
 * Holds the twelve views of a color-detail screen as final public fields, among them its toolbar,
 * the name, code and fandeck texts, a progress bar, and a tab layout paired with a view pager. A
 * subclass finds the views and passes them to the constructor, which is the only place they are
 * assigned.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ColorDetailBaseBinding extends ViewDataBinding {

    // views
    public final ImageView backArrowImage;
    public final ImageView closeImage;
    public final TextView colorCodeText;
    public final TextView colorNameText;
    public final TextView fandeckNumberText;
    /**
     * Typed as a plain ImageView, so it carries no checked state of its own.
     */
    public final ImageView heartCheckBox;
    public final View lineView;
    public final RelativeLayout mainColorLayout;
    public final ProgressBar progressBar;
    public final TabLayout tabLayout;
    public final RelativeLayout toolBar;
    public final ViewPager viewPager;

    /**
     * Parameter order differs from declaration order, for example colorCodeText comes before
     * colorNameText. Since both are TextView, swapping them would still compile but would put each
     * text into the other field.
     */
    public ColorDetailBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView backArrowImage, ImageView closeImage, TextView colorCodeText, TextView colorNameText,
            TextView fandeckNumberText, ImageView heartCheckBox, View lineView, RelativeLayout mainColorLayout, ProgressBar progressBar, TabLayout tabLayout,
            RelativeLayout toolBar, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);

        this.backArrowImage = backArrowImage;
        this.closeImage = closeImage;
        this.colorCodeText = colorCodeText;
        this.colorNameText = colorNameText;
        this.fandeckNumberText = fandeckNumberText;
        this.heartCheckBox = heartCheckBox;
        this.lineView = lineView;
        this.mainColorLayout = mainColorLayout;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.toolBar = toolBar;
        this.viewPager = viewPager;
    }

}
