/*
 * Shows a text-input challenge's info text and, on submit, sends the field's current text to the
 * listener as typed, untrimmed and possibly empty.
 */
package atd.view;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import atd.model.TextInputRequest;

import com.adyen.threeds2.R;

/**
 * Asks for a code or text; submit reports what the user typed.
 */
public final class TextInputView extends ChallengeContentView {

    public TextInputView(final Context context) {
        super(context, R.layout.threeds2_view_text_input);
        findViewById(R.id.button_submit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View view) {
                // With no listener the tap is dropped; the typed text stays in the field for a
                // later submit.
                if (challengeListener != null) {
                    challengeListener.onTextSubmitted(
                        ((EditText) findViewById(R.id.editText_input)).getText().toString());
                }
            }
        });
    }

    public void setRequest(final TextInputRequest request) {
        showInfoText(request.infoText);
    }
}
