/*
 * Holds one SKU listed in a life-channel campaign: goods and SKU ids, sale and total stock, sort
 * position, name, status and points status, current and market price, three bean or points rates,
 * icon path and creation time. Only getters and setters appear, and no link is enforced between
 * the two stock counts or between the prices.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

    public class LifeChannelGoodInfoBean extends BaseBean {
    private int goodsId;
    private int skuId;
    private int skuSaleStock;
    /**
     * skuStock and skuSaleStock are independent ints; nothing here keeps one within the other, and
     * both read zero when unset.
     */
    private int skuStock;
    private int sortNo;
    private String goodsName;
    private String skuStatus;
    private String skuIntegralStatus;
    private double skuPrice;//sku价格
    /**
     * Both prices are doubles, so decimal amounts such as 0.1 plus 0.2 may not sum exactly;
     * rounding for display is left to callers.
     */
    private double skuOldPrice;//市场价
    /**
     * Three separate double fields declared on one line, each 0.0 until set; how a rate is applied
     * to a price is not defined here.
     */
    private double skuDeductBean,skuGiveBean,skuIntegralRate;//u号币抵扣比例  购物返币比例 购物返积分比例
    /**
     * Two String fields on one line, both null until set.
     */
    private String skuIconPath,createTime;

     public String getSkuIntegralStatus() {
        return skuIntegralStatus;
    }

    public void setSkuIntegralStatus(String skuIntegralStatus) {
        this.skuIntegralStatus = skuIntegralStatus;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getSkuStatus() {
        return skuStatus;
    }

    public void setSkuStatus(String skuStatus) {
        this.skuStatus = skuStatus;
    }

    public int getSkuStock() {
        return skuStock;
    }

    public void setSkuStock(int skuStock) {
        this.skuStock = skuStock;
    }

         public double getSkuPrice() {
             return skuPrice;
         }

         public void setSkuPrice(double skuPrice) {
             this.skuPrice = skuPrice;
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

    public int getSkuSaleStock() {
        return skuSaleStock;
    }

    public void setSkuSaleStock(int skuSaleStock) {
        this.skuSaleStock = skuSaleStock;
    }

         public int getSortNo() {
         return sortNo;
     }

    public void setSortNo(int sortNo) {
        this.sortNo = sortNo;
    }

         public double getSkuIntegralRate() {
         return skuIntegralRate;
     }

    public void setSkuIntegralRate(double skuIntegralRate) {
        this.skuIntegralRate = skuIntegralRate;
    }

         public double getSkuDeductBean() {
         return skuDeductBean;
     }

    public void setSkuDeductBean(double skuDeductBean) {
        this.skuDeductBean = skuDeductBean;
    }

         public String getCreateTime() {
         return createTime;
     }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public double getSkuGiveBean() {
        return skuGiveBean;
    }

    public void setSkuGiveBean(double skuGiveBean) {
        this.skuGiveBean = skuGiveBean;
    }
}
