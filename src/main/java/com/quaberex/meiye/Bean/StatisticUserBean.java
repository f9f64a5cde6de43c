package com.quaberex.meiye.Bean;

/**
 * One rebate line of the distribution statistics. It adds to RecommendUserBean the name of the card
 * the rebate came from.
 */
public class StatisticUserBean extends RecommendUserBean {

    private String cardName;

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }
}
