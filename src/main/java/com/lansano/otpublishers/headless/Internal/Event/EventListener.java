package com.lansano.otpublishers.headless.Internal.Event;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

/**
 * Receives the actions of the SDK's screens. Each event is logged.
 */
public class EventListener {

    public void onEvent(ActionEvent event) {
        OTLogger.debug("OTEvent", String.valueOf(event));
    }
}
