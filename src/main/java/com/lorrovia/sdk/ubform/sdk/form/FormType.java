/*
 * Two form kinds, each holding the string getValue returns, such as campaign for CAMPAIGN.
 */
package com.lorrovia.sdk.ubform.sdk.form;

public enum FormType {
    PASSIVE_FEEDBACK("passiveFeedback"),
    CAMPAIGN("campaign");

    public final String value;

    FormType(String s) {
        value = s;
    }

    public final String getValue() {
       return value;
    }
}
