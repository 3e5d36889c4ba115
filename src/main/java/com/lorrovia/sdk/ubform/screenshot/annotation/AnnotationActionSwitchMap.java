/*
 * Static table indexed by AnnotationAction ordinal, filled once when the class initializes.
 */
package com.lorrovia.sdk.ubform.screenshot.annotation;

/**
 * Ordinal lookup table for switches over {@link AnnotationAction}.
 */
public final class AnnotationActionSwitchMap {
    public static final int[] $SwitchMap$com$lorrovia$sdk$ubform$screenshot$annotation$AnnotationAction = new int[AnnotationAction.values().length];

    static {
        // Each constant gets its declaration position plus one: NOTHING at ordinal 0 stores 1,
        // DONE stores 2 and DONE_AND_UNDO stores 3, so no slot is left 0.
        $SwitchMap$com$lorrovia$sdk$ubform$screenshot$annotation$AnnotationAction[AnnotationAction.NOTHING.ordinal()] = 1;
        $SwitchMap$com$lorrovia$sdk$ubform$screenshot$annotation$AnnotationAction[AnnotationAction.DONE.ordinal()] = 2;
        $SwitchMap$com$lorrovia$sdk$ubform$screenshot$annotation$AnnotationAction[AnnotationAction.DONE_AND_UNDO.ordinal()] = 3;
    }
}
