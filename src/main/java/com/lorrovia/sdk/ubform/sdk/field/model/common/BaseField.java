/*
 * Holds the shared state of one form field and can be built from a JSON definition or rebuilt from
 * a Parcel. That state is the type, the typed value, name, title, display rule, owning page, and
 * the required, answered and visible flags. Subclasses define what an empty value is (reset), when
 * a value counts as filled (isFilled) and how it is exported (getRawValue). Writing to and reading
 * from a Parcel use one fixed order, and each subclass appends its own data after the base data.
 */
package com.lorrovia.sdk.ubform.sdk.field.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorrovia.sdk.ubform.sdk.field.view.common.FieldType;
import com.lorrovia.sdk.ubform.sdk.form.model.FormFilter;
import com.lorrovia.sdk.ubform.sdk.form.model.FormPage;
import com.lorrovia.sdk.ubform.sdk.rule.Rule;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base field model that has all the requirements for the implementing form fields.
 * @param <T> Generic data type that varies with each implementation.
 */
public abstract class BaseField<T> implements Parcelable {

    public FieldType type;

    public T value;

    public String name;

    public String title;

    public Rule rule;

    public FormPage page;

    public boolean required;

    public boolean answered;

    public boolean visible;

    /**
     * Only "type" is mandatory, since getString throws JSONException when it is missing. A missing
     * name or title stays null and a missing required stays false, while every new field starts
     * visible and unanswered.
     */
    public BaseField(final JSONObject field) throws JSONException {
        this.type = FieldType.fromValue(field.getString("type"));
        this.visible = true;
        this.answered = false;
        if (field.has("name")) {
            this.name = field.getString("name");
        }
        if (field.has("title")) {
            this.title = field.getString("title");
        }
        if (field.has("required")) {
            this.required = field.getBoolean("required");
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes (answered, name, title, required, type,
     * visible, rule, page), so changing one side without the other misreads every later value.
     */
    public BaseField(final Parcel in) {
        this.answered = in.readByte() != 0;
        this.name = in.readString();
        this.title = in.readString();
        this.required = in.readByte() != 0;
        this.type = (FieldType) in.readSerializable();
        this.visible = in.readByte() != 0;
        this.rule = in.readParcelable(Rule.class.getClassLoader());
        this.page = in.readParcelable(FormFilter.class.getClassLoader());
    }

    public abstract Object getRawValue();

    public void setType(final FieldType type) {
        this.type = type;
    }

    public void setPage(final FormPage page) {
        this.page = page;
    }

    public void setRule(final Rule rule) {
        this.rule = rule;
    }

    /**
     * Any assignment, even of an empty value, marks the field answered.
     */
    public void setValue(final T value) {
        this.value = value;
        this.answered = true;
    }

    public void setVisible(final boolean visible) {
        this.visible = visible;
        // Hiding calls reset, so a hidden field loses its value and answered flag, and showing it
        // again does not bring them back.
        if (!visible) {
            reset();
        }
    }

    public FieldType getType() {
        return type;
    }

    public T getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public Rule getRule() {
        return rule;
    }

    public FormPage getPage() {
        return page;
    }

    public String getTitle() {
        return title;
    }

    public abstract boolean isFilled();

    public boolean isRequired() {
        return required;
    }

    public boolean isAnswered() {
        return answered;
    }

    /**
     * The only failing case is a visible, required field whose isFilled is false; a hidden or
     * optional field always passes.
     */
    public boolean isValid() {
        return !visible || !required || isFilled();
    }

    public abstract void reset();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeByte((byte) (answered ? 1 : 0));
        dest.writeString(name);
        dest.writeString(title);
        dest.writeByte((byte) (required ? 1 : 0));
        dest.writeSerializable(type);
        dest.writeByte((byte) (visible ? 1 : 0));
        dest.writeParcelable(rule, flags);
        dest.writeParcelable(page, flags);
    }
}
