/*
 * Stores 29 view references, each set once by a single constructor that forwards its first three
 * arguments to ViewDataBinding and assigns the rest by name. Nine layout and image views come
 * first. Four groups follow in parameter order (first, fourth, second, third), each with a close
 * ImageView, a next SimpleButton and a text SimpleTextView. The first group's RelativeLayout is
 * tooltipLayout and it has no previous view, while the other three add a previous SimpleTextView
 * and their own RelativeLayout. A plain View, statusBarBg, sits between the second and third
 * groups.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public abstract class TooltipsBaseBinding extends ViewDataBinding {

    /**
     * The first nine fields are RelativeLayouts, ImageViews and LinearLayouts with no further
     * structure in this class. None is checked for null.
     */
    public final RelativeLayout centerBottomToolbar;

    public final ImageView colours;

    public final RelativeLayout exploreColorProducts;

    public final RelativeLayout findStores;

    public final RelativeLayout ideasVideos;

    public final RelativeLayout saveVisualizations;

    public final ImageView paintBucket;

    public final LinearLayout subSaveVisualizations;

    public final LinearLayout tooltipFabLayout;

    /**
     * From here on, each group's close control is an ImageView and its next control a
     * SimpleButton. Its previous control, where present, is a SimpleTextView rather than a button
     * type.
     */
    public final ImageView firstTooltipClose;

    public final SimpleButton firstTooltipNext;

    public final SimpleTextView firstTooltipText;

    public final ImageView fourthTooltipClose;

    public final SimpleButton fourthTooltipNext;

    public final SimpleTextView fourthTooltipPrevious;

    public final RelativeLayout fourthTooltipLayout;

    public final SimpleTextView fourthTooltipText;

    /**
     * This RelativeLayout belongs to the first group, even though it is declared after the fourth
     * group's fields.
     */
    public final RelativeLayout tooltipLayout;

    public final ImageView secondTooltipClose;

    public final SimpleButton secondTooltipNext;

    public final SimpleTextView secondTooltipPrevious;

    public final RelativeLayout secondTooltipLayout;

    public final SimpleTextView secondTooltipText;

    /**
     * The only field typed as a plain View, so any view class passed here is accepted without a
     * cast failure.
     */
    public final View statusBarBg;

    public final ImageView thirdTooltipClose;

    public final SimpleButton thirdTooltipNext;

    public final SimpleTextView thirdTooltipPrevious;

    public final RelativeLayout thirdTooltipLayout;

    public final SimpleTextView thirdTooltipText;


    /**
     * Many adjacent parameters share a type. Passing two RelativeLayouts or two SimpleTextViews in
     * the wrong order still compiles and runs but binds each field to the other view, so swapping
     * findStores and ideasVideos would only surface as wrong behaviour on screen. Subclasses must
     * follow this exact order.
     */
    public TooltipsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout centerBottomToolbar, ImageView colours, RelativeLayout exploreColorProducts
            , RelativeLayout findStores, RelativeLayout ideasVideos, RelativeLayout saveVisualizations
            , ImageView paintBucket, LinearLayout subSaveVisualizations
            , LinearLayout tooltipFabLayout, ImageView firstTooltipClose, SimpleButton firstTooltipNext
            , SimpleTextView firstTooltipText, ImageView fourthTooltipClose
            , SimpleButton fourthTooltipNext, SimpleTextView fourthTooltipPrevious
            , RelativeLayout fourthTooltipLayout, SimpleTextView fourthTooltipText
            , RelativeLayout tooltipLayout, ImageView secondTooltipClose
            , SimpleButton secondTooltipNext, SimpleTextView secondTooltipPrevious
            , RelativeLayout secondTooltipLayout, SimpleTextView secondTooltipText
            , View statusBarBg, ImageView thirdTooltipClose
            , SimpleButton thirdTooltipNext, SimpleTextView thirdTooltipPrevious
            , RelativeLayout thirdTooltipLayout, SimpleTextView thirdTooltipText) {
        // _localFieldCount sets how many observed fields the base tracks. Subclasses that observe
        // nothing pass 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.centerBottomToolbar = centerBottomToolbar;
        this.colours = colours;
        this.exploreColorProducts = exploreColorProducts;
        this.findStores = findStores;
        this.ideasVideos = ideasVideos;
        this.saveVisualizations = saveVisualizations;
        this.paintBucket = paintBucket;
        this.subSaveVisualizations = subSaveVisualizations;
        this.tooltipFabLayout = tooltipFabLayout;
        this.firstTooltipClose = firstTooltipClose;
        this.firstTooltipNext = firstTooltipNext;
        this.firstTooltipText = firstTooltipText;
        this.fourthTooltipClose = fourthTooltipClose;
        this.fourthTooltipNext = fourthTooltipNext;
        this.fourthTooltipPrevious = fourthTooltipPrevious;
        this.fourthTooltipLayout = fourthTooltipLayout;
        this.fourthTooltipText = fourthTooltipText;
        this.tooltipLayout = tooltipLayout;
        this.secondTooltipClose = secondTooltipClose;
        this.secondTooltipNext = secondTooltipNext;
        this.secondTooltipPrevious = secondTooltipPrevious;
        this.secondTooltipLayout = secondTooltipLayout;
        this.secondTooltipText = secondTooltipText;
        this.statusBarBg = statusBarBg;
        this.thirdTooltipClose = thirdTooltipClose;
        this.thirdTooltipNext = thirdTooltipNext;
        this.thirdTooltipPrevious = thirdTooltipPrevious;
        this.thirdTooltipLayout = thirdTooltipLayout;
        this.thirdTooltipText = thirdTooltipText;
    }


}
