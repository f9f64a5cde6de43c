/*
 * Holds one coupon as private fields with a get and set pair each, so the object carries data and
 * runs no logic of its own. Numbers read 0 or 0.0, texts null and isCheck false until a setter
 * writes them. The status fields are text codes. "1".equals(status) stays false on null, where
 * status.equals("1") would throw, so a reader puts the literal first.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

/**
 * One coupon of a store or of the user. Both prices are doubles. isCheck is local and marks the
 * coupon chosen in a list.
 */
public class CouponBean extends BaseBean {

    /**
     * Numeric id that reads 0 when never set, so 0 alone cannot tell an absent id from a real one.
     */
    private int id;
    private String couponName;
    /**
     * Both amounts are doubles and carry binary rounding: 0.1 + 0.2 gives 0.30000000000000004, so
     * a test of a sum against fullPrice may need rounding first.
     */
    private double couponPrice;//优惠金额
    private double fullPrice;//满多少可用
    /**
     * "1" while the coupon can be claimed; set to "2" once it is claimed.
     */
    private String couponStatus;
    /**
     * An int code, unlike the text codes around it, so it is compared with == and reads 0 when
     * absent.
     */
    private int shopIdStatus;
    /**
     * The start and end times are kept as the text they were set to; nothing here parses or orders
     * them.
     */
    private String startTime;
    private String endTime;
    private String couponUserTypeName;
    private String couponCategory;
    private String useTypeLimit;
    private String useAmountLimit;
    /**
     * "1" once the user holds the coupon, "0" otherwise.
     */
    private String userCoupon;
    private String receiveType;
    /**
     * The accessors are named isCheck and setCheck, so by the JavaBeans naming rule the property
     * is called check while the field is called isCheck.
     */
    private boolean isCheck = false;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public double getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(double couponPrice) {
        this.couponPrice = couponPrice;
    }

    public double getFullPrice() {
        return fullPrice;
    }

    public void setFullPrice(double fullPrice) {
        this.fullPrice = fullPrice;
    }

    public String getCouponStatus() {
        return couponStatus;
    }

    public void setCouponStatus(String couponStatus) {
        this.couponStatus = couponStatus;
    }

    public int getShopIdStatus() {
        return shopIdStatus;
    }

    public void setShopIdStatus(int shopIdStatus) {
        this.shopIdStatus = shopIdStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCouponUserTypeName() {
        return couponUserTypeName;
    }

    public void setCouponUserTypeName(String couponUserTypeName) {
        this.couponUserTypeName = couponUserTypeName;
    }

    public String getCouponCategory() {
        return couponCategory;
    }

    public void setCouponCategory(String couponCategory) {
        this.couponCategory = couponCategory;
    }

    public String getUseTypeLimit() {
        return useTypeLimit;
    }

    public void setUseTypeLimit(String useTypeLimit) {
        this.useTypeLimit = useTypeLimit;
    }

    public String getUseAmountLimit() {
        return useAmountLimit;
    }

    public void setUseAmountLimit(String useAmountLimit) {
        this.useAmountLimit = useAmountLimit;
    }

    public String getUserCoupon() {
        return userCoupon;
    }

    public void setUserCoupon(String userCoupon) {
        this.userCoupon = userCoupon;
    }

    public String getReceiveType() {
        return receiveType;
    }

    public void setReceiveType(String receiveType) {
        this.receiveType = receiveType;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
