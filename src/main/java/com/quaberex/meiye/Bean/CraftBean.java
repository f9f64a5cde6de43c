/*
 * Gathers one craft record's profile, location, ratings, review state and nested data in a mutable
 * bean extending BaseBean; the nested data is a diary list, a StoreInfoBean and a UserBean. Every
 * accessor pair reads or overwrites a single field, with no validation, conversion or cross-field
 * logic. Related values, such as an id and its name or the separate scores, are therefore only as
 * consistent as whoever sets them. Lists and nested beans are stored and returned by reference, so
 * changing a returned list changes this bean's state too.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

import java.util.ArrayList;

public class CraftBean extends BaseBean {
	
	private String craftDesc;
	private String enterDate;
	private String enterTime;
	private String levelName;
	private int userId;
	private String userHeadImages;
	/**
	 * The four score fields (attitude, technology, figure and totalScore) are independent doubles
	 * that each read 0.0 until set; totalScore is not computed here from the other three.
	 */
	private double attitude;
	private int storeId;
	private int provinceId;
	/**
	 * Each region id is kept apart from its matching name field below: setting provinceId does not
	 * touch provinceName, so both have to be set together to stay in step.
	 */
	private int cityId;
	private int districtId;
	private double totalScore;
	private double technology;
	private String storeAddress;
	private double figure;
	private String craftGood;
	private String registerDate;
	private String registerTime;
	private String headImage;
	private String craftStatus;
	
	private int craftId;
	private String craftType;
	
	private String cityName;
	private String districtName;
	private String provinceName;
	
	private String checkStatus;
	private int orderNumm;
	private String serviceType;
	private String checkTime;
	
	/**
	 * Holds whatever list object it was given, or null if it was never set; no empty list is
	 * created by default.
	 */
	private ArrayList<CraftDiaryBean> craftDiary;
	
	private StoreInfoBean storeInfo;
	
	private ArrayList<String> craftGoodsName;
	private ArrayList<String> tagsName;
	
	/**
	 * The only field here with an explicit initializer, so it starts false. Its accessors are
	 * isSelected and setSelected, so JavaBeans introspection sees a boolean property named
	 * selected.
	 */
	private boolean isSelected = false;
	
	private String userName;
	private String flag;
	private String jobName;
	private String userNickName;
	private UserBean userInfo;
	
	public String getJobName() {
		return jobName;
	}
	
	public void setJobName(String jobName) {
		this.jobName = jobName;
	}
	
	public String getUserNickName() {
		return userNickName;
	}
	
	/**
	 * Several setters take snake_case parameter names, but each such setter writes to the matching
	 * camelCase field, so only the method names matter to callers.
	 */
	public void setUserNickName(String user_nick_name) {
		this.userNickName = user_nick_name;
	}
	
	public boolean isSelected() {
		return isSelected;
	}
	
	public void setSelected(boolean selected) {
		isSelected = selected;
	}
	
	public String getUserName() {
		return userName;
	}
	
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	public String getFlag() {
		return flag;
	}
	
	public void setFlag(String flag) {
		this.flag = flag;
	}
	
	public String getUserHeadImages() {
		return userHeadImages;
	}
	
	public void setUserHeadImages(String user_head_images) {
		this.userHeadImages = user_head_images;
	}
	
	public String getLevelName() {
		return levelName;
	}
	
	public void setLevelName(String level_name) {
		this.levelName = level_name;
	}
	
	public String getEnterDate() {
		return enterDate;
	}
	
	public void setEnterDate(String enter_date) {
		this.enterDate = enter_date;
	}
	
	public String getRegisterDate() {
		return registerDate;
	}
	
	public void setRegisterDate(String register_date) {
		this.registerDate = register_date;
	}
	
	/**
	 * Returns the stored list itself rather than a copy, so adding to the result changes what the
	 * next getTagsName call sees.
	 */
	public ArrayList<String> getTagsName() {
		return tagsName;
	}
	
	public void setTagsName(ArrayList<String> tagsName) {
		this.tagsName = tagsName;
	}
	
	public ArrayList<String> getCraftGoodsName() {
		return craftGoodsName;
	}
	
	public void setCraftGoodsName(ArrayList<String> craftGoodsName) {
		this.craftGoodsName = craftGoodsName;
	}
	
	/**
	 * A plain int that reads 0 until set; nothing in this class changes it except its setter.
	 */
	public int getOrderNumm() {
		return orderNumm;
	}
	
	public void setOrderNumm(int orderNumm) {
		this.orderNumm = orderNumm;
	}
	
	public String getCityName() {
		return cityName;
	}
	
	public void setCityName(String cityName) {
		this.cityName = cityName;
	}
	
	public String getDistrictName() {
		return districtName;
	}
	
	public void setDistrictName(String districtName) {
		this.districtName = districtName;
	}
	
	public String getProvinceName() {
		return provinceName;
	}
	
	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}
	
	public ArrayList<CraftDiaryBean> getCraftDiary() {
		return craftDiary;
	}
	
	public void setCraftDiary(ArrayList<CraftDiaryBean> craftDiary) {
		this.craftDiary = craftDiary;
	}
	
	public StoreInfoBean getStoreInfo() {
		return storeInfo;
	}
	
	public void setStoreInfo(StoreInfoBean storeInfo) {
		this.storeInfo = storeInfo;
	}
	
	public double getFigure() {
		return figure;
	}
	
	public void setFigure(double figure) {
		this.figure = figure;
	}
	
	public double getAttitude() {
		return attitude;
	}
	
	public void setAttitude(double attitude) {
		this.attitude = attitude;
	}
	
	public double getTechnology() {
		return technology;
	}
	
	public void setTechnology(double technology) {
		this.technology = technology;
	}
	
	public String getCheckTime() {
		return checkTime;
	}
	
	public void setCheckTime(String checkTime) {
		this.checkTime = checkTime;
	}
	
	public String getServiceType() {
		return serviceType;
	}
	
	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}
	
	public int getCraftId() {
		return craftId;
	}
	
	public void setCraftId(int craftId) {
		this.craftId = craftId;
	}
	
	public String getCraftStatus() {
		return craftStatus;
	}
	
	public void setCraftStatus(String craftStatus) {
		this.craftStatus = craftStatus;
	}
	
	public String getRegisterTime() {
		return registerTime;
	}
	
	public void setRegisterTime(String registerTime) {
		this.registerTime = registerTime;
	}
	
	public String getHeadImage() {
		return headImage;
	}
	
	public void setHeadImage(String headImage) {
		this.headImage = headImage;
	}
	
	public String getCraftType() {
		return craftType;
	}
	
	public void setCraftType(String craftType) {
		this.craftType = craftType;
	}
	
	public int getCityId() {
		return cityId;
	}
	
	public void setCityId(int cityId) {
		this.cityId = cityId;
	}
	
	public int getStoreId() {
		return storeId;
	}
	
	public void setStoreId(int storeId) {
		this.storeId = storeId;
	}
	
	public int getUserId() {
		return userId;
	}
	
	public void setUserId(int userId) {
		this.userId = userId;
	}
	
	public int getProvinceId() {
		return provinceId;
	}
	
	public void setProvinceId(int provinceId) {
		this.provinceId = provinceId;
	}
	
	public double getTotalScore() {
		return totalScore;
	}
	
	public void setTotalScore(double totalScore) {
		this.totalScore = totalScore;
	}
	
	public String getCraftGood() {
		return craftGood;
	}
	
	public void setCraftGood(String craftGood) {
		this.craftGood = craftGood;
	}
	
	public String getCheckStatus() {
		return checkStatus;
	}
	
	public void setCheckStatus(String checkStatus) {
		this.checkStatus = checkStatus;
	}
	
	public int getDistrictId() {
		return districtId;
	}
	
	public void setDistrictId(int districtId) {
		this.districtId = districtId;
	}
	
	public String getStoreAddress() {
		return storeAddress;
	}
	
	public void setStoreAddress(String storeAddress) {
		this.storeAddress = storeAddress;
	}
	
	/**
	 * This accessor and the ones that follow it, up to setUserCardFront, use fields declared
	 * further down. Java resolves fields by class membership, not textual order, so these pairs
	 * behave like any other.
	 */
	public String getUserCardBack() {
		return userCardBack;
	}
	
	public void setUserCardBack(String userCardBack) {
		this.userCardBack = userCardBack;
	}
	
	public int getLevelId() {
		return levelId;
	}
	
	public void setLevelId(int levelId) {
		this.levelId = levelId;
	}
	
	public int getCraftValue() {
		return craftValue;
	}
	
	public void setCraftValue(int craftValue) {
		this.craftValue = craftValue;
	}
	
	public String getUserCardId() {
		return userCardId;
	}
	
	public void setUserCardId(String userCardId) {
		this.userCardId = userCardId;
	}
	
	public String getUserCardFront() {
		return userCardFront;
	}
	
	public void setUserCardFront(String userCardFront) {
		this.userCardFront = userCardFront;
	}
	
	
	/**
	 * Declared after the methods above that read and write them; moving these declarations up
	 * would not change behavior.
	 */
	private String userCardBack;
	private int levelId;
	private int craftValue;
	private String userCardId;
	private String userCardFront;
	
	
	public String getCraftDesc() {
		return craftDesc;
	}
	
	public void setCraftDesc(String craftDesc) {
		this.craftDesc = craftDesc;
	}
	
	public String getEnterTime() {
		return enterTime;
	}
	
	public void setEnterTime(String enterTime) {
		this.enterTime = enterTime;
	}
	
	/**
	 * Returns the nested UserBean as stored, or null if setUserInfo was never called, so callers
	 * reading its fields must check for null first.
	 */
	public UserBean getUserInfo() {
		return userInfo;
	}
	
	public void setUserInfo(UserBean userInfo) {
		this.userInfo = userInfo;
	}
	
	
}
