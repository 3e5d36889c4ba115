/*
 * Holds the views of the new-idea screen as final fields: a close image, done and create buttons
 * typed as plain View, name and description text inputs, and a linear container for chips. The
 * subclass constructor supplies each one once, in parameter order.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/** Views of the layout fragment_new_idea that the code reads. */
public abstract class NewIdeaBinding extends ViewDataBinding {
  public final ImageView closeImageView;
  public final View doneButton;
  public final EditText ideaNameEditText;
  public final EditText ideaDescriptionEditText;
  public final LinearLayout chipGroupLayout;
  public final View createButton;

  /**
   * Parameter order here fixes what the subclass must pass. Swapping the two EditTexts would still
   * compile but would put the description input in the name field.
   */
  protected NewIdeaBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      ImageView closeImageView,
      View doneButton,
      EditText ideaNameEditText,
      EditText ideaDescriptionEditText,
      LinearLayout chipGroupLayout,
      View createButton) {
    super(bindingComponent, root, localFieldCount);
    this.closeImageView = closeImageView;
    this.doneButton = doneButton;
    this.ideaNameEditText = ideaNameEditText;
    this.ideaDescriptionEditText = ideaDescriptionEditText;
    this.chipGroupLayout = chipGroupLayout;
    this.createButton = createButton;
  }
}
