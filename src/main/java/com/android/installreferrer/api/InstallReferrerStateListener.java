/*
 * Callback interface with two methods: one taking an int code, one taking nothing.
 */
package com.android.installreferrer.api;

public interface InstallReferrerStateListener {

    void a(int code);

    void a();

}
