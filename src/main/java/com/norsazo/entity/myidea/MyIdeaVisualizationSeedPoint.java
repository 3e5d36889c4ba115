/*
 * Carries one seed point of a visualization: x/y coordinates, integer r, g and b channels, a
 * colour uid and the owning visualization id, and lets it travel between Android components as a
 * Parcel. The Parcel constructor reads fields in exactly the order writeToParcel writes them. Each
 * field except the seed point id and the colour uid is preceded by a presence byte. Zero
 * coordinates and zero channels are written as a bare 0 byte and read back as zero, so the values
 * survive the round trip while taking less space.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;

public class MyIdeaVisualizationSeedPoint implements Parcelable {

    /**
     * Written and read first, with no presence byte, so it defaults to 0 when never set.
     */
    public int myIdeaVisualizationSeedPointId;

    /**
     * Boxed so it can be null; null travels as a single 0 byte with no long after it.
     */
    public Long myIdeaVisualizationId;

    public double x;

    public double y;

    public int r;

    public int g;

    public int b;

    public String colourUid;

    public MyIdeaVisualizationSeedPoint() {
    }

    /**
     * Must mirror writeToParcel step for step; reading a field in the wrong order or skipping a
     * presence byte shifts every later read onto the wrong bytes.
     */
    public MyIdeaVisualizationSeedPoint(Parcel in) {
        myIdeaVisualizationSeedPointId = in.readInt();
        if (in.readByte() == 0) {
            myIdeaVisualizationId = null;
        } else {
            myIdeaVisualizationId = in.readLong();
        }
        if (in.readByte() == 0) {
            // A 0 flag means writeToParcel saw x == 0.0 and wrote no double, so zero is restored
            // here (0L widens to 0.0).
            x = 0L;
        } else {
            x = in.readDouble();
        }
        if (in.readByte() == 0) {
            y = 0L;
        } else {
            y = in.readDouble();
        }
        // The colour channels use the same flag scheme as the coordinates; for example r = 0 is
        // sent as the byte 0 alone and comes back as 0.
        if (in.readByte() == 0) {
            r = 0;
        } else {
            r = in.readInt();
        }
        if (in.readByte() == 0) {
            g = 0;
        } else {
            g = in.readInt();
        }
        if (in.readByte() == 0) {
            b = 0;
        } else {
            b = in.readInt();
        }
        // Read last, matching the final writeString; a null uid comes back as null.
        colourUid = in.readString();
    }

    /**
     * The Android framework uses this creator to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<MyIdeaVisualizationSeedPoint> CREATOR = new Creator<MyIdeaVisualizationSeedPoint>() {
        @Override
        public MyIdeaVisualizationSeedPoint createFromParcel(Parcel in) {
            return new MyIdeaVisualizationSeedPoint(in);
        }

        @Override
        public MyIdeaVisualizationSeedPoint[] newArray(int size) {
            return new MyIdeaVisualizationSeedPoint[size];
        }
    };

    public int getB() {
        return b;
    }

    public void setB(int b) {
        this.b = b;
    }

    public String getColourUid() {
        return colourUid;
    }

    public void setColourUid(String colourUid) {
        this.colourUid = colourUid;
    }

    public int getG() {
        return g;
    }

    public void setG(int g) {
        this.g = g;
    }

    public Long getMyIdeaVisualizationId() {
        return myIdeaVisualizationId;
    }

    public void setMyIdeaVisualizationId(Long myIdeaVisualizationId) {
        this.myIdeaVisualizationId = myIdeaVisualizationId;
    }

    public int getMyIdeaVisualizationSeedPointId() {
        return myIdeaVisualizationSeedPointId;
    }

    public void setMyIdeaVisualizationSeedPointId(int myIdeaVisualizationSeedPointId) {
        this.myIdeaVisualizationSeedPointId = myIdeaVisualizationSeedPointId;
    }

    public int getR() {
        return r;
    }

    public void setR(int r) {
        this.r = r;
    }

    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(myIdeaVisualizationSeedPointId);
        if (myIdeaVisualizationId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(myIdeaVisualizationId);
        }
        // Both 0.0 and -0.0 pass this test, so neither writes a double.
        if (x == 0.0) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(x);
        }
        if (y == 0.0) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(y);
        }
        if (r == 0) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(r);
        }
        if (g == 0) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(g);
        }
        if (b == 0) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(b);
        }
        dest.writeString(colourUid);
    }

}
