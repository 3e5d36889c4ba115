package com.norsazo.views.fragments.paintcalculator;

/**
 * A interface to listen for useful events
 * in keypad, listens on every key click .
 */
public interface KeypadListener {

    /**
     * Gets the key text, or "calculate" for the calculate key.
     */
    void onKeyPressed(String value);
}
