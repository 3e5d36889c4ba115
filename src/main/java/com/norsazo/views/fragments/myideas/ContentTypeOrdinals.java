/*
 * Builds a static lookup table indexed by IdeaItemType ordinal and sized to the enum's constant
 * count. PRODUCT_TYPE, COLOR_TYPE, VISUALIZATION_TYPE and PHOTO_TYPE get 1 to 4, and every other
 * slot stays 0.
 */
package com.norsazo.views.fragments.myideas;

import com.norsazo.IdeaItemType;

// Maps each idea item type to its index in a switch statement.
public class ContentTypeOrdinals {
    public static final int[] $SwitchMap$com$norsazo$IdeaItemType = new int[IdeaItemType.values().length];

    static {
        // Each assignment has its own try, so if a constant is missing at runtime only that slot
        // stays 0 while the rest still fill.
        try {
            $SwitchMap$com$norsazo$IdeaItemType[IdeaItemType.PRODUCT_TYPE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norsazo$IdeaItemType[IdeaItemType.COLOR_TYPE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norsazo$IdeaItemType[IdeaItemType.VISUALIZATION_TYPE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norsazo$IdeaItemType[IdeaItemType.PHOTO_TYPE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
