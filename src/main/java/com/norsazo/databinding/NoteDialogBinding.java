package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout layout_make_a_note that the code reads. */
public abstract class NoteDialogBinding extends ViewDataBinding {
  public final android.widget.EditText noteTitleInput;
  public final android.widget.EditText noteDescriptionInput;
  public final android.view.View saveButton;
  public final android.view.View cancelButton;
  public final android.view.View confirmButton;

  protected NoteDialogBinding(Object bindingComponent, View root, int localFieldCount, android.widget.EditText noteTitleInput, android.widget.EditText noteDescriptionInput, android.view.View saveButton, android.view.View cancelButton, android.view.View confirmButton) {
    super(bindingComponent, root, localFieldCount);
    this.noteTitleInput = noteTitleInput;
    this.noteDescriptionInput = noteDescriptionInput;
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }
}
