package com.lansano.otpublishers.headless.Internal.Event;

/**
 * A user action on the SDK's screens: its type (for example 7 purpose consent changed, 11 purpose
 * legitimate interest changed, 15 vendor consent changed), and the purpose or vendor with its new
 * status where the action has one.
 */
public class ActionEvent {

    public final int type;
    public String purposeId;
    public String vendorId;
    public int consentStatus = -1;

    public ActionEvent(int type) {
        this.type = type;
    }

    public void setPurposeId(String purposeId) {
        this.purposeId = purposeId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public void setConsentStatus(int consentStatus) {
        this.consentStatus = consentStatus;
    }

    @Override
    public String toString() {
        return "ActionEvent{type=" + type + ", purposeId=" + purposeId + ", vendorId=" + vendorId
                + ", consentStatus=" + consentStatus + "}";
    }
}
