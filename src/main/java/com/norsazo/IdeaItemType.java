package com.norsazo;

/** The kinds of item an idea holds. */
public enum IdeaItemType {
    PRODUCT_TYPE,
    COLOR_TYPE,
    VISUALIZATION_TYPE,
    PHOTO_TYPE
}
