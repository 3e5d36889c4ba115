package com.google.android.play.core.review;

/** Stand-in for Play in-app review's review flow handle. */
public class ReviewInfo {
}
