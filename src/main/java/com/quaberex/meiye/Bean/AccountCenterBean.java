package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

/**
 * Store account summary for one month: the store's name, type and head image, the available cash,
 * the withdrawal notice and the month's income and pay. Doubles read 0.0 and Strings null when
 * absent.
 */
public class AccountCenterBean extends BaseBean {

    /**
     * The month in "yyyy-MM" form. The screen sets it when the user picks another month and sends
     * it back with each request.
     */
    private String month;//查询月份
    private String storeName;
    /**
     * A code held as text, "1" to "4".
     */
    private String storeType;//商铺类型
    private String storeHeadImage;
    private double accountAvailableAmount;//可用余额
    private String withdrawalNotice;//提现说明
    private double monthIncome;//本月收入
    private double monthPay;//本月支出

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreType() {
        return storeType;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public String getStoreHeadImage() {
        return storeHeadImage;
    }

    public void setStoreHeadImage(String storeHeadImage) {
        this.storeHeadImage = storeHeadImage;
    }

    public double getAccountAvailableAmount() {
        return accountAvailableAmount;
    }

    public void setAccountAvailableAmount(double accountAvailableAmount) {
        this.accountAvailableAmount = accountAvailableAmount;
    }

    public String getWithdrawalNotice() {
        return withdrawalNotice;
    }

    public void setWithdrawalNotice(String withdrawalNotice) {
        this.withdrawalNotice = withdrawalNotice;
    }

    public double getMonthIncome() {
        return monthIncome;
    }

    public void setMonthIncome(double monthIncome) {
        this.monthIncome = monthIncome;
    }

    public double getMonthPay() {
        return monthPay;
    }

    public void setMonthPay(double monthPay) {
        this.monthPay = monthPay;
    }
}
