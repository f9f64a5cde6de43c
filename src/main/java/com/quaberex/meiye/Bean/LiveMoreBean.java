/*
 * Describes one live room together with the goods offered in it, as mutable fields with getters
 * and setters, and can be flattened into an Android Parcel. writeToParcel writes 16 scalar fields
 * and then the goods list. The Parcel constructor, called through CREATOR, reads them back in that
 * same order. The nested GoodsListBean is Serializable rather than Parcelable, so the list
 * elements travel through Java serialization inside the Parcel.
 */
package com.quaberex.meiye.Bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveMoreBean implements Parcelable {

    private String playName;
    private int giveNum;
    private String roomName;
    private String shareImg;
    private int roomId;
    private int playId;
    private String playStatus;
    private String isFollow;
    private String roomHeadImg;
    /**
     * goodsTotal is stored and parcelled on its own and is not computed from goodsList. The two
     * can differ unless the caller keeps them in step.
     */
    private int goodsTotal;
    private int groupUserNum;
    private long startTime;
    private int stroeId;
    private long endTime;
    private String playImg;
    private int time;
    /**
     * Declared as List, so any List implementation can be set. After unparceling it is always the
     * ArrayList created in the Parcel constructor.
     */
    private List<GoodsListBean> goodsList;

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

    public String getShareImg() {
        return shareImg;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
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

    public int getGoodsTotal() {
        return goodsTotal;
    }

    public void setGoodsTotal(int goodsTotal) {
        this.goodsTotal = goodsTotal;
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

    public int getStroeId() {
        return stroeId;
    }

    public void setStroeId(int stroeId) {
        this.stroeId = stroeId;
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

    public List<GoodsListBean> getGoodsList() {
        // Returns the stored list itself, not a copy. Changes the caller makes show up in this
        // bean and in its next writeToParcel.
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.playName);
        dest.writeInt(this.giveNum);
        dest.writeString(this.roomName);
        dest.writeString(this.shareImg);
        dest.writeInt(this.roomId);
        dest.writeInt(this.playId);
        dest.writeString(this.playStatus);
        dest.writeString(this.isFollow);
        dest.writeString(this.roomHeadImg);
        dest.writeInt(this.goodsTotal);
        dest.writeInt(this.groupUserNum);
        dest.writeLong(this.startTime);
        dest.writeInt(this.stroeId);
        dest.writeLong(this.endTime);
        dest.writeString(this.playImg);
        dest.writeInt(this.time);
        // writeList writes the element count and then each element through writeValue, so every
        // GoodsListBean goes in as a Serializable. A null list is written with a count of -1.
        dest.writeList(this.goodsList);
    }

    public LiveMoreBean() {
    }

    protected LiveMoreBean(Parcel in) {
        this.playName = in.readString();
        this.giveNum = in.readInt();
        this.roomName = in.readString();
        this.shareImg = in.readString();
        this.roomId = in.readInt();
        this.playId = in.readInt();
        this.playStatus = in.readString();
        this.isFollow = in.readString();
        this.roomHeadImg = in.readString();
        this.goodsTotal = in.readInt();
        this.groupUserNum = in.readInt();
        this.startTime = in.readLong();
        this.stroeId = in.readInt();
        this.endTime = in.readLong();
        this.playImg = in.readString();
        this.time = in.readInt();
        // The list must exist before readList, because readList adds elements into the list it is
        // given rather than returning one. A count of -1 from a null goodsList adds nothing, so
        // the rebuilt bean holds an empty list instead of null.
        this.goodsList = new ArrayList<GoodsListBean>();
        // GoodsListBean's class loader is passed so the serialized element class can be resolved
        // while reading.
        in.readList(this.goodsList, GoodsListBean.class.getClassLoader());
    }

    /**
     * Android looks up this field by name to rebuild a LiveMoreBean from a Parcel. newArray
     * supplies a typed array whose slots are all null.
     */
    public static final Parcelable.Creator<LiveMoreBean> CREATOR = new Parcelable.Creator<LiveMoreBean>() {
        @Override
        public LiveMoreBean createFromParcel(Parcel source) {
            return new LiveMoreBean(source);
        }

        @Override
        public LiveMoreBean[] newArray(int size) {
            return new LiveMoreBean[size];
        }
    };

    /**
     * One goods entry. It implements Serializable so the parent's writeList and readList can carry
     * it inside the Parcel, where each element is written with Java serialization, all five fields
     * included.
     */
    public static class GoodsListBean implements Serializable {

        private String goodsImg;
        private int goodsId;
        private double goodsPrice;
        private int goodsSkuId;
        private String goodsName;

        public String getGoodsImg() {
            return goodsImg;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public double getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(double goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public int getGoodsSkuId() {
            return goodsSkuId;
        }

        public void setGoodsSkuId(int goodsSkuId) {
            this.goodsSkuId = goodsSkuId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

    }
}
