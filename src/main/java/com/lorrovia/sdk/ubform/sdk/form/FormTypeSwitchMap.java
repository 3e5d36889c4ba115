/*
 * Lookup table indexed by FormType ordinal that yields case 1 for PASSIVE_FEEDBACK and 2 for
 * CAMPAIGN.
 */
package com.lorrovia.sdk.ubform.sdk.form;

public final class FormTypeSwitchMap {
    public static final int[] $SwitchMap$com$lorrovia$sdk$ubform$sdk$form$FormType = new int[FormType.values().length];

    static {
        $SwitchMap$com$lorrovia$sdk$ubform$sdk$form$FormType[FormType.PASSIVE_FEEDBACK.ordinal()] = 1;
        $SwitchMap$com$lorrovia$sdk$ubform$sdk$form$FormType[FormType.CAMPAIGN.ordinal()] = 2;
    }
}
