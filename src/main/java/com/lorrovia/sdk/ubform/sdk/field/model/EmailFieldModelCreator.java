package com.lorrovia.sdk.ubform.sdk.field.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds EmailFieldModel from a parcel. The constructor ignores the null creator argument.
 */
public final class EmailFieldModelCreator implements Parcelable.Creator<EmailFieldModel> {

    @Override
    public EmailFieldModel createFromParcel(Parcel parcel) {
        return new EmailFieldModel(parcel, null);
    }

    @Override
    public EmailFieldModel[] newArray(int i) {
        return new EmailFieldModel[i];
    }
}
