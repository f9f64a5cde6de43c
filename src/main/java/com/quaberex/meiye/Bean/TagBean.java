package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

/**
 * One topic tag of the find page and of diaries. It extends BaseBean, so a list of tags can be
 * passed as an Intent extra.
 */
public class TagBean extends BaseBean {

    private int tagId;
    private String tagName;
    /**
     * "1" draws the tag with the auto-tag layout; the value is also handed on to the article list.
     */
    private String relationType;

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getRelationType() {
        return relationType;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }
}
