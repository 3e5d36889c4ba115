package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout layout_enter_idea that the code reads. */
public abstract class EnterIdeaBinding extends ViewDataBinding {
  public final android.view.View closeButton;
  public final com.norsazo.framework.base.SimpleEditText ideaNameEditText;
  public final com.norsazo.framework.base.SimpleTextView errorTextView;
  public final com.norsazo.framework.base.SimpleButton addIdeaButton;

  protected EnterIdeaBinding(Object bindingComponent, View root, int localFieldCount, android.view.View closeButton, com.norsazo.framework.base.SimpleEditText ideaNameEditText, com.norsazo.framework.base.SimpleTextView errorTextView, com.norsazo.framework.base.SimpleButton addIdeaButton) {
    super(bindingComponent, root, localFieldCount);
    this.closeButton = closeButton;
    this.ideaNameEditText = ideaNameEditText;
    this.errorTextView = errorTextView;
    this.addIdeaButton = addIdeaButton;
  }
}
