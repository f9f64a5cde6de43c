/*
 * Holds one campaign inside a life-channel setting: its id, type id, store id and status, its
 * name, its start, end and creation times as text, and the list of goods offered in it. Getters
 * and setters pass values through unchanged, with no check that the start time comes before the
 * end time.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

import java.util.ArrayList;

public class LifeChannelCampaginInfoBean extends BaseBean {
    private int campaginId;
    private int campaginTypeId;
    private int storeId;
    private String campaginStatus;
    /**
     * The times are Strings, so any comparison or countdown needs parsing first, and a null or
     * badly formatted value fails at that point, not here.
     */
    private String campaginStartTime;
    private String campaginEndTime;
    private String campaginName;
    private String createTime;

    private ArrayList<LifeChannelGoodInfoBean> goodsInfo;

    public String getCampaginName() {
        return campaginName;
    }

    public void setCampaginName(String campaginName) {
        this.campaginName = campaginName;
    }

    public String getCampaginEndTime() {
        return campaginEndTime;
    }

    public void setCampaginEndTime(String campaginEndTime) {
        this.campaginEndTime = campaginEndTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getCampaginId() {
        return campaginId;
    }

    public void setCampaginId(int campaginId) {
        this.campaginId = campaginId;
    }

    public int getCampaginTypeId() {
        return campaginTypeId;
    }

    public void setCampaginTypeId(int campaginTypeId) {
        this.campaginTypeId = campaginTypeId;
    }

    public String getCampaginStatus() {
        return campaginStatus;
    }

    public void setCampaginStatus(String campaginStatus) {
        this.campaginStatus = campaginStatus;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getCampaginStartTime() {
        return campaginStartTime;
    }

    public void setCampaginStartTime(String campaginStartTime) {
        this.campaginStartTime = campaginStartTime;
    }

    /**
     * Returns the stored list itself; it is null, not empty, until setGoodsInfo runs.
     */
    public ArrayList<LifeChannelGoodInfoBean> getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(ArrayList<LifeChannelGoodInfoBean> goodsInfo) {
        this.goodsInfo = goodsInfo;
    }
}
