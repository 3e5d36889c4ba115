/*
 * A mutable header record holding an int id and a header name.
 */
package com.norsazo.model;

public class ProductHeaderModel {

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int id;

    public String getHeaderName() {
        return headerName;
    }

    public void setHeaderName(String headerName) {
        this.headerName = headerName;
    }

    public String headerName;
}
