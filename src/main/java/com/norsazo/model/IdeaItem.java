/*
 * Common contract for items that carry an IdeaType and a date and can be parcelled.
 */
package com.norsazo.model;

import android.os.Parcelable;

import com.norsazo.IdeaType;

public interface IdeaItem extends Parcelable {
    IdeaType getType();

    long getIdeaDate();
}
