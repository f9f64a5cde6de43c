/*
 * Carries one live broadcast record as getters and setters, and supports Parcel transport through
 * writeToParcel, a Parcel constructor and CREATOR. Its 15 fields are written and read in one fixed
 * order. Unlike in LiveBean, startTime here is a primitive long, so every numeric field uses a
 * typed write with no null case, and only the Strings can be null.
 */
package com.quaberex.meiye.Bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveBroadCastBean  implements Parcelable {

    private String isPullOrPush;
    private String playName;
    private int giveNum;
    private String roomName;
    private int roomId;
    private String playStatus;
    private int playId;
    private String roomHeadImg;
    /**
     * As a primitive, an unset startTime reads as 0 rather than null, and writeLong and readLong
     * carry it without a type tag.
     */
    private long startTime;
    private int groupUserNum;
    private long endTime;
    private String playImg;
    private int time;
    private int userId;
    private int fieldUserId;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getFieldUserId() {
        return fieldUserId;
    }

    public void setFieldUserId(int fieldUserId) {
        this.fieldUserId = fieldUserId;
    }

    /**
     * Static accessor that returns the same CREATOR instance held in the public field.
     */
    public static Creator<LiveBroadCastBean> getCREATOR() {
        return CREATOR;
    }

    public String getIsPullOrPush() {
        return isPullOrPush;
    }

    public void setIsPullOrPush(String isPullOrPush) {
        this.isPullOrPush = isPullOrPush;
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

    public String getRoomHeadImg() {
        return roomHeadImg;
    }

    public void setRoomHeadImg(String roomHeadImg) {
        this.roomHeadImg = roomHeadImg;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.isPullOrPush);
        dest.writeString(this.playName);
        dest.writeInt(this.giveNum);
        dest.writeString(this.roomName);
        dest.writeInt(this.roomId);
        dest.writeString(this.playStatus);
        dest.writeInt(this.playId);
        dest.writeString(this.roomHeadImg);
        dest.writeLong(this.startTime);
        dest.writeInt(this.groupUserNum);
        dest.writeLong(this.endTime);
        dest.writeString(this.playImg);
        dest.writeInt(this.time);
        dest.writeInt(this.userId);
        dest.writeInt(this.fieldUserId);
    }

    /**
     * Leaves the Strings null and the numbers 0 until the setters run.
     */
    public LiveBroadCastBean() {
    }

    /**
     * Mirrors writeToParcel step by step. The Parcel holds String, String, int, String, int and so
     * on, so reading giveNum with readString would desynchronise every following field.
     */
    protected LiveBroadCastBean(Parcel in) {
        this.isPullOrPush = in.readString();
        this.playName = in.readString();
        this.giveNum = in.readInt();
        this.roomName = in.readString();
        this.roomId = in.readInt();
        this.playStatus = in.readString();
        this.playId = in.readInt();
        this.roomHeadImg = in.readString();
        this.startTime = in.readLong();
        this.groupUserNum = in.readInt();
        this.endTime = in.readLong();
        this.playImg = in.readString();
        this.time = in.readInt();
        this.userId = in.readInt();
        this.fieldUserId = in.readInt();
    }

    /**
     * Android locates this field by name to recreate a LiveBroadCastBean from a Parcel, and
     * createFromParcel hands the Parcel to the protected constructor.
     */
    public static final Parcelable.Creator<LiveBroadCastBean> CREATOR = new Parcelable.Creator<LiveBroadCastBean>() {
        @Override
        public LiveBroadCastBean createFromParcel(Parcel source) {
            return new LiveBroadCastBean(source);
        }

        @Override
        public LiveBroadCastBean[] newArray(int size) {
            return new LiveBroadCastBean[size];
        }
    };
}
