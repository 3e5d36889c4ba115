// Stand-in for the YouTube Android Player API (not served by any registry reached here). Called
// members only.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SERVICE_MISSING
}
