/*
 * Enables the note dialog's confirm button only while its text is non-empty, switching between the
 * disabled and gradient backgrounds. The binding belongs to the dialog, while the fragment only
 * supplies the context for loading drawables.
 */
package com.norsazo.views.fragments.myideas;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.norsazo.databinding.NoteDialogBinding;
import com.norsazo.uk.dulux.R;

public class NewIdeaTextWatcher implements TextWatcher {

    public final MyIdeaDetailFragment fragment;
    public final NoteDialogBinding binding;

    public NewIdeaTextWatcher(MyIdeaDetailFragment fragment, NoteDialogBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // A single space is not empty, so it enables the button. The fragment must be attached
        // because getContext() supplies the drawables.
        if (charSequence.toString().isEmpty()) {

            this.binding.confirmButton.setBackground(ContextCompat.getDrawable(fragment.getContext(), R.drawable.ic_rounded_project_disabled_button));
            this.binding.confirmButton.setEnabled(false);
        } else {

            this.binding.confirmButton.setBackground(ContextCompat.getDrawable(fragment.getContext(), R.drawable.gradient_delete_project_yes_btn));
            this.binding.confirmButton.setEnabled(true);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
