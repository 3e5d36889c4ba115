/*
 * Screenshot field model whose value is an ImageSource and which has an optional title. It always
 * reports itself filled, gives no raw value, and reset drops the image. Both the title and the
 * image travel through the Parcel after the BaseField data.
 */
package com.lorrovia.sdk.ubform.sdk.field.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorrovia.sdk.ubform.sdk.ImageSource;
import com.lorrovia.sdk.ubform.sdk.field.model.common.BaseField;
import com.lorrovia.sdk.ubform.sdk.field.view.common.FieldType;

import org.json.JSONException;
import org.json.JSONObject;

public class ScreenshotFieldModel extends BaseField<ImageSource> {
    public static final Parcelable.Creator<ScreenshotFieldModel> CREATOR = new ScreenshotFieldModelCreator();

    public String screenshotTitle;

    /**
     * Reads the superclass data, then screenshotTitle, then the ImageSource, matching
     * writeToParcel. ImageSource's class loader lets readParcelable build that object.
     */
    public ScreenshotFieldModel(final Parcel in) {
        super(in);
        screenshotTitle = in.readString();
        value = in.readParcelable(ImageSource.class.getClassLoader());
    }

    public ScreenshotFieldModel(final JSONObject jsonObject) throws JSONException {
        super(jsonObject);
        if (jsonObject.has("screenshotTitle")) {
            // A missing "screenshotTitle" key leaves the title null.
            screenshotTitle = jsonObject.getString("screenshotTitle");
        }
        // The JSON constructor marks the field type as SCREENSHOT itself.
        setType(FieldType.SCREENSHOT);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean isFilled() {
        return true;
    }

    @Override
    public Object getRawValue() {
        return null;
    }

    @Override
    public void reset() {
        // Only the image is cleared; the title stays.
        value = null;
    }

    public String getScreenshotTitle() {
        return screenshotTitle;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(screenshotTitle);
        dest.writeParcelable(value, flags);
    }
}
