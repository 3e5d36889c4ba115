/*
 * Holds one filter value with a name and code that Gson reads, plus filterPrimaryKeyId and
 * parentCategoryId, which have no @Expose and start at 0. It implements Serializable, and its
 * fields are Strings and ints, so Java serialization can write it without extra handling.
 */
package com.norsazo.entity.stores;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StoreSubFilter implements Serializable {

    @Expose
    @SerializedName("name")
    public String name;

    public int filterPrimaryKeyId;

    public String getCode() {
        return code;
    }

    public int getFilterPrimaryKeyId() {
        return filterPrimaryKeyId;
    }

    @Expose
    @SerializedName("code")
    public String code;

    public String getName() {
        return name;
    }

    public int getParentCategoryId() {
        return parentCategoryId;
    }

    public int parentCategoryId;

    public void setCode(String code) {
        this.code = code;
    }

    public void setFilterPrimaryKeyId(int filterPrimaryKeyId) {
        this.filterPrimaryKeyId = filterPrimaryKeyId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentCategoryId(int parentCategoryId) {
        this.parentCategoryId = parentCategoryId;
    }
}
