package com.android.installreferrer.api;

import android.content.Context;
import android.os.RemoteException;

/**
 * Stand-in for the install-referrer client, whose service is Google Play's and can't be had
 * here: a connection always ends with the service unavailable, and no referrer is ever read.
 */
public final class c extends InstallReferrerClient {

    /** Response code of a service that is not there (the library's SERVICE_UNAVAILABLE). */
    public static final int SERVICE_UNAVAILABLE = 1;

    public c(Context context) {
    }

    /** Starts a connection; the listener hears that the service is unavailable. */
    @Override
    public void a(InstallReferrerStateListener listener) {
        listener.a(SERVICE_UNAVAILABLE);
    }

    /** No connection is ever made, so no details can be read. */
    @Override
    public ReferrerDetails a() throws RemoteException {
        throw new RemoteException("Install referrer service unavailable");
    }
}
