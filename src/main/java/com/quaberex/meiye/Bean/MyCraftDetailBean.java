/*
 * Holds the user's craftsman page as private fields with a get and set pair each and no logic. The
 * two lists, craftGoods of UserTagBean and tags of TagBean, are stored as passed rather than
 * copied.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

import java.util.ArrayList;

/**
 * The craftsman page of the user: profile, store, area, and the craft goods and tags he chose.
 */
public class MyCraftDetailBean extends BaseBean {

    /**
     * An int that reads 0 until set, so 0 cannot tell an absent id from a real one.
     */
    private int userId;
    private String userName;
    private String headImages;
    /**
     * Plain text that reads null until set; nothing here checks its format.
     */
    private String userPhone;
    private String craftDesc;
    /**
     * The store name and address are text kept apart from the area names below, and each setter
     * writes only its own field.
     */
    private String storeName;
    private String storeAddress;
    /**
     * Only the area names are kept here, with no ids, so this bean can show the area but cannot
     * match it by id.
     */
    private String provinceName;
    private String cityName;
    private String districtName;
    /**
     * A list set here is the same object the caller holds, so a change to it on either side shows
     * in both. It is null until set.
     */
    private ArrayList<UserTagBean> craftGoods;
    /**
     * Tags are held apart from craftGoods, and each list has its own element type.
     */
    private ArrayList<TagBean> tags;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadImages() {
        return headImages;
    }

    public void setHeadImages(String headImages) {
        this.headImages = headImages;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getCraftDesc() {
        return craftDesc;
    }

    public void setCraftDesc(String craftDesc) {
        this.craftDesc = craftDesc;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public ArrayList<UserTagBean> getCraftGoods() {
        return craftGoods;
    }

    public void setCraftGoods(ArrayList<UserTagBean> craftGoods) {
        this.craftGoods = craftGoods;
    }

    public ArrayList<TagBean> getTags() {
        return tags;
    }

    public void setTags(ArrayList<TagBean> tags) {
        this.tags = tags;
    }
}
