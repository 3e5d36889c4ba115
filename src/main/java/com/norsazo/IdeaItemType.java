package com.norsazo;

/**
 * Kind of an item inside one idea.
 */
public enum IdeaItemType {
    PRODUCT_TYPE,
    COLOR_TYPE,
    VISUALIZATION_TYPE,
    PHOTO_TYPE
}
