/*
 * Holds the detail-page data of one shop: name, address, logo and detail images, phone, distance,
 * coordinates, business scope, and day and time text. It is a plain value holder with paired
 * accessors and no behaviour.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

public class ShopDeailsBean extends BaseBean {
    private String salonName;//	商铺名称
    private String salonAddress;//	商铺地址
    private String salonPicture;//	商铺logo
    private String salonPhone;//	商铺电话（联系方式）
    /**
     * A single String; this class does not split it into separate images.
     */
    private String salonDetailedphotos;//	商铺详细图片
    /**
     * Distance is a String, so any unit or rounding is already part of the text that is set.
     */
    private String distance;//	距离
    /**
     * These field names are capitalised, so their setters assign them without this, because the
     * lower-case parameter name already differs.
     */
    private double Longitude;//经度
    /**
     * A primitive double, so a coordinate that was never set reads as 0.0, which is a valid
     * position, not a marker for missing.
     */
    private double Latitude;//	纬度
    private String businessBrand;//	业务范围
    /**
     * Day text kept apart from businessTime; neither value is parsed here.
     */
    private String businessDay;
    private String businessTime;//	营业时间

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public String getSalonName() {
        return salonName;
    }

    public void setSalonName(String salonName) {
        this.salonName = salonName;
    }

    public String getSalonAddress() {
        return salonAddress;
    }

    public void setSalonAddress(String salonAddress) {
        this.salonAddress = salonAddress;
    }

    public String getSalonPicture() {
        return salonPicture;
    }

    public void setSalonPicture(String salonPicture) {
        this.salonPicture = salonPicture;
    }

    public String getSalonDetailedphotos() {
        return salonDetailedphotos;
    }

    public void setSalonDetailedphotos(String salonDetailedphotos) {
        this.salonDetailedphotos = salonDetailedphotos;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getSalonPhone() {
        return salonPhone;
    }

    public void setSalonPhone(String salonPhone) {
        this.salonPhone = salonPhone;
    }

    public String getBusinessBrand() {
        return businessBrand;
    }

    public void setBusinessBrand(String businessBrand) {
        this.businessBrand = businessBrand;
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
}
