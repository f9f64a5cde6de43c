package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

/**
 * One electronic card of the user, with the coupon it was taken from. isShowCouponDesc is local and
 * tells whether the description is unfolded.
 */
public class MyCardBean extends BaseBean {

    private ElectronicCouponBean couponBean;
    private String detailsCouponNo;
    private String expireTime;
    private double couponValue;
    /**
     * "1" while it can be used, "2" once used; any other value means it has expired.
     */
    private String couponStatus;
    private String couponCode;
    private boolean isShowCouponDesc = false;

    public ElectronicCouponBean getCouponBean() {
        return couponBean;
    }

    public void setCouponBean(ElectronicCouponBean couponBean) {
        this.couponBean = couponBean;
    }

    public String getDetailsCouponNo() {
        return detailsCouponNo;
    }

    public void setDetailsCouponNo(String detailsCouponNo) {
        this.detailsCouponNo = detailsCouponNo;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public double getCouponValue() {
        return couponValue;
    }

    public void setCouponValue(double couponValue) {
        this.couponValue = couponValue;
    }

    public String getCouponStatus() {
        return couponStatus;
    }

    public void setCouponStatus(String couponStatus) {
        this.couponStatus = couponStatus;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public boolean isShowCouponDesc() {
        return isShowCouponDesc;
    }

    public void setShowCouponDesc(boolean showCouponDesc) {
        isShowCouponDesc = showCouponDesc;
    }
}
