/*
 * Describes one platform as private fields, each with a getter and setter and no logic. It holds
 * an exchange baseline as two separate doubles, along with name, account, logo, callback,
 * description and status Strings, a sort number and the platform's electronic coupon list. Nothing
 * is validated or derived, so every value reads back exactly as it was set.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

import java.util.ArrayList;

public class PlatformBean extends BaseBean {
    private int platformId;            //平台id
    /**
     * No rate is computed here, so a caller that converts amounts must combine this value with
     * exchangeRightValue itself. For example, left 10 and right 1 gives 0.1 per unit paid. Both
     * default to 0.0, and dividing by an unset value in double arithmetic yields Infinity or NaN
     * rather than throwing an exception.
     */
    private double exchangeLeftValue; //兑换基准-支付方金额
    private double exchangeRightValue; //兑换基准-收益方金额
    private String platformStatus;      //平台状态
    private String platformName;         //平台名称
    /**
     * Held as a plain String and returned as is by getPlatformSecret, like every other field in
     * this bean.
     */
    private String platformSecret;        // 平台密钥
    private String backUrl;         //折扣转账后台回调地址
    private String createTime;
    private String platformDesc;              //平台描述
    private String platformAccount;              //平台账号
    private String platformLogoUrl;              //平台LOGO地址
    /**
     * The getter returns the same list that was set, which is null until then. Changes made
     * through the getter therefore reach this bean.
     */
    private ArrayList<ElectronicCouponBean> electronicCoupons; //购买本平台的电子券
    /**
     * Only stored, and it defaults to 0. No comparator or sort in this bean reads it.
     */
    private int sortNo; //排序

    public ArrayList<ElectronicCouponBean> getElectronicCoupons() {
        return electronicCoupons;
    }

    public void setElectronicCoupons(ArrayList<ElectronicCouponBean> electronicCoupons) {
        this.electronicCoupons = electronicCoupons;
    }

    public int getSortNo() {
        return sortNo;
    }

    public void setSortNo(int sortNo) {
        this.sortNo = sortNo;
    }

    public double getExchangeRightValue() {
        return exchangeRightValue;
    }

    public void setExchangeRightValue(double exchangeRightValue) {
        this.exchangeRightValue = exchangeRightValue;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getBackUrl() {
        return backUrl;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

    public String getPlatformLogoUrl() {
        return platformLogoUrl;
    }

    public void setPlatformLogoUrl(String platformLogoUrl) {
        this.platformLogoUrl = platformLogoUrl;
    }

    public double getExchangeLeftValue() {
        return exchangeLeftValue;
    }

    public void setExchangeLeftValue(double exchangeLeftValue) {
        this.exchangeLeftValue = exchangeLeftValue;
    }

    public String getPlatformDesc() {
        return platformDesc;
    }

    public void setPlatformDesc(String platformDesc) {
        this.platformDesc = platformDesc;
    }

    public String getPlatformAccount() {
        return platformAccount;
    }

    public void setPlatformAccount(String platformAccount) {
        this.platformAccount = platformAccount;
    }

    public int getPlatformId() {
        return platformId;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }

    public String getPlatformStatus() {
        return platformStatus;
    }

    public void setPlatformStatus(String platformStatus) {
        this.platformStatus = platformStatus;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public String getPlatformSecret() {
        return platformSecret;
    }

    public void setPlatformSecret(String platformSecret) {
        this.platformSecret = platformSecret;
    }
}
