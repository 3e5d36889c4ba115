/*
 * A plain holder for one inspiration entry: an image id, a content title, a caption title and a
 * caption description, filled by the constructor and editable through setters.
 */
package com.norsazo.model;

public class Inspiration {

    public int inspirationImgid;
    public String inspiration_caption_description;
    public String inspiration_content_title;

    public int getInspirationImgid() {
        return inspirationImgid;
    }

    public String getInspiration_caption_description() {
        return inspiration_caption_description;
    }

    public String getInspiration_caption_title() {
        return inspiration_caption_title;
    }

    public String getInspiration_content_title() {
        return inspiration_content_title;
    }

    public void setInspirationImgid(int inspirationImgid) {
        this.inspirationImgid = inspirationImgid;
    }

    public void setInspiration_caption_description(String inspiration_caption_description) {
        this.inspiration_caption_description = inspiration_caption_description;
    }

    public void setInspiration_caption_title(String inspiration_caption_title) {
        this.inspiration_caption_title = inspiration_caption_title;
    }

    public void setInspiration_content_title(String inspiration_content_title) {
        this.inspiration_content_title = inspiration_content_title;
    }

    /**
     * Declared after the accessors but set by the constructor like the other fields.
     */
    public String inspiration_caption_title;

    /**
     * Content title comes before caption title here, while the getters list caption title first.
     * All three are Strings, so a swapped argument compiles and lands in the wrong field.
     */
    public Inspiration(int inspirationImgid, String inspiration_content_title, String inspiration_caption_title, String inspiration_caption_description) {
        this.inspirationImgid = inspirationImgid;
        this.inspiration_content_title = inspiration_content_title;
        this.inspiration_caption_title = inspiration_caption_title;
        this.inspiration_caption_description = inspiration_caption_description;

    }

}
