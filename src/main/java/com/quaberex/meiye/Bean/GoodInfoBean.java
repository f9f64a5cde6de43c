/*
 * Holds one purchasable SKU of a goods item as a mutable record: its identifiers, several prices,
 * an icon path, the craftsman and store it belongs to, one nested campaign record, one nested
 * store record and the remaining stock. Each field is reached only through its own getter and
 * setter, and no method checks or derives anything, so numeric fields read as zero and object
 * fields as null until a setter runs.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

public class GoodInfoBean extends BaseBean {
    private int goodsId;
    private String goodsName;
    private int skuId;
    private String goodsTitle;
    /**
     * The three prices are separate doubles, and nothing here relates them; a caller that shows a
     * discount must compare them itself, for example skuOldPrice 99.0 against skuPrice 79.0.
     */
    private double skuPrice;//sku价格
    private double skuOldPrice;//sku市场价格
    private double skuUsePrice;//活动价格
    private double skuGiveBean;//u享币
    private String skuIconPath;//sku图标
    private int craftId;//手艺人id
    private int storeId;//门店id
    private String storeName;//门店名字
    /**
     * Unlike HomeBean, which keeps a list of campaign records, this bean holds a single
     * CampaginInfoBean or null.
     */
    private CampaginInfoBean campaginInfo;//活动信息
    private int skuSaleStock;//剩余数量

    /**
     * Returns the stored reference itself, so changes made through it are seen by every holder of
     * this bean.
     */
    public StoreInfoBean getStoreInfo() {
        return storeInfo;
    }

    public void setStoreInfo(StoreInfoBean storeInfo) {
        this.storeInfo = storeInfo;
    }

    /**
     * Declared after its accessors; Java resolves fields regardless of their order, so this
     * placement has no effect.
     */
    private StoreInfoBean storeInfo;//门店信息

    public double getSkuUsePrice() {
        return skuUsePrice;
    }

    public void setSkuUsePrice(double skuUsePrice) {
        this.skuUsePrice = skuUsePrice;
    }

    public double getSkuGiveBean() {
        return skuGiveBean;
    }

    public void setSkuGiveBean(double skuGiveBean) {
        this.skuGiveBean = skuGiveBean;
    }

    public int getSkuSaleStock() {
        return skuSaleStock;
    }

    public void setSkuSaleStock(int skuSaleStock) {
        this.skuSaleStock = skuSaleStock;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public CampaginInfoBean getCampaginInfo() {
        return campaginInfo;
    }

    public void setCampaginInfo(CampaginInfoBean campaginInfo) {
        this.campaginInfo = campaginInfo;
    }

    public int getCraftId() {
        return craftId;
    }

    public void setCraftId(int craftId) {
        this.craftId = craftId;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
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

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public double getSkuOldPrice() {
        return skuOldPrice;
    }

    public void setSkuOldPrice(double skuOldPrice) {
        this.skuOldPrice = skuOldPrice;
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
}
