/*
 * Collects the fields of one home-page entry in a single mutable record: a package card's picture,
 * name, id, prices, sales and use count; a salon's name and images; a category; an SKU price and
 * bonus with a rebate text; a store name; and a list of campaign records. Only plain getters and
 * setters are present, with no validation or derived values, so a consumer must know which group
 * of fields a given entry fills. Any field that is never set stays null or zero.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

import java.util.ArrayList;

public class HomeBean extends BaseBean {
    private String cardPicture;
    private String cardName;
    private int cardId;
    /**
     * cardPrice, cardCurrentprice and cardOriginalprice are kept as text, unlike skuUsePrice,
     * which is a double, so any arithmetic or comparison on them needs parsing first and fails on
     * null or non-numeric text.
     */
    private String cardPrice;
    private int cardSales;
    private String cardCurrentprice;//套卡最高价
    private String cardOriginalprice;//套卡原价
    /**
     * Reads zero when never set, which cannot be told apart from a stored zero.
     */
    private int cardSum;//套卡次数


    private String salonName;//沙龙名字
    private String salonPicture;//沙龙图标
    private String salonSisterphotos;//沙龙头像

    private int categoryId;
    private String categoryName;

    private double skuUsePrice;
    private double skuGiveBean;
    private String rebateExplain;

    private String storeName;

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public int getCardSum() {
        return cardSum;
    }

    public void setCardSum(int cardSum) {
        this.cardSum = cardSum;
    }

    /**
     * Hands back the list object itself rather than a copy, so adding or removing entries through
     * it changes this bean; it is null until setCampaginInfo runs.
     */
    public ArrayList<CampaginInfoBean> getCampaginInfo() {
        return campaginInfo;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCampaginInfo(ArrayList<CampaginInfoBean> campaginInfo) {
        this.campaginInfo = campaginInfo;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Declared after the accessors that use it; field order does not matter to Java here.
     */
    private ArrayList<CampaginInfoBean> campaginInfo;//活动信息

    public String getRebateExplain() {
        return rebateExplain;
    }

    public void setRebateExplain(String rebateExplain) {
        this.rebateExplain = rebateExplain;
    }

    public double getSkuUsePrice() {
        return skuUsePrice;
    }

    public void setSkuUsePrice(double skuUsePrice) {
        this.skuUsePrice = skuUsePrice;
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

    public int getCardId() {
        return cardId;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public String getCardPrice() {
        return cardPrice;
    }

    public void setCardPrice(String cardPrice) {
        this.cardPrice = cardPrice;
    }

    public int getCardSales() {
        return cardSales;
    }

    public void setCardSales(int cardSales) {
        this.cardSales = cardSales;
    }

    public String getCardCurrentprice() {
        return cardCurrentprice;
    }

    public void setCardCurrentprice(String cardCurrentprice) {
        this.cardCurrentprice = cardCurrentprice;
    }

    public String getCardOriginalprice() {
        return cardOriginalprice;
    }

    public void setCardOriginalprice(String cardOriginalprice) {
        this.cardOriginalprice = cardOriginalprice;
    }

    public String getSalonSisterphotos() {
        return salonSisterphotos;
    }

    public void setSalonSisterphotos(String salonSisterphotos) {
        this.salonSisterphotos = salonSisterphotos;
    }
}
