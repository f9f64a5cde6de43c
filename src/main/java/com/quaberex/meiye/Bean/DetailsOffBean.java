package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

import java.util.ArrayList;

/**
 * One item of an order that is written off in a store, with its code, its state and its write-off
 * log. isShow is local and tells whether the log is unfolded.
 */
public class DetailsOffBean extends BaseBean {

    private String goodsImg;
    private String goodsName;
    /**
     * "1" shows the code to be written off, "3" marks the item as finished.
     */
    private String offStatus;
    private String offNo;//核销码
    private String endDay;
    private double goodsPrice;
    private int useNum;
    private ArrayList<OrderOffLogBean> orderOffLog;
    private boolean isShow = false;

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getOffStatus() {
        return offStatus;
    }

    public void setOffStatus(String offStatus) {
        this.offStatus = offStatus;
    }

    public String getOffNo() {
        return offNo;
    }

    public void setOffNo(String offNo) {
        this.offNo = offNo;
    }

    public String getEndDay() {
        return endDay;
    }

    public void setEndDay(String endDay) {
        this.endDay = endDay;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public int getUseNum() {
        return useNum;
    }

    public void setUseNum(int useNum) {
        this.useNum = useNum;
    }

    public ArrayList<OrderOffLogBean> getOrderOffLog() {
        return orderOffLog;
    }

    public void setOrderOffLog(ArrayList<OrderOffLogBean> orderOffLog) {
        this.orderOffLog = orderOffLog;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
