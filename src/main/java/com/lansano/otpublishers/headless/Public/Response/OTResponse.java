package com.lansano.otpublishers.headless.Public.Response;

/**
 * Outcome of a download: the HTTP status (or -1 when none came back) and a message.
 */
public class OTResponse {

    public final int responseCode;
    public final String responseMessage;

    public OTResponse(int responseCode, String responseMessage) {
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
    }

    @Override
    public String toString() {
        return "OTResponse{" + responseCode + ", " + responseMessage + "}";
    }
}
