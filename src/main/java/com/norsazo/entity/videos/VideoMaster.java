/*
 * Gson fills videos from the "videos" key. When that key is absent the field stays null, so
 * getVideos can return null.
 */
package com.norsazo.entity.videos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root of the videos file.
 */
public class VideoMaster {
    @Expose
    @SerializedName("videos")
    public List<Video> videos;

    public List<Video> getVideos() {
        return videos;
    }
}
