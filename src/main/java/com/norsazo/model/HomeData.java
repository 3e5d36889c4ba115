/*
 * A plain holder for one home-screen entry: an image id, a content title, a caption title and a
 * caption description, set once by the constructor and changeable through setters.
 */
package com.norsazo.model;

public class HomeData {
    public int homeImgid;
    public String content_title;

    /**
     * The getter and setter names keep the field's spelling captio_description, so renaming the
     * field means renaming both.
     */
    public String getCaptio_description() {
        return captio_description;
    }

    public String getCaption_title() {
        return caption_title;
    }

    public String getContent_title() {
        return content_title;
    }

    public int getHomeImgid() {
        return homeImgid;
    }

    public void setCaptio_description(String captio_description) {
        this.captio_description = captio_description;
    }

    public void setCaption_title(String caption_title) {
        this.caption_title = caption_title;
    }

    public void setContent_title(String content_title) {
        this.content_title = content_title;
    }

    public void setHomeImgid(int homeImgid) {
        this.homeImgid = homeImgid;
    }

    public String caption_title;
    public String captio_description;

    /**
     * Argument order is image id, content title, caption title, then description; swapping two
     * string arguments compiles but fills the wrong fields.
     */
    public HomeData(int homeImgid, String content_title, String caption_title,String captio_description) {
        this.homeImgid = homeImgid;
        this.content_title = content_title;
        this.caption_title = caption_title;
        this.captio_description=captio_description;

    }
}
