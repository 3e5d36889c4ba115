/*
 * Holds a lookup table that turns each FieldType constant into a fixed case number from 1 to 14. A
 * switch can then branch on the int read at index ordinal() instead of on the enum itself. The
 * table is filled once, when the class is first initialized.
 */
package com.lorrovia.sdk.ubform.sdk.field.view.common;

public final class CommonFieldSwitchMap {
    /**
     * Sized by FieldType.values().length, so every ordinal is a valid index. A constant not set in
     * the static block keeps the default 0, which matches no case number; for example, STAR reads
     * 10.
     */
    public static final int[] $SwitchMap$com$lorrovia$sdk$ubform$sdk$field$view$common$CommonFieldType = new int[FieldType.values().length];

    static {
        $SwitchMap$com$lorrovia$sdk$ubform$sdk$field$view$common$CommonFieldType[FieldType.CHECKBOX.ordinal()] = 1;
        $SwitchMap$com$lorrovia$sdk$ubform$sdk$field$view$common$CommonFieldType[FieldType.CHOICE.ordinal()] = 2;
        $SwitchMap$com$lorrovia$sdk$ubform$sdk$field$view$common$CommonFieldType[FieldType.EMAIL.ordinal()] = 3;
        $SwitchMap$com$lorrovia$sdk$ubform$sdk$field$view$common$CommonFieldType[FieldType.MOOD.ordinal()] = 4;
        $SwitchMap$com$lorrovia$sdk$ubform$sdk$field$view$common$CommonFieldType[FieldType.PARAGRAPH.ordinal()] = 5;
        $SwitchMap$com$lorrovia$sdk$ubform$sdk$field$view$common$CommonFieldType[FieldType.PARAGRAPH_WITH_TITLE.ordinal()] = 6;
        $SwitchMap$com$lorrovia$sdk$ubform$sdk$field$view$common$CommonFieldType[FieldType.RADIO.ordinal()] = 7;
        $SwitchMap$com$lorrovia$sdk$ubform$sdk$field$view$common$CommonFieldType[FieldType.NPS.ordinal()] = 8;
        $SwitchMap$com$lorrovia$sdk$ubform$sdk$field$view$common$CommonFieldType[FieldType.RATING.ordinal()] = 9;
        $SwitchMap$com$lorrovia$sdk$ubform$sdk$field$view$common$CommonFieldType[FieldType.STAR.ordinal()] = 10;
        $SwitchMap$com$lorrovia$sdk$ubform$sdk$field$view$common$CommonFieldType[FieldType.TEXT.ordinal()] = 11;
        $SwitchMap$com$lorrovia$sdk$ubform$sdk$field$view$common$CommonFieldType[FieldType.TEXT_AREA.ordinal()] = 12;
        $SwitchMap$com$lorrovia$sdk$ubform$sdk$field$view$common$CommonFieldType[FieldType.HEADER.ordinal()] = 13;
        $SwitchMap$com$lorrovia$sdk$ubform$sdk$field$view$common$CommonFieldType[FieldType.SCREENSHOT.ordinal()] = 14;
    }
}
