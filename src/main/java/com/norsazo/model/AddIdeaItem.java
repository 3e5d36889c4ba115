/*
 * A placeholder idea item that holds no data: its type is always IdeaType.EMPTY_TYPE and its date
 * is always 0, so it can sit in a list of IdeaItem values beside real ideas.
 */
package com.norsazo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.norsazo.IdeaType;

public class AddIdeaItem implements IdeaItem {


    public static final Parcelable.Creator<AddIdeaItem> CREATOR = new Parcelable.Creator<AddIdeaItem>() {
        public AddIdeaItem createFromParcel(Parcel source) {
            return new AddIdeaItem(source);
        }

        public AddIdeaItem[] newArray(int size) {
            return new AddIdeaItem[size];
        }
    };

    public AddIdeaItem() {
        super();
    }

    /**
     * Reads nothing from the parcel, which matches writeToParcel writing nothing, so a round trip
     * gives an equal empty item.
     */
    public AddIdeaItem(Parcel in) {
    }


    public int describeContents() {
        return 0;
    }


    public void writeToParcel(Parcel dest, int flags) {
    }


    @Override
    public long getIdeaDate() {
        return 0;
    }

    @Override
    public IdeaType getType() {
        return IdeaType.EMPTY_TYPE;
    }
}
