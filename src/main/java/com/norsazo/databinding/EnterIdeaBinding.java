/*
 * Exposes the idea entry view's close button, name input, error text and add button as public
 * final fields. Each is set once through the constructor from views a subclass supplies.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;

/** Views of the layout layout_enter_idea that the code reads. */
public abstract class EnterIdeaBinding extends ViewDataBinding {
  public final View closeButton;
  public final SimpleEditText ideaNameEditText;
  public final SimpleTextView errorTextView;
  public final SimpleButton addIdeaButton;

  /**
   * closeButton is typed as a plain View, so any view type in the layout can serve as the close
   * control.
   */
  protected EnterIdeaBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      View closeButton,
      SimpleEditText ideaNameEditText,
      SimpleTextView errorTextView,
      SimpleButton addIdeaButton) {
    super(bindingComponent, root, localFieldCount);
    this.closeButton = closeButton;
    this.ideaNameEditText = ideaNameEditText;
    this.errorTextView = errorTextView;
    this.addIdeaButton = addIdeaButton;
  }
}
