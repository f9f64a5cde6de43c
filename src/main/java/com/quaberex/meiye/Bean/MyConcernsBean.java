/*
 * Holds one room entry with its play details and lets Android pass it between components as a
 * Parcelable. writeToParcel writes the fields in one fixed order, and the Parcel constructor reads
 * them back in that same order. CREATOR links that constructor to the framework. Unlike the other
 * beans shown alongside it, this class does not extend BaseBean.
 */
package com.quaberex.meiye.Bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MyConcernsBean implements Parcelable {

    private int playId;
    private String playStatus;
    private String roomHeadImg;
    private String isPlay;
    private  long startTime;


    public String getIsPlay() {
        return isPlay;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setIsPlay(String isPlay) {
        this.isPlay = isPlay;
    }

    private String groupUserNum;

    public String getGroupUserNum() {
        return groupUserNum;
    }

    public void setGroupUserNum(String groupUserNum) {
        this.groupUserNum = groupUserNum;
    }

    private int roomId;
    private String roomName;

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

    public String getRoomHeadImg() {
        return roomHeadImg;
    }

    public void setRoomHeadImg(String roomHeadImg) {
        this.roomHeadImg = roomHeadImg;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in MyConcernsBean(Parcel) field for
        // field. A new field has to be added at the same position in both methods, or every later
        // value is read into the wrong field.
        dest.writeInt(this.playId);
        dest.writeString(this.playStatus);
        dest.writeString(this.roomHeadImg);
        dest.writeString(this.isPlay);
        dest.writeLong(this.startTime);
        dest.writeString(this.groupUserNum);
        dest.writeInt(this.roomId);
        dest.writeString(this.roomName);
    }

    /**
     * The no-argument constructor leaves playId, roomId and startTime at 0 and every string null.
     */
    public MyConcernsBean() {
    }

    protected MyConcernsBean(Parcel in) {
        this.playId = in.readInt();
        this.playStatus = in.readString();
        this.roomHeadImg = in.readString();
        this.isPlay = in.readString();
        this.startTime = in.readLong();
        this.groupUserNum = in.readString();
        this.roomId = in.readInt();
        this.roomName = in.readString();
    }

    public static final Parcelable.Creator<MyConcernsBean> CREATOR = new Parcelable.Creator<MyConcernsBean>() {
        @Override
        public MyConcernsBean createFromParcel(Parcel source) {
            return new MyConcernsBean(source);
        }

        @Override
        public MyConcernsBean[] newArray(int size) {
            return new MyConcernsBean[size];
        }
    };
}
