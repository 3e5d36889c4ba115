/*
 * Holds typed references to four views of a bottom sheet layout on top of ViewDataBinding. The
 * constructor forwards its first three arguments unchanged to the base and stores the rest, so
 * each field is fixed for the binding's lifetime.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public abstract class BottomSheetBaseBinding extends ViewDataBinding {

    public final ImageView closeArrow;
    public final RecyclerView recyclerView;
    public final SimpleTextView title;
    public final SimpleButton navigateButton;

    /**
     * Subclasses must pass the views in this parameter order. Each one is stored as given, with no
     * null or type check beyond the declared parameter types.
     */
    public BottomSheetBaseBinding(Object obj, View view, int i, ImageView closeArrow, RecyclerView recyclerView, SimpleTextView title, SimpleButton navigateButton) {
        super(obj, view, i);
        this.closeArrow = closeArrow;
        this.recyclerView = recyclerView;
        this.title = title;
        this.navigateButton = navigateButton;
    }
}
