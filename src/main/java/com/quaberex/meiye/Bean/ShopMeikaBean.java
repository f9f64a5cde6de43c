/*
 * Holds one card listed under a shop: stock total, sales, prices, coin reward and coin deduction,
 * two images and the campaigns it joins. Each field has a plain getter and setter, and nothing
 * here combines the price fields, so a price after deduction has to be worked out by whoever reads
 * them.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

import java.util.ArrayList;

public class ShopMeikaBean extends BaseBean {
    /**
     * Null until set, since there is no initializer; check it before iterating.
     */
    private ArrayList<CampaginInfoBean> campaginInfo;//商品参加的活动列表
    /**
     * Total quantity and sales are separate ints, and this class does not keep sales within the
     * total.
     */
    private int cardSum;//	商品总数量
    private int cardSales;//	商品销量
    private double skuGiveBean;//购买赠送的美币
    private double cardCurrentprice;//	商品当前的价格
    private String cardName;//	商品名称
    /**
     * The main image and cardPicture are two separate image fields; neither falls back to the
     * other when empty.
     */
    private String cardCarPhoto;//	商品主图图片
    private String cardPicture;//	商品图片
    /**
     * Here the original price is a double, while SearchBean keeps the same field as an int.
     */
    private double cardOriginalprice;//	商品原始的价格
    /**
     * The coin deduction is kept apart from cardCurrentprice, and no subtraction happens here.
     */
    private double skuUsePrice;//使用美币抵扣的价格
    private int cardId;//	商品id

    public double getSkuUsePrice() {
        return skuUsePrice;
    }

    public void setSkuUsePrice(double skuUsePrice) {
        this.skuUsePrice = skuUsePrice;
    }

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

    public double getSkuGiveBean() {
        return skuGiveBean;
    }

    public void setSkuGiveBean(double skuGiveBean) {
        this.skuGiveBean = skuGiveBean;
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

    public String getCardCarPhoto() {
        return cardCarPhoto;
    }

    public void setCardCarPhoto(String cardCarPhoto) {
        this.cardCarPhoto = cardCarPhoto;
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
