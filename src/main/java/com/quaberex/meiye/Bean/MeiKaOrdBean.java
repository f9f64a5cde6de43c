/*
 * Groups the data for one card item. It holds scalar card, goods and price fields; nested
 * StoreInfoBean, MeiKaBeanInfoBean and GoodsArticleListBean objects; and lists of coupons,
 * parameters, campaign entries and off-salon stores. Every member is a private field behind a
 * getter and setter that store and return references as given, with no copying or validation.
 * Unlike the live beans, this class defines no Parcel support of its own.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

import java.util.ArrayList;

public class MeiKaOrdBean extends BaseBean {

    /**
     * storeInfo, beanInfo and goodsArticleList are null until set, so callers must check them
     * before reading their members.
     */
    private StoreInfoBean storeInfo;
    private int cardId;
    private String skuStatus;
    private MeiKaBeanInfoBean beanInfo;
    private int goodsId;
    private String goodsSafeguard;
    private double packetAmount;
    private double deductionPrice;
    private String deductionStatus;
    private String goodsPacketStatus;
    /**
     * cardOriginalprice is a primitive that defaults to 0.0, while cardCurrentprice is a boxed
     * Double that stays null until set.
     */
    private double cardOriginalprice;
    /**
     * Unboxing a null getCardCurrentprice() result into a double throws NullPointerException.
     */
    private Double cardCurrentprice;
    private String cardName;
    private String cardPicture;
    private String cardDetailed;
    private int cardSum;
    private int cardSales;
    private String platfroms;

    /**
     * The list fields use the concrete ArrayList type and start null, and no getter creates an
     * empty list in their place.
     */
    private ArrayList<CouponBean> couponInfoList;
    private ArrayList<GoodsParameterBean> goodsParametersList;
    private ArrayList<CampaginInfoBean> campagin;
    /**
     * campagin and campaginInfo are two independent lists of the same element type, so setting one
     * leaves the other unchanged.
     */
    private ArrayList<CampaginInfoBean> campaginInfo;
    private GoodsArticleListBean goodsArticleList;
    private ArrayList<SeekStoreBean> goodsOffSalonList;

    /**
     * Returns the stored list itself, so adding or removing through it changes this bean's list.
     */
    public ArrayList<CouponBean> getCouponInfoList() {
        return couponInfoList;
    }

    public void setCouponInfoList(ArrayList<CouponBean> couponInfoList) {
        this.couponInfoList = couponInfoList;
    }

    public ArrayList<GoodsParameterBean> getGoodsParametersList() {
        return goodsParametersList;
    }

    public void setGoodsParametersList(ArrayList<GoodsParameterBean> goodsParametersList) {
        this.goodsParametersList = goodsParametersList;
    }

    public ArrayList<CampaginInfoBean> getCampagin() {
        return campagin;
    }

    public void setCampagin(ArrayList<CampaginInfoBean> campagin) {
        this.campagin = campagin;
    }

    public String getSkuStatus() {
        return skuStatus;
    }

    public void setSkuStatus(String skuStatus) {
        this.skuStatus = skuStatus;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsSafeguard() {
        return goodsSafeguard;
    }

    public void setGoodsSafeguard(String goodsSafeguard) {
        this.goodsSafeguard = goodsSafeguard;
    }

    public GoodsArticleListBean getGoodsArticleList() {
        return goodsArticleList;
    }

    public void setGoodsArticleList(GoodsArticleListBean goodsArticleList) {
        this.goodsArticleList = goodsArticleList;
    }

    public ArrayList<SeekStoreBean> getGoodsOffSalonList() {
        return goodsOffSalonList;
    }

    public void setGoodsOffSalonList(ArrayList<SeekStoreBean> goodsOffSalonList) {
        this.goodsOffSalonList = goodsOffSalonList;
    }

    public double getPacketAmount() {
        return packetAmount;
    }

    public void setPacketAmount(double packetAmount) {
        this.packetAmount = packetAmount;
    }

    public double getDeductionPrice() {
        return deductionPrice;
    }

    public void setDeductionPrice(double deductionPrice) {
        this.deductionPrice = deductionPrice;
    }

    public String getDeductionStatus() {
        return deductionStatus;
    }

    public void setDeductionStatus(String deductionStatus) {
        this.deductionStatus = deductionStatus;
    }

    public String getGoodsPacketStatus() {
        return goodsPacketStatus;
    }

    public void setGoodsPacketStatus(String goodsPacketStatus) {
        this.goodsPacketStatus = goodsPacketStatus;
    }

    public ArrayList<CampaginInfoBean> getCampaginInfo() {
        return campaginInfo;
    }

    public void setCampaginInfo(ArrayList<CampaginInfoBean> campaginInfo) {
        this.campaginInfo = campaginInfo;
    }

    public String getPlatfroms() {
        return platfroms;
    }

    public void setPlatfroms(String platfroms) {
        this.platfroms = platfroms;
    }

    public int getCardSum() {
        return cardSum;
    }

    public void setCardSum(int cardSum) {
        this.cardSum = cardSum;
    }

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

    public double getCardOriginalprice() {
        return cardOriginalprice;
    }

    public void setCardOriginalprice(double cardOriginalprice) {
        this.cardOriginalprice = cardOriginalprice;
    }

    public Double getCardCurrentprice() {
        return cardCurrentprice;
    }

    /**
     * Accepts null, which getCardCurrentprice then returns as is.
     */
    public void setCardCurrentprice(Double cardCurrentprice) {
        this.cardCurrentprice = cardCurrentprice;
    }

    public int getCardSales() {
        return cardSales;
    }

    public void setCardSales(int cardSales) {
        this.cardSales = cardSales;
    }

    public String getCardDetailed() {
        return cardDetailed;
    }

    public void setCardDetailed(String cardDetailed) {
        this.cardDetailed = cardDetailed;
    }

    public StoreInfoBean getStoreInfo() {
        return storeInfo;
    }

    public void setStoreInfo(StoreInfoBean storeInfo) {
        this.storeInfo = storeInfo;
    }

    public MeiKaBeanInfoBean getBeanInfo() {
        return beanInfo;
    }

    /**
     * Stores the given MeiKaBeanInfoBean reference, so later changes to that object show through
     * getBeanInfo.
     */
    public void setBeanInfo(MeiKaBeanInfoBean beanInfo) {
        this.beanInfo = beanInfo;
    }
}
