/*
 * Holds one coupon entry for a live room on top of BaseBean: a name, an id, a String receive flag
 * and two integer amounts, couponPrice and fullPrice.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

public class LiveRoomCouponBean extends BaseBean{

    private String couponName;
    private int couponPrice;
    /**
     * isReceive is a String rather than a boolean, so callers compare its text. It is null until
     * set.
     */
    private String isReceive;
    private int couponId;
    private int fullPrice;

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public int getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(int couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getIsReceive() {
        return isReceive;
    }

    public void setIsReceive(String isReceive) {
        this.isReceive = isReceive;
    }

    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public int getFullPrice() {
        return fullPrice;
    }

    public void setFullPrice(int fullPrice) {
        this.fullPrice = fullPrice;
    }
}
