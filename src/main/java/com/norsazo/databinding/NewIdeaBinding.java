package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout fragment_new_idea that the code reads. */
public abstract class NewIdeaBinding extends ViewDataBinding {
  public final android.widget.ImageView closeImageView;
  public final android.view.View doneButton;
  public final android.widget.EditText ideaNameEditText;
  public final android.widget.EditText ideaDescriptionEditText;
  public final android.widget.LinearLayout chipGroupLayout;
  public final android.view.View createButton;

  protected NewIdeaBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView closeImageView, android.view.View doneButton, android.widget.EditText ideaNameEditText, android.widget.EditText ideaDescriptionEditText, android.widget.LinearLayout chipGroupLayout, android.view.View createButton) {
    super(bindingComponent, root, localFieldCount);
    this.closeImageView = closeImageView;
    this.doneButton = doneButton;
    this.ideaNameEditText = ideaNameEditText;
    this.ideaDescriptionEditText = ideaDescriptionEditText;
    this.chipGroupLayout = chipGroupLayout;
    this.createButton = createButton;
  }
}
