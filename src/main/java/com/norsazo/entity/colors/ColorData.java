package com.norsazo.entity.colors;

/**
 * Denotes the object is of type color data.
 */
public interface ColorData {

    /**
     * Values returned by type(); each implementation must report one distinct code.
     */
    int COLOR_DETAIL = 1;
    int SUB_COLLECTION_COLOR = 2;

    /**
     * Returns the type of this implementation of {@link ColorData}.
     */
    int type();

}
