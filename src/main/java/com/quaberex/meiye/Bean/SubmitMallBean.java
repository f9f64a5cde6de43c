/*
 * Holds the whole order form as flat fields plus two nested parts: the campaign list and the
 * delivery address. Every getter returns the stored value and every setter stores its argument,
 * with no sums, checks or rounding, so any total a screen shows must be worked out by the caller
 * from these fields. Money kept as double carries binary rounding: 0.1 + 0.2 gives
 * 0.30000000000000004, so values need formatting before display.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

import java.util.ArrayList;

/**
 * The order form before it is paid: the goods, its store, the prices and what can be taken off them
 * (coupon, red packet, beans, points), the activities and the delivery address. Money is held as
 * double, except priceSum and skuUseBean, which the server sends ready to show.
 */
public class SubmitMallBean extends BaseBean {

    private int cardId;
    private String cardName;
    private String cardPicture;
    private String salonName;
    private String salonPicture;
    /**
     * "1" when the goods is delivered to an address.
     */
    private String categoryType;
    /**
     * "2" when points are taken off the price.
     */
    private String classIfication;
    /**
     * Stored as given; orderPrice is a separate field and is not derived from goodsNum, so
     * changing the count changes no price.
     */
    private int goodsNum;
    private double orderPrice;//实付金额
    private double orderOldPrice;//原价
    /**
     * Because priceSum is text, it is not kept in step with orderPrice or orderOldPrice; setting
     * one of them leaves the others unchanged.
     */
    private String priceSum;
    private double accountAvailableAmount;
    /**
     * packetComparePrice and packetAmount are two separate doubles. No rule here ties the packet
     * amount to the compare price, so whether a red packet applies is up to the caller.
     */
    private double packetComparePrice;
    private double packetAmount;
    private double couponPrice;
    private double skuGiveBean;
    /**
     * skuGiveBean and skuUsePrice are doubles, but skuUseBean and myIntegral are text, so a caller
     * comparing them must parse the text fields and handle null.
     */
    private double skuUsePrice;
    private String skuUseBean;
    private String myIntegral;
    /**
     * Holds the list reference as set; it reads null until it is set, and the getter returns it
     * without a copy.
     */
    private ArrayList<CampaginInfoBean> campaginInfo;
    /**
     * The nested address is kept by reference and reads null until it is set, so a caller must
     * check it before reading its fields.
     */
    private UserAddressBean userAddress;

    public int getCardId() {
        return cardId;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardPicture() {
        return cardPicture;
    }

    public void setCardPicture(String cardPicture) {
        this.cardPicture = cardPicture;
    }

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

    public String getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public String getClassIfication() {
        return classIfication;
    }

    public void setClassIfication(String classIfication) {
        this.classIfication = classIfication;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    /**
     * Stores the value as given; nothing here recomputes it from orderOldPrice, couponPrice,
     * packetAmount or skuUsePrice.
     */
    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public double getOrderOldPrice() {
        return orderOldPrice;
    }

    public void setOrderOldPrice(double orderOldPrice) {
        this.orderOldPrice = orderOldPrice;
    }

    public String getPriceSum() {
        return priceSum;
    }

    public void setPriceSum(String priceSum) {
        this.priceSum = priceSum;
    }

    public double getAccountAvailableAmount() {
        return accountAvailableAmount;
    }

    public void setAccountAvailableAmount(double accountAvailableAmount) {
        this.accountAvailableAmount = accountAvailableAmount;
    }

    public double getPacketComparePrice() {
        return packetComparePrice;
    }

    public void setPacketComparePrice(double packetComparePrice) {
        this.packetComparePrice = packetComparePrice;
    }

    public double getPacketAmount() {
        return packetAmount;
    }

    public void setPacketAmount(double packetAmount) {
        this.packetAmount = packetAmount;
    }

    public double getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(double couponPrice) {
        this.couponPrice = couponPrice;
    }

    public double getSkuGiveBean() {
        return skuGiveBean;
    }

    public void setSkuGiveBean(double skuGiveBean) {
        this.skuGiveBean = skuGiveBean;
    }

    public double getSkuUsePrice() {
        return skuUsePrice;
    }

    public void setSkuUsePrice(double skuUsePrice) {
        this.skuUsePrice = skuUsePrice;
    }

    public String getSkuUseBean() {
        return skuUseBean;
    }

    public void setSkuUseBean(String skuUseBean) {
        this.skuUseBean = skuUseBean;
    }

    public String getMyIntegral() {
        return myIntegral;
    }

    public void setMyIntegral(String myIntegral) {
        this.myIntegral = myIntegral;
    }

    public ArrayList<CampaginInfoBean> getCampaginInfo() {
        return campaginInfo;
    }

    public void setCampaginInfo(ArrayList<CampaginInfoBean> campaginInfo) {
        this.campaginInfo = campaginInfo;
    }

    public UserAddressBean getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(UserAddressBean userAddress) {
        this.userAddress = userAddress;
    }
}
