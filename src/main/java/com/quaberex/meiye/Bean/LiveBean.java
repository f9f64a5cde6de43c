/*
 * Holds one live-room record as mutable fields with plain getters and setters, and can flatten
 * itself into an Android Parcel to be passed between components. writeToParcel writes all 21
 * fields in one fixed order. The Parcel constructor reads them back in exactly that order, reached
 * through CREATOR, which the framework looks up by name when unparceling. A Parcel stores values
 * by position only, with no field names, so each write and its matching read must stay aligned.
 */
package com.quaberex.meiye.Bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveBean implements Parcelable {

    private String isPullOrPush;
    private String backGroundImg;
    private String playName;
    private int groupId;
    private String groupImId;
    private int giveNum;
    private int storeId;
    private int userId;
    private String roomName;
    private int roomId;
    private String shareImg;
    private String pullUrl;
    private String playStatus;
    private int playId;
    private String isFollow;
    private String roomHeadImg;
    private String pushUrl;
    /**
     * startTime is a boxed Long, so it can be null, while endTime is a primitive that defaults to
     * 0. getStartTime can therefore return null, and unboxing that result into a long throws
     * NullPointerException.
     */
    private Long startTime;
    private int groupUserNum;
    private long endTime;
    private int fieldUserId;

    public String getIsPullOrPush() {
        return isPullOrPush;
    }

    public void setIsPullOrPush(String isPullOrPush) {
        this.isPullOrPush = isPullOrPush;
    }

    public String getBackGroundImg() {
        return backGroundImg;
    }

    public void setBackGroundImg(String backGroundImg) {
        this.backGroundImg = backGroundImg;
    }

    public String getPlayName() {
        return playName;
    }

    public void setPlayName(String playName) {
        this.playName = playName;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getGroupImId() {
        return groupImId;
    }

    public void setGroupImId(String groupImId) {
        this.groupImId = groupImId;
    }

    public int getGiveNum() {
        return giveNum;
    }

    public void setGiveNum(int giveNum) {
        this.giveNum = giveNum;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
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

    public String getShareImg() {
        return shareImg;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public String getPullUrl() {
        return pullUrl;
    }

    public void setPullUrl(String pullUrl) {
        this.pullUrl = pullUrl;
    }

    public String getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(String playStatus) {
        this.playStatus = playStatus;
    }

    public int getPlayId() {
        return playId;
    }

    public void setPlayId(int playId) {
        this.playId = playId;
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

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public int getGroupUserNum() {
        return groupUserNum;
    }

    public void setGroupUserNum(int groupUserNum) {
        this.groupUserNum = groupUserNum;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getFieldUserId() {
        return fieldUserId;
    }

    public void setFieldUserId(int fieldUserId) {
        this.fieldUserId = fieldUserId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.isPullOrPush);
        dest.writeString(this.backGroundImg);
        dest.writeString(this.playName);
        dest.writeInt(this.groupId);
        dest.writeString(this.groupImId);
        dest.writeInt(this.giveNum);
        dest.writeInt(this.storeId);
        dest.writeInt(this.userId);
        dest.writeString(this.roomName);
        dest.writeInt(this.roomId);
        dest.writeString(this.shareImg);
        dest.writeString(this.pullUrl);
        dest.writeString(this.playStatus);
        dest.writeInt(this.playId);
        dest.writeString(this.isFollow);
        dest.writeString(this.roomHeadImg);
        dest.writeString(this.pushUrl);
        // Uses writeValue rather than writeLong because startTime may be null. writeValue puts a
        // type tag before the value, or writes only a null tag, and readValue turns that back into
        // a Long or null.
        dest.writeValue(this.startTime);
        dest.writeInt(this.groupUserNum);
        dest.writeLong(this.endTime);
        dest.writeInt(this.fieldUserId);
    }

    /**
     * Leaves every String and the Long null and every int and long 0 until the setters fill them
     * in.
     */
    public LiveBean() {
    }

    /**
     * Rebuilds a bean from a Parcel produced by writeToParcel. It must consume values in the same
     * order and with matching types, or every later field receives the wrong data.
     */
    protected LiveBean(Parcel in) {
        this.isPullOrPush = in.readString();
        this.backGroundImg = in.readString();
        this.playName = in.readString();
        this.groupId = in.readInt();
        this.groupImId = in.readString();
        this.giveNum = in.readInt();
        this.storeId = in.readInt();
        this.userId = in.readInt();
        this.roomName = in.readString();
        this.roomId = in.readInt();
        this.shareImg = in.readString();
        this.pullUrl = in.readString();
        this.playStatus = in.readString();
        this.playId = in.readInt();
        this.isFollow = in.readString();
        this.roomHeadImg = in.readString();
        this.pushUrl = in.readString();
        // readValue returns Object, so the result is cast. It yields null when a null startTime
        // was written.
        this.startTime = (Long) in.readValue(Long.class.getClassLoader());
        this.groupUserNum = in.readInt();
        this.endTime = in.readLong();
        this.fieldUserId = in.readInt();
    }

    /**
     * Android finds this public static field by its exact name to recreate LiveBean instances from
     * a Parcel. createFromParcel simply delegates to the protected constructor.
     */
    public static final Parcelable.Creator<LiveBean> CREATOR = new Parcelable.Creator<LiveBean>() {
        @Override
        public LiveBean createFromParcel(Parcel source) {
            return new LiveBean(source);
        }

        @Override
        public LiveBean[] newArray(int size) {
            return new LiveBean[size];
        }
    };
}
