/*
 * Before the platform activity is created, routes layout inflation through a window customizer
 * built from the subclass's UI configuration, then marks the window secure once creation finishes.
 * Subclasses supply that configuration through getUiConfig, and without a UI customization
 * inflation is left untouched.
 */
package com.adyen.threeds2.internal.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.WindowManager.LayoutParams;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.LayoutInflaterCompat;

import atd.customization.UiCustomizationAdapter;
import atd.customization.WindowUiCustomizer;

import com.adyen.threeds2.customization.UiCustomization;
import com.adyen.threeds2.internal.JsonModelReaders;

public abstract class BaseChallengeActivity extends AppCompatActivity {
    public abstract JsonModelReaders getUiConfig();

    private WindowUiCustomizer createUiCustomizer(final JsonModelReaders uiConfig) {
        UiCustomization uiCustomization = uiConfig.getUiCustomization();
        return uiCustomization != null ? new WindowUiCustomizer(getWindow(),
                                                                new UiCustomizationAdapter(uiCustomization)) : null;
    }

    private void installViewFactory(final WindowUiCustomizer uiCustomizer) {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // A LayoutInflater accepts only one factory and throws if a second is set, so an existing
        // one is kept.
        if (layoutInflater.getFactory() == null) {
            LayoutInflaterCompat.setFactory2(layoutInflater, uiCustomizer);
        }
    }

    private void applySecureFlag() {
        getWindow().setFlags(LayoutParams.FLAG_SECURE, LayoutParams.FLAG_SECURE);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        final WindowUiCustomizer uiCustomizer = createUiCustomizer(getUiConfig());

        if (uiCustomizer != null) {

            // Installing before super.onCreate lets the customizer claim the inflater before
            // AppCompat tries to install its own factory there.
            installViewFactory(uiCustomizer);
        }

        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps the window content out of screenshots and non-secure displays.
        applySecureFlag();
    }
}
