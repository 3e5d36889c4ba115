/*
 * Operations each field view offers: reset, error and validation display, enabled state, keyboard,
 * focus and visibility.
 */
package com.lorrovia.sdk.ubform.sdk.field.contract.common;

public interface FieldViewContract {
    void reset();

    void showError(String error);

    void setValidationMessage(String description, String hint);

    /**
     * The field id is passed along with the submit-enabled flag, so the view knows which field the
     * change came from.
     */
    void setEnabledState(String fieldId, boolean isSubmitEnabled);

    void hideKeyboard();

    void focus();

    void setErrorVisible(boolean isVisible);

    void setFieldVisible(boolean isVisible);
}
