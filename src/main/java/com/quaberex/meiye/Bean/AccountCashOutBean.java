/*
 * Carries four values about an account's cash-out state in a mutable bean: a text flag, a notice
 * string, an available amount and a nested BankBean, each read and written through a plain getter
 * and setter with no checks.
 */
package com.quaberex.meiye.Bean;

public class AccountCashOutBean {
    /**
     * Kept as a String, not a boolean, so callers compare its text; it is null until set.
     */
    private String hasBank;
    private String withdrawalNotice;
    private double accountAvailableAmount;
    private BankBean bank;

    public String getHasBank() {
        return hasBank;
    }

    public void setHasBank(String hasBank) {
        this.hasBank = hasBank;
    }

    public BankBean getBank() {
        return bank;
    }

    public void setBank(BankBean bank) {
        this.bank = bank;
    }

    public String getWithdrawalNotice() {
        return withdrawalNotice;
    }

    public void setWithdrawalNotice(String withdrawalNotice) {
        this.withdrawalNotice = withdrawalNotice;
    }

    public double getAccountAvailableAmount() {
        return accountAvailableAmount;
    }

    public void setAccountAvailableAmount(double accountAvailableAmount) {
        this.accountAvailableAmount = accountAvailableAmount;
    }
}
