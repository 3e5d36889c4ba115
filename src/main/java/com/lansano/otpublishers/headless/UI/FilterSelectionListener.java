package com.lansano.otpublishers.headless.UI;

/**
 * Told the result of a child screen: 1 consent saved, 2 closed without saving, 3 vendor list
 * closed. A screen that does not override onAction ignores results.
 */
public interface FilterSelectionListener {

    default void onAction(int action) {
    }
}
