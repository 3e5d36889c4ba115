/*
 * Holds one group's record: id, status, name, description, order and parent strings, boolean
 * display and purpose switches, and lists of FirstPartyCookies and Hosts entries. All fields are
 * public and each accessor only reads or writes its own field, so nothing is checked or converted.
 */
package com.norsazo.model.ontrust;

import java.util.ArrayList;

public class Groups
{
    /**
     * OptanonGroupId, CustomGroupId and GroupId are three separate strings; no method derives one
     * from another or checks that they agree.
     */
    public String OptanonGroupId;
    public String CustomGroupId;
    public String Status;
    public String GroupName;
    public boolean IsDntEnabled;
    public boolean IsIabPurpose;
    public String PurposeId;
    public boolean ShowInPopup;
    public String GroupDescription;
    public boolean ShowSubgroup;
    public boolean ShowSubGroupDescription;
    public boolean ShowSubgroupToggle;
    /**
     * Kept as a String, so String.compareTo puts "10" before "9"; numeric ordering needs the value
     * parsed first.
     */
    public String Order;

    public String Parent;
    public String GroupId;
    /**
     * The two lists start empty, have no accessors, and are reached only through these fields.
     * Each field shares its element type's name, and in expressions here the name means the field.
     */
    public ArrayList<FirstPartyCookies>  FirstPartyCookies = new ArrayList<FirstPartyCookies>();
    public ArrayList<Hosts>  Hosts = new ArrayList<Hosts>();
    /**
     * Has no accessors; the explicit false equals Java's default.
     */
    public boolean selectAllPermissions = false ;

    public String getCustomGroupId() {
        return CustomGroupId;
    }

    public void setCustomGroupId(String customGroupId) {
        CustomGroupId = customGroupId;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getOptanonGroupId() {
        return OptanonGroupId;
    }

    public void setOptanonGroupId(String optanonGroupId) {
        OptanonGroupId = optanonGroupId;
    }

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    /**
     * Boolean getters here use a get prefix, so getIsDntEnabled yields the JavaBeans property
     * isDntEnabled, whereas DomainData's isDntEnable yields dntEnable.
     */
    public boolean getIsDntEnabled() {
        return IsDntEnabled;
    }
    public boolean getIsIabPurpose() {
        return IsIabPurpose;
    }

    public String getOrder() {
        return Order;
    }

    public String getParent() {
        return Parent;
    }

    public void setIsDntEnabled(boolean isDntEnabled) {
        IsDntEnabled = isDntEnabled;
    }

    public void setIsIabPurpose(boolean isIabPurpose) {
        IsIabPurpose = isIabPurpose;
    }

    public void setOrder(String order) {
        Order = order;
    }

    public void setParent(String parent) {
        Parent = parent;
    }

    public String getPurposeId() {
        return PurposeId;
    }

    public void setPurposeId(String purposeId) {
        PurposeId = purposeId;
    }

    public boolean getShowInPopup() {
        return ShowInPopup;
    }

    public void setShowInPopup(boolean showInPopup) {
        ShowInPopup = showInPopup;
    }

    public String getGroupDescription() {
        return GroupDescription;
    }

    public void setGroupDescription(String groupDescription) {
        GroupDescription = groupDescription;
    }

    public boolean getShowSubgroup() {
        return ShowSubgroup;
    }

    public void setShowSubgroup(boolean showSubgroup) {
        ShowSubgroup = showSubgroup;
    }

    public boolean getShowSubGroupDescription() {
        return ShowSubGroupDescription;
    }

    public void setShowSubGroupDescription(boolean showSubGroupDescription) {
        ShowSubGroupDescription = showSubGroupDescription;
    }

    public String getGroupId() {
        return GroupId;
    }

    public void setGroupId(String groupId) {
        GroupId = groupId;
    }

    public boolean getShowSubgroupToggle() {
        return ShowSubgroupToggle;
    }

    public void setShowSubgroupToggle(boolean showSubgroupToggle) {
        ShowSubgroupToggle = showSubgroupToggle;
    }
}
