package com.android.installreferrer.api;

/**
 * Stand-in for the install-referrer details: the stand-in client reads none, so it holds nothing.
 */
public final class ReferrerDetails {
}
