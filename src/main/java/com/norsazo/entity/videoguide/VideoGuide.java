/*
 * Gson model for one video guide entry: title, video URL, code, phone and tablet thumbnails, and
 * integer rank and source, plus an unannotated int rowId.
 */
package com.norsazo.entity.videoguide;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoGuide {

    public int rowId;

    @SerializedName("code")
    @Expose
    public String code;

    /**
     * Unlike Video, the guide keeps the JSON id as a String and has its own int rowId beside it.
     */
    @SerializedName("id")
    @Expose
    public String id;

    /**
     * rank and source are Integer, so a missing key leaves null; unboxing either to int without a
     * check throws NullPointerException.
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
     * The JSON key thumbnail_ipad_tablet is shortened to thumbnailTablet here.
     */
    @SerializedName("thumbnail_ipad_tablet")
    @Expose
    public String thumbnailTablet;

    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("videoURL")
    @Expose
    public String videoURL;

    public String getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    public Integer getRank() {
        return rank;
    }

    public int getRowId() {
        return rowId;
    }

    public Integer getSource() {
        return source;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getThumbnailTablet() {
        return thumbnailTablet;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public void setRowId(int rowId) {
        this.rowId = rowId;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setThumbnailTablet(String thumbnailTablet) {
        this.thumbnailTablet = thumbnailTablet;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoURL(String videoURL) {
        this.videoURL = videoURL;
    }
}
