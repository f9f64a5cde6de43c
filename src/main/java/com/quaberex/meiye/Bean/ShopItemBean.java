package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

/**
 * One goods item that can be linked to a diary. It extends BaseBean, so a list of picked items can
 * be passed as an Intent extra.
 */
public class ShopItemBean extends BaseBean {

    private int cardId;
    private String cardPicture;
    private String cardName;
    /**
     * The price as text. It must be a numeric string, since callers parse it with Double.valueOf.
     */
    private String cardCurrentprice;
    /**
     * "1" when the user has bought it.
     */
    private String buy;

    public int getCardId() {
        return cardId;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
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

    public String getCardCurrentprice() {
        return cardCurrentprice;
    }

    public void setCardCurrentprice(String cardCurrentprice) {
        this.cardCurrentprice = cardCurrentprice;
    }

    public String getBuy() {
        return buy;
    }

    public void setBuy(String buy) {
        this.buy = buy;
    }
}
