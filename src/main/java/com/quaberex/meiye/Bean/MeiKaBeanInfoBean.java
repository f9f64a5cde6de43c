/*
 * Holds four double amounts behind plain getters and setters. MeiKaOrdBean keeps one instance in
 * its beanInfo field. Each amount defaults to 0.0 until set and can carry a fractional value.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

public class MeiKaBeanInfoBean extends BaseBean {

    private double skuGivePrice;
    private double skuUsePrice;
    private double skuGiveBean;
    private double skuDeductBean;

    public double getSkuGivePrice() {
        return skuGivePrice;
    }

    public void setSkuGivePrice(double skuGivePrice) {
        this.skuGivePrice = skuGivePrice;
    }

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

    public double getSkuDeductBean() {
        return skuDeductBean;
    }

    public void setSkuDeductBean(double skuDeductBean) {
        this.skuDeductBean = skuDeductBean;
    }
}
