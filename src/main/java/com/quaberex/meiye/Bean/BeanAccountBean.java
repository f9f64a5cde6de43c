/*
 * Holds one account record in a mutable bean extending BaseBean: three double amounts, two int
 * ids, String role, type and flag fields, and a modify time kept as text. Each amount is set on
 * its own, and the class does no arithmetic between them.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

public class BeanAccountBean extends BaseBean {
	private double accountAvailableAmount;
	private double accountFrozenAmount;
	/**
	 * accountId and accountRoleId are ints, so they read 0 until set.
	 */
	private int accountId;
	private String accountRole;
	private int accountRoleId;
	private double accountTotalAmount;
	private String accountType;
	/**
	 * delFlag is a String, so callers compare its text rather than test a boolean.
	 */
	private String delFlag;
	/**
	 * The time is held as an unparsed String; no date type or format is applied here.
	 */
	private String modifyTime;
	public int getAccountId() {
		return accountId;
	}
	public void setAccountId(int accountId) {
		this.accountId = accountId;
	}
	public String getModifyTime() {
		return modifyTime;
	}
	public void setModifyTime(String modifyTime) {
		this.modifyTime = modifyTime;
	}
	public int getAccountRoleId() {
		return accountRoleId;
	}
	public void setAccountRoleId(int accountRoleId) {
		this.accountRoleId = accountRoleId;
	}
	public String getAccountType() {
		return accountType;
	}
	public void setAccountType(String accountType) {
		this.accountType = accountType;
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
	public String getAccountRole() {
		return accountRole;
	}
	public void setAccountRole(String accountRole) {
		this.accountRole = accountRole;
	}
	public double getAccountTotalAmount() {
		return accountTotalAmount;
	}
	public void setAccountTotalAmount(double accountTotalAmount) {
		this.accountTotalAmount = accountTotalAmount;
	}
	public String getDelFlag() {
		return delFlag;
	}
	public void setDelFlag(String delFlag) {
		this.delFlag = delFlag;
	}

}
