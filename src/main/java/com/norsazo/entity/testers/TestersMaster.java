/*
 * Gson fills testers from the "testers" array of strings. A missing key leaves it null, so
 * getTesters can return null.
 */
package com.norsazo.entity.testers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root of the testers file.
 */
public class TestersMaster {
    @Expose
    @SerializedName("testers")
    public List<String> testers;

    public List<String> getTesters() {
        return testers;
    }
}
