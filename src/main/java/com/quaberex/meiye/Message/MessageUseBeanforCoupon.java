/*
 * Bundles a coupon's name, id and count with a double beans amount. The constructor takes them in
 * that order and stores each one unchanged in a public field.
 */
package com.quaberex.meiye.Message;

public class MessageUseBeanforCoupon {
    public String couponName;
    public int couponId;
    public int couponNum;
    public double beans;

    public MessageUseBeanforCoupon(String couponName, int couponId, int couponNum, double beans) {
        this.beans = beans;
        this.couponId = couponId;
        this.couponName = couponName;
        this.couponNum = couponNum;
    }
}
