/*
 * Toast-like dialog with a transparent window, a title and an optional underlined link. It closes
 * when the main layout is tapped, when the link is tapped, or when a timer fires. Every close path
 * dismisses and then removes the dialog from DialogManager, matching the addDialog in show. Both
 * constructors start the timer, so the five seconds count from construction rather than from show.
 */
package com.norsazo.framework.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norsazo.uk.dulux.R;
import com.norsazo.utils.DialogManager;

/**
 * Toast-like dialog that dismisses itself after five seconds.
 */
public class CustomToastDialog extends Dialog {

    public interface OnLinkClickListener {
        void onLinkClick();
    }

    /**
     * The title-only form hides the link view.
     */
    public CustomToastDialog(final Context context, final String title) {
        super(context);

        setContentView(R.layout.dialog_custom_toast);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ((SimpleTextView) findViewById(R.id.dialog_custom_toast_title_text_view)).setText(title);

        final SimpleTextView linkTextView = findViewById(R.id.dialog_custom_toast_link_text_view);
        linkTextView.setVisibility(View.GONE);

        final LinearLayout linearLayout = findViewById(R.id.custom_toast_main_layout);

        linearLayout.setOnClickListener(v -> {
            dismiss();
            DialogManager.getInstance().removeDialog(CustomToastDialog.this);
        });

        scheduleAutoDismiss();
    }

    /**
     * The whole link text is underlined. A link tap dismisses and unregisters the dialog before
     * calling the listener, so the listener runs with the dialog already closed.
     */
    public CustomToastDialog(final Context context, final String title, final String linkText, final OnLinkClickListener onLinkClickListener) {
        super(context);

        setContentView(R.layout.dialog_custom_toast);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ((SimpleTextView) findViewById(R.id.dialog_custom_toast_title_text_view)).setText(title);

        final TextView linkTextView = findViewById(R.id.dialog_custom_toast_link_text_view);
        SpannableString spannableString = new SpannableString(linkText);
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        linkTextView.setText(spannableString);
        linkTextView.setOnClickListener(view -> {
            dismiss();
            DialogManager.getInstance().removeDialog(CustomToastDialog.this);
            onLinkClickListener.onLinkClick();
        });

        final LinearLayout linearLayout = findViewById(R.id.custom_toast_main_layout);

        linearLayout.setOnClickListener(v -> {
            dismiss();
            DialogManager.getInstance().removeDialog(CustomToastDialog.this);
        });

        scheduleAutoDismiss();
    }

    /**
     * The Handler binds to the looper of the constructing thread. The isShowing check skips a
     * dialog already closed another way, so it is not removed twice.
     */
    public final void scheduleAutoDismiss() {
        new Handler().postDelayed(() -> {
            if (isShowing()) {
                dismiss();
                DialogManager.getInstance().removeDialog(CustomToastDialog.this);
            }
        }, 5000);
    }

    @Override
    public void show() {
        // The fullscreen flag is set on the decor view before the window appears, and registration
        // follows super.show.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        super.show();
        DialogManager.getInstance().addDialog(this);
    }
}
