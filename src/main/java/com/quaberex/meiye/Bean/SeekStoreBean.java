package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

import java.util.ArrayList;

/**
 * One store found by a search or near a goods item, with its categories and craftsmen. It extends
 * BaseBean, and so do its nested types, so it can be passed as an Intent extra.
 */
public class SeekStoreBean extends BaseBean {

    private int storeId;
    private String storeName;
    private String storeAddress;
    private String storeHeadImage;
    private String provinceName;
    private String cityName;
    private String districtName;
    /**
     * "1" while nobody has claimed the store, "2" while a claim is pending.
     */
    private String storeClaim;
    /**
     * Distance as text, ready to show.
     */
    private String distance;
    private ArrayList<CategoryInfoBean> category;
    private ArrayList<CraftBean> userCraftList;

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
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

    public String getStoreHeadImage() {
        return storeHeadImage;
    }

    public void setStoreHeadImage(String storeHeadImage) {
        this.storeHeadImage = storeHeadImage;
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

    public String getStoreClaim() {
        return storeClaim;
    }

    public void setStoreClaim(String storeClaim) {
        this.storeClaim = storeClaim;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public ArrayList<CategoryInfoBean> getCategory() {
        return category;
    }

    public void setCategory(ArrayList<CategoryInfoBean> category) {
        this.category = category;
    }

    public ArrayList<CraftBean> getUserCraftList() {
        return userCraftList;
    }

    public void setUserCraftList(ArrayList<CraftBean> userCraftList) {
        this.userCraftList = userCraftList;
    }

    /**
     * One category the store works in.
     */
    public static class CategoryInfoBean extends BaseBean {

        private String categoryName;

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }
    }
}
