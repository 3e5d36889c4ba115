package com.norsazo.views.fragments.paintcalculator;

/**
 * One keypad press: the page section plus the key text, or "calculate" for the last key.
 */
public class CalculatorEvent {

    public String section; // Height & Width or Total Area

    public String value; // value of the key pressed

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
