/*
 * Gathers one store's data: identity, address parts, rating and price per person, images,
 * contacts, business hours, map coordinates, distance in two forms, and nested lists of
 * CampaginInfoBean, CouponBean, StoreAdverBean, StoreActivityBean, CardGoodsBean, LifeChannelBean
 * and CraftBean entries. Each field sits behind a getter and setter that only store and return it.
 * As a result, the nested lists are shared by reference with whoever set them, and any list that
 * was never set is null rather than empty.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

import java.util.ArrayList;

public class MyStoreBean extends BaseBean {
    private int storeId;
    private String storeName;
    private String provinceName;
    private String cityName;
    private String districtName;
    private String storeAddress;
    /**
     * storeStarLevel and personPrice are doubles that read 0.0 when unset, the same as a real zero
     * rating or price.
     */
    private double storeStarLevel;
    private double personPrice;
    private String storeBackGroudImage;
    private String storeHeadImage;
    private String storeContacts;
    private String storePhone;
    private String businessTime;
    private String businessDay;
    private String businessBrand;
    private String goodsFlag;

    /**
     * Distance is held twice: as this DistanceBean and as the storeDistance string. The two
     * setters are independent, so nothing keeps the two values consistent.
     */
    private DistanceBean distance;
    /**
     * None of these lists is created in this class, so each stays null until its setter runs, and
     * callers must check for null before iterating.
     */
    private ArrayList<CampaginInfoBean> campaginInfoList;
    private ArrayList<CouponBean> couponInfoList;
    /**
     * storeAdverList and storeBrandList share the StoreAdverBean element type but are separate
     * lists.
     */
    private ArrayList<StoreAdverBean> storeAdverList;
    private String storeDistance;
    /**
     * Latitude and longitude default to 0.0, so a store whose coordinates were never set appears
     * at 0,0. A caller placing it on a map must tell that case apart itself.
     */
    private double storeLatitude;
    private double storeLongitude;
    private ArrayList<StoreActivityBean> storeActivityList;
    private ArrayList<StoreAdverBean> storeBrandList;
    /**
     * Kept as a raw string; nothing here parses or validates it as a colour.
     */
    private String storeBackGroudColor;

    private ArrayList<CardGoodsBean> goodsList;

    public String getStoreDistance() {
        return storeDistance;
    }

    public void setStoreDistance(String storeDistance) {
        this.storeDistance = storeDistance;
    }


    /**
     * Returns the stored list itself, not a copy, so adding to it changes this bean's contents.
     */
    public ArrayList<CardGoodsBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(ArrayList<CardGoodsBean> goodsList) {
        this.goodsList = goodsList;
    }

    public String getStoreBackGroudColor() {
        return storeBackGroudColor;
    }

    public void setStoreBackGroudColor(String storeBackGroudColor) {
        this.storeBackGroudColor = storeBackGroudColor;
    }

    public double getStoreLatitude() {
        return storeLatitude;
    }

    public void setStoreLatitude(double storeLatitude) {
        this.storeLatitude = storeLatitude;
    }

    public double getStoreLongitude() {
        return storeLongitude;
    }

    public void setStoreLongitude(double storeLongitude) {
        this.storeLongitude = storeLongitude;
    }

    /**
     * Holds LifeChannelBean entries. The field is declared between methods but behaves like any
     * other instance field.
     */
    private ArrayList<LifeChannelBean> list;

    public ArrayList<LifeChannelBean> getList() {
        return list;
    }

    public void setList(ArrayList<LifeChannelBean> list) {
        this.list = list;
    }

    public ArrayList<CraftBean> getUserCraftList() {
        return userCraftList;
    }

    public void setUserCraftList(ArrayList<CraftBean> userCraftList) {
        this.userCraftList = userCraftList;
    }

    /**
     * Declared after its accessors, which is legal in Java because field order does not affect
     * methods.
     */
    private ArrayList<CraftBean> userCraftList;
    public ArrayList<StoreAdverBean> getStoreBrandList() {
        return storeBrandList;
    }

    public void setStoreBrandList(ArrayList<StoreAdverBean> storeBrandList) {
        this.storeBrandList = storeBrandList;
    }

    public ArrayList<StoreActivityBean> getStoreActivityList() {
        return storeActivityList;
    }

    public void setStoreActivityList(ArrayList<StoreActivityBean> storeActivityList) {
        this.storeActivityList = storeActivityList;
    }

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

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public double getStoreStarLevel() {
        return storeStarLevel;
    }

    public void setStoreStarLevel(double storeStarLevel) {
        this.storeStarLevel = storeStarLevel;
    }

    public double getPersonPrice() {
        return personPrice;
    }

    public void setPersonPrice(double personPrice) {
        this.personPrice = personPrice;
    }

    public String getStoreBackGroudImage() {
        return storeBackGroudImage;
    }

    public void setStoreBackGroudImage(String storeBackGroudImage) {
        this.storeBackGroudImage = storeBackGroudImage;
    }

    public String getStoreHeadImage() {
        return storeHeadImage;
    }

    public void setStoreHeadImage(String storeHeadImage) {
        this.storeHeadImage = storeHeadImage;
    }

    public String getStoreContacts() {
        return storeContacts;
    }

    public void setStoreContacts(String storeContacts) {
        this.storeContacts = storeContacts;
    }

    public String getStorePhone() {
        return storePhone;
    }

    public void setStorePhone(String storePhone) {
        this.storePhone = storePhone;
    }

    public String getBusinessTime() {
        return businessTime;
    }

    public void setBusinessTime(String businessTime) {
        this.businessTime = businessTime;
    }

    public String getBusinessDay() {
        return businessDay;
    }

    public void setBusinessDay(String businessDay) {
        this.businessDay = businessDay;
    }

    public String getBusinessBrand() {
        return businessBrand;
    }

    public void setBusinessBrand(String businessBrand) {
        this.businessBrand = businessBrand;
    }

    /**
     * goodsFlag is a String whose values are set elsewhere; no method here interprets it.
     */
    public String getGoodsFlag() {
        return goodsFlag;
    }

    public void setGoodsFlag(String goodsFlag) {
        this.goodsFlag = goodsFlag;
    }

    public DistanceBean getDistance() {
        return distance;
    }

    public void setDistance(DistanceBean distance) {
        this.distance = distance;
    }

    public ArrayList<CampaginInfoBean> getCampaginInfoList() {
        return campaginInfoList;
    }

    public void setCampaginInfoList(ArrayList<CampaginInfoBean> campaginInfoList) {
        this.campaginInfoList = campaginInfoList;
    }

    public ArrayList<CouponBean> getCouponInfoList() {
        return couponInfoList;
    }

    public void setCouponInfoList(ArrayList<CouponBean> couponInfoList) {
        this.couponInfoList = couponInfoList;
    }

    public ArrayList<StoreAdverBean> getStoreAdverList() {
        return storeAdverList;
    }

    /**
     * Stores the caller's list reference directly, with no copy or null check, like every list
     * setter in this class.
     */
    public void setStoreAdverList(ArrayList<StoreAdverBean> storeAdverList) {
        this.storeAdverList = storeAdverList;
    }
}
