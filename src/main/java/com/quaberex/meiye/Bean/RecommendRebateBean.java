/*
 * Carries one rebate-eligible SKU: its name, rebate text, id, icon path, old and current price,
 * and stock. Each field has a getter and setter with no logic.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

public class RecommendRebateBean extends BaseBean {

    private String goodsName; //商品名字
    private String rebateExplain; //返利说明
    private int skuId;
    private String skuIconPath;
    /**
     * The old and current prices are never compared. For example, an old price of 80 and a current
     * price of 100 are stored as given, and no discount is worked out here.
     */
    private double skuOldPrice; //门店原价
    private double skuPrice; //门店现价
    /**
     * An int that defaults to 0 and has no lower bound, so a negative value from a caller is kept.
     */
    private int skuSaleStock; //门店库存


    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getRebateExplain() {
        return rebateExplain;
    }

    public void setRebateExplain(String rebateExplain) {
        this.rebateExplain = rebateExplain;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public String getSkuIconPath() {
        return skuIconPath;
    }

    public void setSkuIconPath(String skuIconPath) {
        this.skuIconPath = skuIconPath;
    }

    public double getSkuOldPrice() {
        return skuOldPrice;
    }

    public void setSkuOldPrice(double skuOldPrice) {
        this.skuOldPrice = skuOldPrice;
    }

    public double getSkuPrice() {
        return skuPrice;
    }

    public void setSkuPrice(double skuPrice) {
        this.skuPrice = skuPrice;
    }

    public int getSkuSaleStock() {
        return skuSaleStock;
    }

    public void setSkuSaleStock(int skuSaleStock) {
        this.skuSaleStock = skuSaleStock;
    }
}
