package com.norsazo.entity;

/**
 * One step of the checkout progress bar: its name and state.
 */
public class StepProgressItem {
    public String name;
    public int state;

    public StepProgressItem(String name, int state) {
        this.name = name;
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public int getState() {
        return state;
    }
}
