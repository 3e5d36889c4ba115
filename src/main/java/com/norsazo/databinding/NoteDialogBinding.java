/*
 * Holds the five views of the make-a-note layout as final fields: title and description inputs,
 * and save, cancel and confirm buttons. Both the default and the sw600dp note bindings extend this
 * class with the same slot order, so one type serves either layout.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

/** Views of the layout layout_make_a_note that the code reads. */
public abstract class NoteDialogBinding extends ViewDataBinding {
  public final EditText noteTitleInput;
  public final EditText noteDescriptionInput;
  public final View saveButton;
  public final View cancelButton;
  public final View confirmButton;

  /**
   * The two input parameters come first, then the three buttons; subclasses must pass views in
   * exactly this order.
   */
  protected NoteDialogBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      EditText noteTitleInput,
      EditText noteDescriptionInput,
      View saveButton,
      View cancelButton,
      View confirmButton) {
    super(bindingComponent, root, localFieldCount);
    this.noteTitleInput = noteTitleInput;
    this.noteDescriptionInput = noteDescriptionInput;
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }
}
