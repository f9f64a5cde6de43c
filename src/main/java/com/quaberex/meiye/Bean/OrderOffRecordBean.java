/*
 * Carries one write-off record as plain fields: ids as int; numbers, names, the image and the
 * times as text; and the craftsmen as a list of OrderOffGoodsCraftBean. Getters and setters pass
 * values straight through with no checks or conversion, so unset text reads null, unset ids read 0
 * and an unset craftsmen list reads null.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

import java.util.ArrayList;

/**
 * One write-off record of a store, with the craftsmen who did the service.
 */
public class OrderOffRecordBean extends BaseBean {

    private int offId;
    private int storeId;
    private String goodsName;
    private String goodsImg;
    /**
     * endTime and createTime are text, not dates; nothing here parses, orders or compares them.
     */
    private String endTime;
    private String offNo;
    private String orderNo;
    private String createTime;
    private String offUserName;
    private ArrayList<OrderOffGoodsCraftBean> orderOffGoodsCraft;

    public int getOffId() {
        return offId;
    }

    public void setOffId(int offId) {
        this.offId = offId;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getOffNo() {
        return offNo;
    }

    public void setOffNo(String offNo) {
        this.offNo = offNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOffUserName() {
        return offUserName;
    }

    public void setOffUserName(String offUserName) {
        this.offUserName = offUserName;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this record.
     */
    public ArrayList<OrderOffGoodsCraftBean> getOrderOffGoodsCraft() {
        return orderOffGoodsCraft;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show up
     * here too.
     */
    public void setOrderOffGoodsCraft(ArrayList<OrderOffGoodsCraftBean> orderOffGoodsCraft) {
        this.orderOffGoodsCraft = orderOffGoodsCraft;
    }
}
