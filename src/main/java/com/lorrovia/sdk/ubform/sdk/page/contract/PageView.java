package com.lorrovia.sdk.ubform.sdk.page.contract;

import android.view.View;
import android.widget.Button;

import com.lorrovia.sdk.ubform.sdk.field.model.common.BaseField;
import com.lorrovia.sdk.ubform.sdk.field.presenter.common.BaseFieldPresenter;
import com.lorrovia.sdk.ubform.sdk.form.model.FormPage;

import java.util.List;

/**
 * Contract for a page's view, which is also a click listener: it sets visibility, title and
 * progress, styles buttons from a FormPage theme, creates buttons and a submit button by id, adds
 * a text button, and takes field presenters, fields or plain views to place on the page.
 */
public interface PageView extends View.OnClickListener {

    void setVisibility(int visibility);

    void addPageTitle(int visibility, String title, FormPage theme);

    void setButtonText(String text, FormPage theme);

    void setProgress(int value);

    void setButtonStyle(String buttonColor, FormPage theme);

    void setButtonsTheme(FormPage theme, boolean showBranding);

    Button createButton(String id, FormPage theme);

    Button createSubmitButton(String id, FormPage theme);

    void addTextButton(String id, FormPage theme);

    void addFieldPresenters(List<? extends BaseFieldPresenter<?, ?>> fieldPresenters);

    void addView(View view);

    void addFields(List<? extends BaseField<?>> fields);
}
