/*
 * Carries one search result row: a product's prices, sales, images and category, the shop it
 * belongs to, and the list of campaigns it takes part in. It is a plain holder: each setter
 * overwrites one field and each getter hands it back as stored, with no checks and no derived
 * values.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

import java.util.ArrayList;

public class SearchBean extends BaseBean {
    /**
     * Has no initializer, so this stays null until setCampaginInfo is called; callers need a null
     * check before iterating.
     */
    private ArrayList<CampaginInfoBean> campaginInfo;//商品参加的活动列表
    private double skuGiveBean;//购买商品获赠的美币
    /**
     * The current price is a double while the original price below is an int, so comparing the two
     * widens the int to a double.
     */
    private double cardCurrentprice;//	商品当前的价格
    private String cardName;//	商品名称
    private String cardPicture;//	商品图片
    private double skuUsePrice;//使用美币抵扣的价格
    private int cardSales;//商品销量
    /**
     * Held as an int, so an original price with a fractional part cannot be stored here.
     */
    private int cardOriginalprice;//	商品原始的价格
    private String salonName;//	商铺名称
    private String salonPicture;//	商铺图片
    /**
     * Both ids are primitive ints and read 0 until set, which looks the same as a real id of 0.
     */
    private int cardId;//	商品id
    private int storeId;//商铺id
    private String categoryName;//分类名称

    public double getSkuUsePrice() {
        return skuUsePrice;
    }

    public void setSkuUsePrice(double skuUsePrice) {
        this.skuUsePrice = skuUsePrice;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this bean.
     */
    public ArrayList<CampaginInfoBean> getCampaginInfo() {
        return campaginInfo;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list are visible here.
     */
    public void setCampaginInfo(ArrayList<CampaginInfoBean> campaginInfo) {
        this.campaginInfo = campaginInfo;
    }

    public double getSkuGiveBean() {
        return skuGiveBean;
    }

    public void setSkuGiveBean(double skuGiveBean) {
        this.skuGiveBean = skuGiveBean;
    }

    public String getCardPicture() {
        return cardPicture;
    }

    public void setCardPicture(String cardPicture) {
        this.cardPicture = cardPicture;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public int getCardOriginalprice() {
        return cardOriginalprice;
    }

    public void setCardOriginalprice(int cardOriginalprice) {
        this.cardOriginalprice = cardOriginalprice;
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

    public double getCardCurrentprice() {
        return cardCurrentprice;
    }

    public void setCardCurrentprice(double cardCurrentprice) {
        this.cardCurrentprice = cardCurrentprice;
    }

    public int getCardId() {
        return cardId;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getCardSales() {
        return cardSales;
    }

    public void setCardSales(int cardSales) {
        this.cardSales = cardSales;
    }
}
