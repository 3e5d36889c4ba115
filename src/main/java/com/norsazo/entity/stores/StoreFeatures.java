package com.norsazo.entity.stores;

import com.google.gson.annotations.a_2;
import com.google.gson.annotations.c;

/**
 * Plain holder for a feature's code, description and name. It has no accessors.
 */
public class StoreFeatures {

    @a_2
    @c("code")
    public String code;

    @a_2
    @c("description")
    public String description;


    @a_2
    @c("name")
    public String name;

}
