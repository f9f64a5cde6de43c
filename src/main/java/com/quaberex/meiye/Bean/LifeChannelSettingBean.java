/*
 * Holds one display setting of a life channel: ids for the setting, channel and link type; sort
 * order; image and top-image paths; link type, app and URLs; position, seat, roll and status text;
 * timing values; and an optional nested campaign. A LifeChannelBean keeps a list of these, and
 * each one can point to a LifeChannelCampaginInfoBean that in turn lists goods. Apart from two
 * fields given initial values, every member is a plain getter or setter.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

public class LifeChannelSettingBean extends BaseBean {
    private int settingId;
    private int channelId;
    private int sortNo;
    private int linkTypeId;


    /**
     * These two start with explicit values, so an unset spaceNum reads -1 rather than the int
     * default of 0, while startSpaceTime starts at 0 either way; code that reads spaceNum before
     * any setter runs sees -1.
     */
    private int startSpaceTime=0,spaceNum = -1;
    /**
     * Seven String fields on one line, all null until set.
     */
    private String settingImagePath,contentType,createTime,linkType,linkUrl,settingPosition,settingStatus;

    private String topLinkType;
    private String topLinkApp;
    private String topLinkUrl;
    /**
     * Unlike startSpaceTime and spaceNum, spaceTime has no initializer and reads zero when unset.
     */
    private int spaceTime;

    /**
     * Three more String fields on one line, each null until set.
     */
    private String settingSeat,settingRoll,settingTopImage;

    public String getSettingSeat() {
        return settingSeat;
    }

    public void setSettingSeat(String settingSeat) {
        this.settingSeat = settingSeat;
    }

    public String getSettingRoll() {
        return settingRoll;
    }

    public void setSettingRoll(String settingRoll) {
        this.settingRoll = settingRoll;
    }

    public String getSettingTopImage() {
        return settingTopImage;
    }

    public void setSettingTopImage(String settingTopImage) {
        this.settingTopImage = settingTopImage;
    }

    public int getSpaceTime() {
        return spaceTime;
    }

    public void setSpaceTime(int spaceTime) {
        this.spaceTime = spaceTime;
    }

    public String getTopLinkType() {
        return topLinkType;
    }

    public void setTopLinkType(String topLinkType) {
        this.topLinkType = topLinkType;
    }

    public String getTopLinkApp() {
        return topLinkApp;
    }

    public void setTopLinkApp(String topLinkApp) {
        this.topLinkApp = topLinkApp;
    }

    public String getTopLinkUrl() {
        return topLinkUrl;
    }

    public void setTopLinkUrl(String topLinkUrl) {
        this.topLinkUrl = topLinkUrl;
    }

    public int getStartSpaceTime() {
        return startSpaceTime;
    }

    public void setStartSpaceTime(int startSpaceTime) {
        this.startSpaceTime = startSpaceTime;
    }

    public int getSpaceNum() {
        return spaceNum;
    }

    public void setSpaceNum(int spaceNum) {
        this.spaceNum = spaceNum;
    }

    public String getLinkContent() {
        return linkContent;
    }

    public void setLinkContent(String linkContent) {
        this.linkContent = linkContent;
    }

    /**
     * Declared after its accessors; Java does not require fields to come before their use.
     */
    private String linkContent;
    /**
     * A single campaign object, not a list; it is null until setCampaginInfo runs with a non-null
     * value.
     */
    private LifeChannelCampaginInfoBean campaginInfo;

    public String getSettingStatus() {
        return settingStatus;
    }

    public void setSettingStatus(String settingStatus) {
        this.settingStatus = settingStatus;
    }

    public int getSortNo() {
        return sortNo;
    }

    public void setSortNo(int sortNo) {
        this.sortNo = sortNo;
    }

    public int getLinkTypeId() {
        return linkTypeId;
    }

    public void setLinkTypeId(int linkTypeId) {
        this.linkTypeId = linkTypeId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getSettingPosition() {
        return settingPosition;
    }

    public void setSettingPosition(String settingPosition) {
        this.settingPosition = settingPosition;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getSettingImagePath() {
        return settingImagePath;
    }

    public void setSettingImagePath(String settingImagePath) {
        this.settingImagePath = settingImagePath;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public int getSettingId() {
        return settingId;
    }

    public void setSettingId(int settingId) {
        this.settingId = settingId;
    }

    /**
     * Returns the nested campaign itself, so edits to it, including to its goods list, are seen
     * through this setting.
     */
    public LifeChannelCampaginInfoBean getCampaginInfo() {
        return campaginInfo;
    }

    public void setCampaginInfo(LifeChannelCampaginInfoBean campaginInfo) {
        this.campaginInfo = campaginInfo;
    }
}
