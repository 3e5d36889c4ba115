package com.norsazo;

/**
 * Kind of an entry on the My Ideas screens. The value doubles as the list's view type.
 */
public enum IdeaType {
    IDEA_TYPE(0),
    EMPTY_TYPE(1),
    COLOR_TYPE(2),
    PRODUCT_TYPE(3),
    PHOTO_TYPE(4),
    NOTE_TYPE(5),
    VISUALIZATION_TYPE(6);

    private final int value;

    IdeaType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
