// Stand-in for the payment drop-in library (com.adyen.checkout:drop-in 3.x): its served AAR is built
// on the old Android support library and cannot be built here. Called members only.
// No payment form and no payment provider: every payment is answered "Refused" unless a test's own
// call sets another result code.
package com.adyen.checkout.dropin;

import android.content.Context;
import android.content.Intent;

import com.adyen.checkout.base.model.PaymentMethodsApiResponse;

public class DropIn {

    public static final String RESULT_KEY = "payment_result";

    private static String resultCode = "Refused";

    /** For tests only. */
    public static void setResultCodeForTest(String code) {
        resultCode = code;
    }

    /** Hands the payment's result code to the app through the configured result intent. */
    public static void startPayment(Context context, PaymentMethodsApiResponse paymentMethods, DropInConfiguration configuration) {
        Intent result = new Intent(configuration.getResultHandlerIntent());
        result.putExtra(RESULT_KEY, resultCode);
        context.startActivity(result);
    }
}
