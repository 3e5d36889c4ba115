// Stand-in for the payment drop-in library (com.adyen.checkout:drop-in 3.x): its served AAR is built
// on the old Android support library and cannot be built here. Called members only.
package com.adyen.checkout.dropin;

import android.content.Context;
import android.content.Intent;

import com.adyen.checkout.bcmc.BcmcConfiguration;
import com.adyen.checkout.card.CardConfiguration;
import com.adyen.checkout.core.api.Environment;
import com.adyen.checkout.dropin.service.DropInService;

public class DropInConfiguration {

    private final Intent resultHandlerIntent;

    DropInConfiguration(Intent resultHandlerIntent) {
        this.resultHandlerIntent = resultHandlerIntent;
    }

    public Intent getResultHandlerIntent() {
        return resultHandlerIntent;
    }

    public static class Builder {
        private final Intent resultHandlerIntent;

        /**
         * Only the result intent is kept; the context, service class and later card, Bcmc and
         * environment settings are ignored, unlike the library's builder, which keeps them.
         */
        public Builder(Context context, Intent resultHandlerIntent, Class<? extends DropInService> serviceClass) {
            this.resultHandlerIntent = resultHandlerIntent;
        }

        public Builder addCardConfiguration(CardConfiguration configuration) {
            return this;
        }

        public Builder addBcmcConfiguration(BcmcConfiguration configuration) {
            return this;
        }

        public Builder setEnvironment(Environment environment) {
            return this;
        }

        public DropInConfiguration build() {
            return new DropInConfiguration(resultHandlerIntent);
        }
    }
}
