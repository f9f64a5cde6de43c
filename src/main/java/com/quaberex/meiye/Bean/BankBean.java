package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

/**
 * One bank card of the user or the store. It extends BaseBean, so it is Serializable and can be
 * passed as an Intent extra and shown in the select list. An id of 0 means no card was picked.
 */
public class BankBean extends BaseBean {

    private int id;
    /**
     * "1" for the default card, "2" otherwise.
     */
    private String defaultType;//是否默认
    private String bankName;//银行名称
    private String accountName;//开户名
    private String accountNo;//卡号
    private String bankBranchName;//开户支行

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDefaultType() {
        return defaultType;
    }

    public void setDefaultType(String defaultType) {
        this.defaultType = defaultType;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getBankBranchName() {
        return bankBranchName;
    }

    public void setBankBranchName(String bankBranchName) {
        this.bankBranchName = bankBranchName;
    }
}
