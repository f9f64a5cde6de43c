/*
 * Holds a store's profile: ids, background image and colour, status and review state, contact,
 * address and location parts, timestamps and its list of goods, with the distance as a nested
 * object. It is a plain container with one getter and one setter per field. Several values that
 * look numeric or temporal, such as the coordinates and the times, are kept as Strings, so they
 * reach callers unparsed.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

import java.util.ArrayList;

public class StoreInfoBean extends BaseBean {
    /**
     * The distance is a DistanceBean object here rather than the String used in ShopHomeBean; it
     * stays null until set.
     */
    private DistanceBean distance;//店铺距离
    /**
     * A primitive int, so it reads 0 until set.
     */
    private int storeId;
    private int orgId;//机构ID
    /**
     * The background image and the colour are independent Strings, and no format is checked for
     * the colour.
     */
    private String storeBackGroudImage;//商铺背景图
    /**
     * The store status and the review status are separate Strings, and this class does not tie one
     * to the other.
     */
    private String storeStatus;//商铺状况
    private String storeBackGroudColor;//商铺背景色
    private int industryId;//商铺所属行业ID
    private String checkStatus;//商铺审核状况
    /**
     * Coordinates are Strings here, unlike the doubles in ShopDeailsBean, so they must be parsed
     * before any distance maths and may be null.
     */
    private String storeLatitude;//商铺纬度
    private String storeContacts;//联系人
    private String storeLongitude;//商铺经度
    private String storeAddress;//商铺地址
    /**
     * The creation and modification times are raw Strings, with no parsing and no ordering check
     * between them.
     */
    private String createTime;//商铺创建时间
    private String storePhone;
    private String storeName;
    private String storeCity;
    private String storeHeadImage;
    private String storeClaim;
    //    商品相关
    private ArrayList<GoodInfoBean> goodInfoList;
    private String modfityTime;//商铺修改时间
    /**
     * District and province sit apart from storeCity; nothing here joins them into one address or
     * checks them against storeAddress.
     */
    private String storeDistrict;
    private String storeProvince;

    public DistanceBean getDistance() {
        return distance;
    }

    public void setDistance(DistanceBean distance) {
        this.distance = distance;
    }

    /**
     * Returns the stored list itself, which is null until setGoodInfoList runs because the field
     * has no initializer.
     */
    public ArrayList<GoodInfoBean> getGoodInfoList() {
        return goodInfoList;
    }

    /**
     * Stores the caller's list reference without copying it.
     */
    public void setGoodInfoList(ArrayList<GoodInfoBean> goodInfoList) {
        this.goodInfoList = goodInfoList;
    }

    public String getStoreDistrict() {
        return storeDistrict;
    }

    public void setStoreDistrict(String storeDistrict) {
        this.storeDistrict = storeDistrict;
    }

    public String getStoreProvince() {
        return storeProvince;
    }

    public void setStoreProvince(String storeProvince) {
        this.storeProvince = storeProvince;
    }

    public String getModfityTime() {
        return modfityTime;
    }

    public void setModfityTime(String modfityTime) {
        this.modfityTime = modfityTime;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public int getOrgId() {
        return orgId;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public String getStoreBackGroudImage() {
        return storeBackGroudImage;
    }

    public void setStoreBackGroudImage(String storeBackGroudImage) {
        this.storeBackGroudImage = storeBackGroudImage;
    }


    public String getStoreStatus() {
        return storeStatus;
    }

    public void setStoreStatus(String storeStatus) {
        this.storeStatus = storeStatus;
    }

    public String getStoreBackGroudColor() {
        return storeBackGroudColor;
    }

    public void setStoreBackGroudColor(String storeBackGroudColor) {
        this.storeBackGroudColor = storeBackGroudColor;
    }

    public int getIndustryId() {
        return industryId;
    }

    public void setIndustryId(int industryId) {
        this.industryId = industryId;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getStoreLatitude() {
        return storeLatitude;
    }

    public void setStoreLatitude(String storeLatitude) {
        this.storeLatitude = storeLatitude;
    }

    public String getStoreContacts() {
        return storeContacts;
    }

    public void setStoreContacts(String storeContacts) {
        this.storeContacts = storeContacts;
    }

    public String getStoreLongitude() {
        return storeLongitude;
    }

    public void setStoreLongitude(String storeLongitude) {
        this.storeLongitude = storeLongitude;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStorePhone() {
        return storePhone;
    }

    public void setStorePhone(String storePhone) {
        this.storePhone = storePhone;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreCity() {
        return storeCity;
    }

    public void setStoreCity(String storeCity) {
        this.storeCity = storeCity;
    }

    public String getStoreHeadImage() {
        return storeHeadImage;
    }

    public void setStoreHeadImage(String storeHeadImage) {
        this.storeHeadImage = storeHeadImage;
    }

    public String getStoreClaim() {
        return storeClaim;
    }

    public void setStoreClaim(String storeClaim) {
        this.storeClaim = storeClaim;
    }
}
