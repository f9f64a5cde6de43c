package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

/**
 * One card that a store advert can link to: the name shown in the picker and the card id handed
 * back when it is chosen.
 */
public class AdvertCardBean extends BaseBean {

    private int cardId;
    private String cardName;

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
}
