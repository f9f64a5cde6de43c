/*
 * Holds one month of the user's cash account as private fields with a get and set pair each and no
 * logic. total counts every transaction, while transactionList holds one page. With a total of 45
 * and pages of 20, the loaded count reaches 45 after three pages of 20, 20 and 5.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

import java.util.ArrayList;

/**
 * The user's cash account for one month: balances, the month's income and pay, the notices and one
 * page of transactions.
 */
public class MyAccountBean extends BaseBean {

    /**
     * The number of transactions in all, used to stop paging.
     */
    private int total;
    private String month;
    /**
     * Stored as passed, not copied, and null until set, so a reader checks it before adding its
     * rows.
     */
    private ArrayList<TransactionBean> transactionList;
    /**
     * The balances and monthly sums are doubles and carry binary rounding; for example, 0.1 + 0.2
     * reads 0.30000000000000004.
     */
    private double accountAvailableAmount;
    private double accountFrozenAmount;
    private double monthPay;
    private double monthIncome;
    /**
     * Two notices kept as separate texts, each null until set.
     */
    private String withdrawalNotice;
    private String withdrawalNoticeForFroZen;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public ArrayList<TransactionBean> getTransactionList() {
        return transactionList;
    }

    public void setTransactionList(ArrayList<TransactionBean> transactionList) {
        this.transactionList = transactionList;
    }

    public double getAccountAvailableAmount() {
        return accountAvailableAmount;
    }

    public void setAccountAvailableAmount(double accountAvailableAmount) {
        this.accountAvailableAmount = accountAvailableAmount;
    }

    public double getAccountFrozenAmount() {
        return accountFrozenAmount;
    }

    public void setAccountFrozenAmount(double accountFrozenAmount) {
        this.accountFrozenAmount = accountFrozenAmount;
    }

    public double getMonthPay() {
        return monthPay;
    }

    public void setMonthPay(double monthPay) {
        this.monthPay = monthPay;
    }

    public double getMonthIncome() {
        return monthIncome;
    }

    public void setMonthIncome(double monthIncome) {
        this.monthIncome = monthIncome;
    }

    public String getWithdrawalNotice() {
        return withdrawalNotice;
    }

    public void setWithdrawalNotice(String withdrawalNotice) {
        this.withdrawalNotice = withdrawalNotice;
    }

    public String getWithdrawalNoticeForFroZen() {
        return withdrawalNoticeForFroZen;
    }

    public void setWithdrawalNoticeForFroZen(String withdrawalNoticeForFroZen) {
        this.withdrawalNoticeForFroZen = withdrawalNoticeForFroZen;
    }
}
