/*
 * Abstract client built in two steps: the static a(Context) wraps the Context in the nested a_2
 * holder, and that holder's a() checks the Context and constructs c from it.
 */
package com.android.installreferrer.api;

import android.content.Context;
import android.os.RemoteException;

public abstract class InstallReferrerClient {

    public static InstallReferrerClient.a_2 a(Context context) {
        return new InstallReferrerClient.a_2(context, (com.android.installreferrer.api.a_2) null);
    }

    public abstract void a(InstallReferrerStateListener listener);

    public abstract ReferrerDetails a() throws RemoteException;

    public static final class a_2 {
        public final Context a;

        public a_2(Context context) {
            this.a = context;
        }

        /**
         * The second argument is ignored and only gives this constructor its own signature; the
         * factory passes null for it.
         */
        public a_2(Context context, com.android.installreferrer.api.a_2 marker) {
            this(context);
        }

        public InstallReferrerClient a() {
            // A null Context is rejected only here, not when the factory stores it.
            if (this.a == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            } else {
                return new c(this.a);
            }
        }

    }

}
