/*
 * Holds one group's name, description, consent status and id as strings, plus a boolean flag, all
 * set together by the constructor. The fields are public and the accessors only read or write them
 * without checks, so any value, null included, is kept as given.
 */
package com.norsazo.model.ontrust;

public class GroupListModel {

    public String groupName;
    public String groupConsentStatus;
    public String groupDescription;
    public String groupId;
    public boolean hasLegIntToggle;

    /**
     * Callers must pass the description second and the consent status third, which is not the
     * order the fields are declared in; both are Strings, so a swap still compiles.
     */
    public GroupListModel(String groupName, String groupDescription, String groupConsentStatus, String groupId, boolean hasLegIntToggle) {
        this.groupName = groupName;
        this.groupDescription = groupDescription;
        this.groupConsentStatus = groupConsentStatus;
        this.groupId = groupId;
        this.hasLegIntToggle = hasLegIntToggle;
    }

    public String getgroupName() {
        return groupName;
    }

    public void setgroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupConsentStatus() {
        return groupConsentStatus;
    }

    public void setGroupConsentStatus(String groupConsentStatus) {
        this.groupConsentStatus = groupConsentStatus;
    }

    public String getGroupDescription() {
        return groupDescription;
    }

    public void setGroupDescription(String groupDescription) {
        this.groupDescription = groupDescription;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public boolean isHasLegIntToggle() {
        return hasLegIntToggle;
    }

    public void setHasLegIntToggle(boolean hasLegIntToggle) {
        this.hasLegIntToggle = hasLegIntToggle;
    }
}
