package com.norsazo.model.hatchmodel;

import com.google.gson.annotations.a_2;
import com.google.gson.annotations.c;

/**
 * Top-level holder. iceleadsInterface stays null until it is set, so callers must check it before
 * reading through it.
 */
public class HatchResponse {

    @a_2
    @c("iceleads_interface")
    public IceleadsInterface iceleadsInterface;

    public IceleadsInterface getIceleadsInterface() {
        return iceleadsInterface;
    }

    public void setIceleadsInterface(IceleadsInterface iceleadsInterface) {
        this.iceleadsInterface = iceleadsInterface;
    }
}
