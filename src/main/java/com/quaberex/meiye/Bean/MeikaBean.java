/*
 * Holds one card's listing data: state, name, prices, unit, stock and sales counts, pictures, and
 * the salon it belongs to. Each value sits in a private field behind a getter and setter pair.
 * Nothing is computed or checked: a setter stores its argument as given and the matching getter
 * returns it, so strings that were never set stay null and ints stay 0.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

public class MeikaBean extends BaseBean {
    private String cardState;
    private String cardName;//卡名称
    /**
     * Both prices are kept as String here, unlike the double prices in MeikeBrowseGoodsBean, so a
     * caller must parse them before doing any arithmetic and must handle a null or non-numeric
     * value.
     */
    private String cardOriginalprice;//原价
    /**
     * cardSum and cardSales are ints, so a value that was never set reads as 0 and cannot be told
     * apart from a real zero.
     */
    private int cardSum;
    private String cardUnit;
    private String cardCurrentprice;

    private String cardGuarantee;
    private String cardDetailed;
    private int cardId;
    private String cardPicture;
    /**
     * salonId, salonName and salonPicture copy the salon's details into the card record itself,
     * and nothing here keeps them in step with any other salon object.
     */
    private int salonId;
    private String salonName;
    private String salonPicture;
    private int cardSales;
    private String cardCarPhoto;


    public String getCardState() {
        return cardState;
    }

    public void setCardState(String cardState) {
        this.cardState = cardState;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardOriginalprice() {
        return cardOriginalprice;
    }

    public void setCardOriginalprice(String cardOriginalprice) {
        this.cardOriginalprice = cardOriginalprice;
    }

    public String getCardCurrentprice() {
        return cardCurrentprice;
    }

    public void setCardCurrentprice(String cardCurrentprice) {
        this.cardCurrentprice = cardCurrentprice;
    }

    public int getSalonId() {
        return salonId;
    }

    public void setSalonId(int salonId) {
        this.salonId = salonId;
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

    public String getCardDetailed() {
        return cardDetailed;
    }

    public void setCardDetailed(String cardDetailed) {
        this.cardDetailed = cardDetailed;
    }

    public String getCardGuarantee() {
        return cardGuarantee;
    }

    public void setCardGuarantee(String cardGuarantee) {
        this.cardGuarantee = cardGuarantee;
    }

    public String getCardUnit() {
        return cardUnit;
    }

    public void setCardUnit(String cardUnit) {
        this.cardUnit = cardUnit;
    }

    public int getCardSum() {
        return cardSum;
    }

    public void setCardSum(int cardSum) {
        this.cardSum = cardSum;
    }

    public int getCardSales() {
        return cardSales;
    }

    public void setCardSales(int cardSales) {
        this.cardSales = cardSales;
    }

    public String getCardPicture() {
        return cardPicture;
    }

    public void setCardPicture(String cardPicture) {
        this.cardPicture = cardPicture;
    }

    public String getCardCarPhoto() {
        return cardCarPhoto;
    }

    /**
     * Like every setter in this class, it takes the value as given, with no null check or
     * trimming.
     */
    public void setCardCarPhoto(String cardCarPhoto) {
        this.cardCarPhoto = cardCarPhoto;
    }
}
