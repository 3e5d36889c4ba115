/*
 * Reports a chosen position to whoever implements it.
 */
package com.norsazo.adapters;

public interface PositionCallback {
        void onPositionSelected(int position);
    }
