/*
 * Carries the details of one card order as private fields, each with a getter and setter and no
 * logic between them. Most price figures are Strings rather than numbers, so the caller must parse
 * them before doing arithmetic. A null or non-numeric String is stored without complaint. Counts,
 * a state code and one of the two ids are ints, and payType is the only field given a starting
 * value.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

public class OrderDetailsBean extends BaseBean {
    private String orderNo;
    private String cardname;
    private String cardtupian;
    private String userName;
    private String userPhone;
    private int ordersum;
    private String meiyecardEndtime;
    /**
     * Stored as text. For example, "99.50" must be parsed before it can be compared with
     * youhuiorderpricesum, which is also a String.
     */
    private String orderpricesum;
    private String youhuiorderpricesum;
    /**
     * An int code with no named constants and no range check, so any value is accepted.
     */
    private int cardstatel;
    private String ordertime;
    /**
     * Two ids sit side by side: this int defaults to 0, and orderid is a String that defaults to
     * null. No method keeps them in step.
     */
    private int meiyeorderid;
    private String orderid;
    private String fullPrice;
    private String couponPrice;
    private String shijiorderpricesum;
    /**
     * Because this field's name begins with get, its accessors come out as getGetCardprice and
     * setGetCardprice.
     */
    private String getCardprice;
    /**
     * Starts at 1 on every new instance, while the other ints start at 0. setPayType overwrites it
     * with no range check, and it is an int here but a String in OrderBean.
     */
    private int payType = 1; //支付方式
    private String salonName;//店铺名称
    private String salonPicture;//店铺头像

    public String getSalonName() {
        return salonName;
    }

    public void setSalonName(String salonName) {
        this.salonName = salonName;
    }

    public String getSalonPicture() {
        return salonPicture;
    }

    public void setSalonPicture(String salonPicture) {
        this.salonPicture = salonPicture;
    }

    public String getFullPrice() {
        return fullPrice;
    }

    public void setFullPrice(String fullPrice) {
        this.fullPrice = fullPrice;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getGetCardprice() {
        return getCardprice;
    }

    public void setGetCardprice(String getCardprice) {
        this.getCardprice = getCardprice;
    }

    public String getShijiorderpricesum() {
        return shijiorderpricesum;
    }

    public void setShijiorderpricesum(String shijiorderpricesum) {
        this.shijiorderpricesum = shijiorderpricesum;
    }

    public int getMeiyeorderid() {
        return meiyeorderid;
    }

    public void setMeiyeorderid(int meiyeorderid) {
        this.meiyeorderid = meiyeorderid;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getYouhuiorderpricesum() {
        return youhuiorderpricesum;
    }

    public void setYouhuiorderpricesum(String youhuiorderpricesum) {
        this.youhuiorderpricesum = youhuiorderpricesum;
    }

    public int getCardstatel() {
        return cardstatel;
    }

    public void setCardstatel(int cardstatel) {
        this.cardstatel = cardstatel;
    }

    public String getOrdertime() {
        return ordertime;
    }

    public void setOrdertime(String ordertime) {
        this.ordertime = ordertime;
    }

    public String getOrderpricesum() {
        return orderpricesum;
    }

    public void setOrderpricesum(String orderpricesum) {
        this.orderpricesum = orderpricesum;
    }

    public String getMeiyecardEndtime() {
        return meiyecardEndtime;
    }

    public void setMeiyecardEndtime(String meiyecardEndtime) {
        this.meiyecardEndtime = meiyecardEndtime;
    }

    public int getOrdersum() {
        return ordersum;
    }

    public void setOrdersum(int ordersum) {
        this.ordersum = ordersum;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getCardtupian() {
        return cardtupian;
    }

    public void setCardtupian(String cardtupian) {
        this.cardtupian = cardtupian;
    }

    public String getCardname() {
        return cardname;
    }

    public void setCardname(String cardname) {
        this.cardname = cardname;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
