/*
 * Sets a TextView's text colour from the customization; other views, or a null colour, are left as
 * the theme draws them.
 */
package atd.customization;

import android.view.View;
import android.widget.TextView;

import com.adyen.threeds2.customization.UiCustomization;

/**
 * Applies a UiCustomization to one view.
 */
public final class UiCustomizationAdapter {

    public final UiCustomization uiCustomization;

    public UiCustomizationAdapter(final UiCustomization uiCustomization) {
        this.uiCustomization = uiCustomization;
    }

    public void customize(final View view) {
        // Subclasses of TextView, such as buttons, match here too.
        if (view instanceof TextView && uiCustomization.textColor != null) {
            ((TextView) view).setTextColor(uiCustomization.textColor);
        }
    }
}
