/*
 * Carries one browsed card entry: name, picture, prices, sales and sum counts, category, salon, a
 * campaginInfo list and two sku values. The fields are plain storage behind getter and setter
 * pairs with no logic. Until they are set, doubles read 0.0, ints read 0 and object fields stay
 * null.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

import java.util.ArrayList;

public class MeikeBrowseGoodsBean extends BaseBean {

    /**
     * Prices are doubles here, so they can be used in arithmetic directly. A price that was never
     * set reads as 0.0, which looks the same as a real zero price.
     */
    private double cardCurrentprice;
    private String cardName;
    private double cardOriginalprice;
    private String cardPicture;
    private int categoryId;
    private String categoryName;
    private int cardId;
    private int cardSales;
    private int cardSum;
    private String salonName;
    private String salonPicture;
    /**
     * The setter keeps the caller's list reference and the getter hands back that same list, so a
     * change made through either side shows up in this bean. The field stays null until it is set.
     */
    private ArrayList<CampaginInfoBean> campaginInfo;
    private double skuGiveBean;

    public double getSkuGiveBean() {
        return skuGiveBean;
    }

    public void setSkuGiveBean(double skuGiveBean) {
        this.skuGiveBean = skuGiveBean;
    }

    /**
     * skuUsePrice is declared below these accessors. Java lets a method use a field declared later
     * in the class, so moving the declaration changes nothing.
     */
    public double getSkuUsePrice() {
        return skuUsePrice;
    }

    public void setSkuUsePrice(double skuUsePrice) {
        this.skuUsePrice = skuUsePrice;
    }

    private double skuUsePrice;








    public ArrayList<CampaginInfoBean> getCampaginInfo() {
        return campaginInfo;
    }

    public void setCampaginInfo(ArrayList<CampaginInfoBean> campaginInfo) {
        this.campaginInfo = campaginInfo;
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

    public int getCategoryId() {
        return categoryId;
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

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public double getCardOriginalprice() {
        return cardOriginalprice;
    }

    public void setCardOriginalprice(double cardOriginalprice) {
        this.cardOriginalprice = cardOriginalprice;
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

    public int getCardSales() {
        return cardSales;
    }

    public void setCardSales(int cardSales) {
        this.cardSales = cardSales;
    }

    public int getCardSum() {
        return cardSum;
    }

    public void setCardSum(int cardSum) {
        this.cardSum = cardSum;
    }
}
