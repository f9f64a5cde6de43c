package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

import java.util.ArrayList;

/**
 * One group of the search page: its name, its channel and the channels listed under it. list may be
 * null.
 */
public class SearchTitleBean extends BaseBean {

    private String name;
    private int channelId;
    /**
     * "1" lists the channels in a row; any other value shows them as a flow of tags.
     */
    private String type;
    private ArrayList<SearchListBean> list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ArrayList<SearchListBean> getList() {
        return list;
    }

    public void setList(ArrayList<SearchListBean> list) {
        this.list = list;
    }
}
