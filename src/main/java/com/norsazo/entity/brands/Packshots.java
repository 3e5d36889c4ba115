/*
 * Maps the JSON keys l, m and s to three strings, plus an unmapped integer id, with plain
 * accessors.
 */
package com.norsazo.entity.brands;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Packshots {

    @SerializedName("l")
    @Expose
    public String l;
    @SerializedName("m")
    @Expose
    public String m;
    @SerializedName("s")
    @Expose
    public String s;

    /**
     * packshotsId has no Gson annotations and reads 0 until setPackshotsId is called.
     */
    public int packshotsId;

    public String getL() {
        return l;
    }

    public String getM() {
        return m;
    }

    public int getPackshotsId() {
        return packshotsId;
    }

    public String getS() {
        return s;
    }

    public void setL(String l) {
        this.l = l;
    }

    public void setM(String m) {
        this.m = m;
    }

    public void setPackshotsId(int packshotsId) {
        this.packshotsId = packshotsId;
    }

    public void setS(String s) {
        this.s = s;
    }
}
