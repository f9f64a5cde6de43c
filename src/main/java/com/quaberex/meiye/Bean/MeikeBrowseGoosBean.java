/*
 * Plain data holder for one browsed card: name, original and current price as doubles, id, photo,
 * sales and sum, each with a getter and setter and no checks.
 */
package com.quaberex.meiye.Bean;

public class MeikeBrowseGoosBean {

    /**
     * Until a setter runs, the strings are null and the numbers are zero.
     */
    private String cardName;
    private double cardOriginalprice;
    private double cardCurrentprice;
    private int cardId;
    private String cardCarPhoto;
    private int cardSales;
    private int cardSum;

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
