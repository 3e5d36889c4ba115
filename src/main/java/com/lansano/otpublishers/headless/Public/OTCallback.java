package com.lansano.otpublishers.headless.Public;

import com.lansano.otpublishers.headless.Public.Response.OTResponse;

/**
 * Told, on the main thread, whether initOTSDKData got the domain's consent data.
 */
public interface OTCallback {

    void onSuccess(OTResponse otResponse);

    void onFailure(OTResponse otResponse);
}
