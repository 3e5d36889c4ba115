/*
 * Gson model for one video entry with the same JSON keys as VideoGuide except id: code, rank,
 * source, title, video URL and phone and tablet thumbnails.
 */
package com.norsazo.entity.videos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Video {

    public int id;

    @SerializedName("code")
    @Expose
    public String code;

    /**
     * Boxed Integer, so an absent rank or source stays null instead of 0; check before unboxing.
     */
    @SerializedName("rank")
    @Expose
    public Integer rank;

    @SerializedName("source")
    @Expose
    public Integer source;

    @SerializedName("thumbnail")
    @Expose
    public String thumbnail;

    /**
     * The field keeps the ipad_tablet wording of the JSON key, while VideoGuide names the same key
     * thumbnailTablet, so the getters differ between the two classes.
     */
    @SerializedName("thumbnail_ipad_tablet")
    @Expose
    public String thumbnailIpadTablet;

    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("videoURL")
    @Expose
    public String videoURL;

    public String getCode() {
        return code;
    }

    public int getId() {
        return id;
    }

    public Integer getRank() {
        return rank;
    }

    public Integer getSource() {
        return source;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getThumbnailIpadTablet() {
        return thumbnailIpadTablet;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoURL() {
        return videoURL;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setThumbnailIpadTablet(String thumbnailIpadTablet) {
        this.thumbnailIpadTablet = thumbnailIpadTablet;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoURL(String videoURL) {
        this.videoURL = videoURL;
    }
}
