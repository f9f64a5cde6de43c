/*
 * Holds one live-broadcast room entry as a mutable record: the room's id, name and header image; a
 * play's id, name, image and status; the pull and push stream addresses; start and end times;
 * audience and gift counts; a follow flag; a store id; and a delay value. All members are getters
 * and setters without checks, so unset strings read null and unset numbers read zero.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

public class HomeLiveListBean extends BaseBean {

    private int roomId;
    private String roomName;
    private int groupUserNum;
    /**
     * startTime and endTime are longs with no unit or ordering check here, and nothing in this
     * bean requires endTime to be later than startTime.
     */
    private long startTime;
    private long endTime;
    private String playName;

    private int storeId;//门店id

    private String pullUrl;
    private int playId;
    private String playStatus;
    /**
     * Kept as text rather than a boolean, so callers compare its string value; it is null until
     * set.
     */
    private String isFollow;
    private String roomHeadImg;
    private String pushUrl;
    private int giveNum;

    private String playImg;
    /**
     * A plain int passed through unchanged by getTime and setTime; it reads zero when never set.
     */
    private int time;//是否延迟

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getPlayName() {
        return playName;
    }

    public void setPlayName(String playName) {
        this.playName = playName;
    }

    public int getGiveNum() {
        return giveNum;
    }

    public void setGiveNum(int giveNum) {
        this.giveNum = giveNum;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public String getPullUrl() {
        return pullUrl;
    }

    public void setPullUrl(String pullUrl) {
        this.pullUrl = pullUrl;
    }

    public int getPlayId() {
        return playId;
    }

    public void setPlayId(int playId) {
        this.playId = playId;
    }

    public String getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(String playStatus) {
        this.playStatus = playStatus;
    }

    public String getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    public String getRoomHeadImg() {
        return roomHeadImg;
    }

    public void setRoomHeadImg(String roomHeadImg) {
        this.roomHeadImg = roomHeadImg;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    public int getGroupUserNum() {
        return groupUserNum;
    }

    public void setGroupUserNum(int groupUserNum) {
        this.groupUserNum = groupUserNum;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getPlayImg() {
        return playImg;
    }

    public void setPlayImg(String playImg) {
        this.playImg = playImg;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
