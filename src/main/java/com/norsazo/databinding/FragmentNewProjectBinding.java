package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout fragment_new_project that the code reads. */
public abstract class FragmentNewProjectBinding extends ViewDataBinding {

  protected FragmentNewProjectBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
