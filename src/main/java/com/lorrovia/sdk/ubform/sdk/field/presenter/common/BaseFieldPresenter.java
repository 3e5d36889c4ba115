/*
 * Links one field model to its view and to the page that supplies lists of values keyed by field
 * name. render first evaluates the model's display rule against those values, then resets the view
 * and passes it the title, a required marker, focus and the field name. Visibility changes go to
 * both the view and the model, and hiding the model resets its answer. setView binds a view and
 * unbindView drops it; applyRule does nothing while no view is bound.
 */
package com.lorrovia.sdk.ubform.sdk.field.presenter.common;

import com.lorrovia.sdk.ubform.sdk.field.contract.common.FieldContract;
import com.lorrovia.sdk.ubform.sdk.field.contract.common.FieldViewContract;
import com.lorrovia.sdk.ubform.sdk.field.model.common.BaseField;
import com.lorrovia.sdk.ubform.sdk.field.view.common.BaseFieldView;
import com.lorrovia.sdk.ubform.sdk.form.model.FormPage;
import com.lorrovia.sdk.ubform.sdk.page.contract.PageContract;
import com.lorrovia.sdk.ubform.sdk.rule.Rule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class BaseFieldPresenter<M extends BaseField, V> implements FieldContract<M, V> {

    public final M model;

    public final PageContract page;

    public FieldViewContract view;

    public BaseFieldPresenter(final M model, final PageContract page) {
        this.model = model;
        this.page = page;
    }

    @Override
    public void render() {
        applyRule(page.getErrors());
        view.reset();
        // The marker is " *" for required fields and null otherwise.
        view.setValidationMessage(model.getTitle(), model.isRequired() ? " *" : null);
        view.setEnabledState(model.getTitle(), model.isRequired());
        view.focus();
        view.showError(model.getName());
    }

    public void setView(final FieldViewContract view) {
        this.view = view;
    }

    public void applyRule(final Map<String, List<String>> errors) {
        if (view == null) {
            return;
        }
        Rule rule = model.getRule();
        if (rule == null) {
            return;
        }
        final String fieldName = rule.getFieldName();
        final List<String> fieldValues = rule.getValues();
        // A field name missing from the map counts as having no values. Example: rule values ["a"]
        // and map {"q1": ["a","b"]} overlap, so the field shows when showOnMatch is true and hides
        // when it is false. With no "q1" entry the outcome flips.
        List<String> fieldOptions = errors.get(fieldName);
        if (fieldOptions == null) {
            fieldOptions = new ArrayList<>();
        }
        // Visible when a match equals the rule's show-on-match flag
        final boolean fieldVisible = !Collections.disjoint(fieldValues, fieldOptions) == rule.isShowOnMatch();
        applyVisibility(fieldVisible);
    }

    /**
     * Needs a bound view. The view is updated before the model, and the keyboard is hidden only
     * when the field is hidden and has a name.
     */
    public void applyVisibility(final boolean fieldVisible) {
        view.setFieldVisible(fieldVisible);
        model.setVisible(fieldVisible);
        if (!fieldVisible && model.getName() != null) {
            view.hideKeyboard();
        }
    }

    @Override
    public void unbindView() {
        view = null;
    }

    /**
     * Needs a bound view, because it calls the view directly.
     */
    public void setErrorVisible(final boolean visible) {
        view.setErrorVisible(visible);
    }

    public M getModel() {
        return model;
    }

    public String getTitle() {
        String title = model.getTitle();
        // Appends " *" for required fields, so "Age" becomes "Age *".
        return model.isRequired() ? title.concat(" *") : title;
    }

    public BaseFieldView getFieldView() {
        // The bound view must be a BaseFieldView, or the cast throws ClassCastException.
        return (BaseFieldView) view;
    }

    public FormPage getPage() {
        return model.getPage();
    }

    public boolean isValid() {
        return model.isValid();
    }

}
