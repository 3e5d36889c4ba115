/*
 * Root object for a JSON document whose video_guide array Gson turns into VideoGuide items; the
 * list stays null when that key is missing.
 */
package com.norsazo.entity.videoguide;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoGuideMaster {

    @SerializedName("video_guide")
    @Expose
    public List<VideoGuide> videoGuides = null;

    public List<VideoGuide> getVideoGuides() {
        return videoGuides;
    }

    public void setVideoGuides(List<VideoGuide> videoGuides) {
        this.videoGuides = videoGuides;
    }
}
