// Stand-in for the YouTube Android Player API (not served by any registry reached here). Called
// members only. There is no YouTube service on this host, so the player never initialises: every
// initialize call reports SERVICE_MISSING.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SERVICE_MISSING
}
