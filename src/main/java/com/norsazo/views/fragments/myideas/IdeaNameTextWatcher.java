/*
 * Keeps NewIdeaFragment's create button in step with a text field. Empty text shows the disabled
 * background and disables the button; any other text shows the green background and enables it.
 * Only onTextChanged acts.
 */
package com.norsazo.views.fragments.myideas;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.norsazo.uk.dulux.R;

public class IdeaNameTextWatcher implements TextWatcher {

    public final NewIdeaFragment fragment;

    public IdeaNameTextWatcher(NewIdeaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Whitespace counts as text, so a single space enables the button. fragment.getContext()
        // must be non-null, so the fragment has to be attached.
        if (charSequence.toString().isEmpty()) {
            NewIdeaFragment.getBinding(this.fragment).createButton.setBackground(ContextCompat.getDrawable(fragment.getContext(), R.drawable.ic_idea_disabled_button));
            NewIdeaFragment.getBinding(this.fragment).createButton.setEnabled(false);
        } else {
            NewIdeaFragment.getBinding(this.fragment).createButton.setBackground(ContextCompat.getDrawable(fragment.getContext(), R.drawable.ic_button_background_green_new_ideas));
            NewIdeaFragment.getBinding(this.fragment).createButton.setEnabled(true);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
