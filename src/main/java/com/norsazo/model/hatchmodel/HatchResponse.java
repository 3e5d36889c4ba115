/*
 * Top-level Gson model: the object under the JSON key iceleads_interface lands in one public
 * field, which a plain getter and setter also expose.
 */
package com.norsazo.model.hatchmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HatchResponse {

    @Expose
    @SerializedName("iceleads_interface")
    public IceleadsInterface iceleadsInterface;

    public IceleadsInterface getIceleadsInterface() {
        return iceleadsInterface;
    }

    public void setIceleadsInterface(IceleadsInterface iceleadsInterface) {
        this.iceleadsInterface = iceleadsInterface;
    }
}
