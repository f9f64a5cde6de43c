/*
 * Describes one channel of a life-channel page: its id, sort position, image sizes and image
 * paths, type, status and display settings, name, creation time, and the list of setting entries
 * shown in it. It sits at the top of a nesting in which each LifeChannelSettingBean can carry a
 * LifeChannelCampaginInfoBean, which in turn lists LifeChannelGoodInfoBean items. Members are only
 * getters and setters, so nothing is sorted, checked or derived here.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

import java.util.ArrayList;

public class LifeChannelBean extends BaseBean {
    private int channelId;
    /**
     * An int that reads zero when unset; ordering channels by it is left to callers.
     */
    private int sortNo;
    /**
     * All eleven names on this line are separate String fields, each null until set; width and
     * height are kept as text, so layout code must parse them before use.
     */
    private String channelImageHeigh,channelImageWidth,channelType,channelStatus,showType,setType,channelName,topImagePath,backgroudImagePath,bottomImagePath,createTime;
    private ArrayList<LifeChannelSettingBean> channelActivitySettingList;

    public String getTopImagePath() {
        return topImagePath;
    }

    public void setTopImagePath(String topImagePath) {
        this.topImagePath = topImagePath;
    }

    public String getBackgroudImagePath() {
        return backgroudImagePath;
    }

    public void setBackgroudImagePath(String backgroudImagePath) {
        this.backgroudImagePath = backgroudImagePath;
    }

    public String getBottomImagePath() {
        return bottomImagePath;
    }

    public void setBottomImagePath(String bottomImagePath) {
        this.bottomImagePath = bottomImagePath;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public String getChannelStatus() {
        return channelStatus;
    }

    public void setChannelStatus(String channelStatus) {
        this.channelStatus = channelStatus;
    }

    public String getSetType() {
        return setType;
    }

    public void setSetType(String setType) {
        this.setType = setType;
    }

    public int getSortNo() {
        return sortNo;
    }

    public void setSortNo(int sortNo) {
        this.sortNo = sortNo;
    }

    public String getChannelImageWidth() {
        return channelImageWidth;
    }

    public void setChannelImageWidth(String channelImageWidth) {
        this.channelImageWidth = channelImageWidth;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelImageHeigh() {
        return channelImageHeigh;
    }

    public void setChannelImageHeigh(String channelImageHeigh) {
        this.channelImageHeigh = channelImageHeigh;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    /**
     * Returns the stored list itself, so edits through it change this channel; it is null until
     * set.
     */
    public ArrayList<LifeChannelSettingBean> getChannelActivitySettingList() {
        return channelActivitySettingList;
    }

    public void setChannelActivitySettingList(ArrayList<LifeChannelSettingBean> channelActivitySettingList) {
        this.channelActivitySettingList = channelActivitySettingList;
    }
}
