/*
 * Describes one coupon in a mutable bean extending BaseBean: its value, exchange bounds, stock and
 * receive counts, validity period and display flags. Getters return fields unchanged and setters
 * overwrite them. No rule links stockNum to receiveNum or validDays to createTime, so any such
 * check belongs to callers.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

public class ElectronicCouponBean extends BaseBean {
	
	/**
	 * Amounts are doubles, so a value such as 0.1 is not exact, and a sum over several coupons can
	 * carry rounding error.
	 */
	private double exchangeRightValue;
	private String couponThirdNo;
	private String couponName;
	/**
	 * exchangeLeftValue and exchangeRightValue are set independently; nothing here keeps the left
	 * value below the right one.
	 */
	private double exchangeLeftValue;
	private String couponImageUrl;
	private int couponId;
	private double couponValue;
	private String createTime;
	private String couponType;
	private int stockNum;
	private String couponStatus;
	private String couponDesc;
	private int receiveNum;
	private int validDays;
	private double beans;
	
	private int platformId;
	/**
	 * The only int here with a non-zero initializer. A new instance reports 1 from getGetCoupon
	 * until setGetCoupon changes it, while couponNum and platformId start at 0.
	 */
	private int getCoupon = 1;
	private int couponNum;
	/**
	 * Starts false; because of the boolean is-prefix, the accessors are isShowNote and
	 * setShowNote, which gives a bean property named showNote.
	 */
	private boolean isShowNote = false;
	
	public String getCouponName() {
		return couponName;
	}
	
	public void setCouponName(String couponName) {
		this.couponName = couponName;
	}
	
	public boolean isShowNote() {
		return isShowNote;
	}
	
	public void setShowNote(boolean showNote) {
		isShowNote = showNote;
	}
	
	public int getPlatformId() {
		return platformId;
	}
	
	public void setPlatformId(int platformId) {
		this.platformId = platformId;
	}
	
	public int getGetCoupon() {
		return getCoupon;
	}
	
	public void setGetCoupon(int getCoupon) {
		this.getCoupon = getCoupon;
	}
	
	public int getCouponNum() {
		return couponNum;
	}
	
	public void setCouponNum(int couponNum) {
		this.couponNum = couponNum;
	}
	
	public double getExchangeRightValue() {
		return exchangeRightValue;
	}
	
	public void setExchangeRightValue(double exchangeRightValue) {
		this.exchangeRightValue = exchangeRightValue;
	}
	
	public String getCouponThirdNo() {
		return couponThirdNo;
	}
	
	public void setCouponThirdNo(String couponThirdNo) {
		this.couponThirdNo = couponThirdNo;
	}
	
	public double getExchangeLeftValue() {
		return exchangeLeftValue;
	}
	
	public void setExchangeLeftValue(double exchangeLeftValue) {
		this.exchangeLeftValue = exchangeLeftValue;
	}
	
	public String getCouponImageUrl() {
		return couponImageUrl;
	}
	
	public void setCouponImageUrl(String couponImageUrl) {
		this.couponImageUrl = couponImageUrl;
	}
	
	public int getCouponId() {
		return couponId;
	}
	
	public void setCouponId(int couponId) {
		this.couponId = couponId;
	}
	
	public double getCouponValue() {
		return couponValue;
	}
	
	public void setCouponValue(double couponValue) {
		this.couponValue = couponValue;
	}
	
	public String getCreateTime() {
		return createTime;
	}
	
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	
	public String getCouponType() {
		return couponType;
	}
	
	public void setCouponType(String couponType) {
		this.couponType = couponType;
	}
	
	public int getStockNum() {
		return stockNum;
	}
	
	public void setStockNum(int stockNum) {
		this.stockNum = stockNum;
	}
	
	public String getCouponStatus() {
		return couponStatus;
	}
	
	public void setCouponStatus(String couponStatus) {
		this.couponStatus = couponStatus;
	}
	
	public String getCouponDesc() {
		return couponDesc;
	}
	
	public void setCouponDesc(String couponDesc) {
		this.couponDesc = couponDesc;
	}
	
	public int getReceiveNum() {
		return receiveNum;
	}
	
	public void setReceiveNum(int receiveNum) {
		this.receiveNum = receiveNum;
	}
	
	/**
	 * Only stored: no expiry is derived here from validDays and createTime.
	 */
	public int getValidDays() {
		return validDays;
	}
	
	public void setValidDays(int validDays) {
		this.validDays = validDays;
	}
	
	public double getBeans() {
		return beans;
	}
	
	public void setBeans(double beans) {
		this.beans = beans;
	}
}
