// Stand-in for the payment drop-in library (com.adyen.checkout:drop-in 3.x): its served AAR is built
// on the old Android support library and cannot be built here. Called members only.
package com.adyen.checkout.dropin.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class DropInService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
