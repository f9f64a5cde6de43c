/*
 * Groups one card's recommendation data: its name, id and picture, the rebate texts, the list of
 * recommended users, and a local show flag. Every value is stored and returned unchanged. The
 * monthly rebate is a String, so it must be parsed before any arithmetic.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

import java.util.ArrayList;

public class RecommendListBean extends BaseBean {

    private String cardName;
    private String goodsRebateExplain; //商品返利说明
    private String goodsMonthRebate; //商品可获得月返利
    private int cardId;
    private String cardPicture;
    /**
     * Kept by reference and null until set, so callers should check for null before looping over
     * it.
     */
    private ArrayList<RecommendUserBean> userList; //用户列表
    /**
     * Starts false on each new instance. Its accessors are isShow and setShow rather than
     * getIsShow, and nothing else in this bean reads the flag.
     */
    private boolean isShow = false;

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getGoodsRebateExplain() {
        return goodsRebateExplain;
    }

    public void setGoodsRebateExplain(String goodsRebateExplain) {
        this.goodsRebateExplain = goodsRebateExplain;
    }

    public String getGoodsMonthRebate() {
        return goodsMonthRebate;
    }

    public void setGoodsMonthRebate(String goodsMonthRebate) {
        this.goodsMonthRebate = goodsMonthRebate;
    }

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

    public ArrayList<RecommendUserBean> getUserList() {
        return userList;
    }

    public void setUserList(ArrayList<RecommendUserBean> userList) {
        this.userList = userList;
    }
}
