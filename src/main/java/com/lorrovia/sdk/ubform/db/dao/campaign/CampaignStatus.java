/*
 * Three campaign states, each paired with a lowercase string value that getValue returns
 * unchanged.
 */
package com.lorrovia.sdk.ubform.db.dao.campaign;

public enum CampaignStatus {
    ACTIVE("active"),
    INACTIVE("inactive"),
    INVALID("invalid");

    public final String value;

    CampaignStatus(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
