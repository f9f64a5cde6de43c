/*
 * Holds one channel entry as an image, a name and two int ids, with getters and setters that pass
 * values through unchanged.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

/**
 * One channel offered under a search title; its two ids open the channel page.
 */
public class SearchListBean extends BaseBean {

    private String img;
    private String channelName;
    /**
     * Both ids are int, so an id that was never set reads 0 rather than null.
     */
    private int channelId;
    private int childId;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public int getChildId() {
        return childId;
    }

    public void setChildId(int childId) {
        this.childId = childId;
    }
}
