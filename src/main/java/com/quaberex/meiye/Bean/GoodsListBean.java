package com.quaberex.meiye.Bean;

/**
 * One goods item of an order or of a live room's goods list. It adds to the live room's
 * LiveMoreBean.GoodsListBean the presentation state and the quantity.
 */
public class GoodsListBean extends LiveMoreBean.GoodsListBean {

    /**
     * "2" marks the item being presented now.
     */
    private String isPull;
    /**
     * The quantity as text, as the order pages print it and hand it on to the price sum.
     */
    private String goodsNum;

    public String getIsPull() {
        return isPull;
    }

    public void setIsPull(String isPull) {
        this.isPull = isPull;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }
}
