/*
 * Carries one note as an IdeaItem of NOTE_TYPE, dated by its own timestamp, with an optional link
 * to an idea through myIdeaNameId. It is copied into a Parcel by writeToParcel and rebuilt by the
 * Parcel constructor via CREATOR, both using the same field order.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;

import com.norsazo.IdeaType;
import com.norsazo.model.IdeaItem;

/**
 * MyIdeaNote holds a My Idea Note Item.
 */
public class MyIdeaNote implements IdeaItem, Parcelable {

    public int myNoteId;
    /**
     * Nullable link; the parcel methods guard it with a presence byte.
     */
    public Integer myIdeaNameId;
    public String noteName;
    public String noteDesc;

    public long timeStamp;

    public int getMyNoteId() {
        return myNoteId;
    }

    public void setMyNoteId(int myNoteId) {
        this.myNoteId = myNoteId;
    }

    public Integer getMyIdeaNameId() {
        return myIdeaNameId;
    }

    public void setMyIdeaNameId(Integer myIdeaNameId) {
        this.myIdeaNameId = myIdeaNameId;
    }

    public String getNoteName() {
        return noteName;
    }

    public void setNoteName(String noteName) {
        this.noteName = noteName;
    }

    public String getNoteDesc() {
        return noteDesc;
    }

    public void setNoteDesc(String noteDesc) {
        this.noteDesc = noteDesc;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public long getIdeaDate() {
        return getTimeStamp();
    }

    @Override
    public IdeaType getType() {
        return IdeaType.NOTE_TYPE;
    }

    public MyIdeaNote() {
    }

    /**
     * Order must match writeToParcel: id, presence byte with optional idea id, name, description,
     * timestamp.
     */
    public MyIdeaNote(Parcel in) {
        myNoteId = in.readInt();
        // Byte 0 means null was written with no int after it, so no int is read in that case.
        if (in.readByte() == 0) {
            myIdeaNameId = null;
        } else {
            myIdeaNameId = in.readInt();
        }
        noteName = in.readString();
        noteDesc = in.readString();
        timeStamp = in.readLong();
    }

    public static final Parcelable.Creator<MyIdeaNote> CREATOR = new Parcelable.Creator<MyIdeaNote>() {
        @Override
        public MyIdeaNote createFromParcel(Parcel in) {
            return new MyIdeaNote(in);
        }

        @Override
        public MyIdeaNote[] newArray(int size) {
            return new MyIdeaNote[size];
        }
    };

    /**
     * 0: the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(myNoteId);
        // For example myIdeaNameId = 7 writes 1 then 7, and null writes only 0, which the
        // constructor's byte check depends on.
        if (myIdeaNameId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(myIdeaNameId);
        }
        dest.writeString(noteName);
        dest.writeString(noteDesc);
        dest.writeLong(timeStamp);
    }

}
