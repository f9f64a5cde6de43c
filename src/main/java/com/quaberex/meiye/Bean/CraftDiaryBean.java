/*
 * Describes one article entry with its text, status values, counters, location and an attached
 * FileBean, in a mutable bean extending BaseBean. Each getter returns its field unchanged and each
 * setter overwrites it, with no parsing or checks. The field types are fixed here, and any
 * conversion is left to callers.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

public class CraftDiaryBean extends BaseBean {
	
	private String checkType;
	private String articleTitle;
	/**
	 * The counters scanPvNum, giveNum and commentNum are ints that start at 0; nothing here
	 * increments them, so they change only through their setters.
	 */
	private int scanPvNum;
	/**
	 * articleIsAd is a String rather than a boolean, so a caller must compare its text to decide
	 * the flag.
	 */
	private String articleIsAd;
	/**
	 * Latitude and longitude are strings, so any numeric use needs parsing, for example with
	 * Double.parseDouble, which throws on null or non-numeric text.
	 */
	private String latitude;
	private int articleId;
	private int giveNum;
	/**
	 * A single FileBean reference rather than a list, and null until set.
	 */
	private FileBean fileBean;
	private int userId;
	private int commentNum;
	private String checkStatus;
	private String articleType;
	private String createTime;
	private String articleStatus;
	private String articleContent;
	/**
	 * createLocation is a separate string, not derived from latitude and longitude.
	 */
	private String createLocation;
	private String longitude;
	
	public String getCheckType() {
		return checkType;
	}
	
	public void setCheckType(String checkType) {
		this.checkType = checkType;
	}
	
	public String getArticleTitle() {
		return articleTitle;
	}
	
	public void setArticleTitle(String articleTitle) {
		this.articleTitle = articleTitle;
	}
	
	public int getScanPvNum() {
		return scanPvNum;
	}
	
	public void setScanPvNum(int scanPvNum) {
		this.scanPvNum = scanPvNum;
	}
	
	public String getArticleIsAd() {
		return articleIsAd;
	}
	
	public void setArticleIsAd(String articleIsAd) {
		this.articleIsAd = articleIsAd;
	}
	
	public String getLatitude() {
		return latitude;
	}
	
	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}
	
	public int getArticleId() {
		return articleId;
	}
	
	public void setArticleId(int articleId) {
		this.articleId = articleId;
	}
	
	public int getGiveNum() {
		return giveNum;
	}
	
	public void setGiveNum(int giveNum) {
		this.giveNum = giveNum;
	}
	
	public FileBean getFileBean() {
		return fileBean;
	}
	
	public void setFileBean(FileBean fileBean) {
		this.fileBean = fileBean;
	}
	
	public int getUserId() {
		return userId;
	}
	
	public void setUserId(int userId) {
		this.userId = userId;
	}
	
	public int getCommentNum() {
		return commentNum;
	}
	
	public void setCommentNum(int commentNum) {
		this.commentNum = commentNum;
	}
	
	public String getCheckStatus() {
		return checkStatus;
	}
	
	public void setCheckStatus(String checkStatus) {
		this.checkStatus = checkStatus;
	}
	
	public String getArticleType() {
		return articleType;
	}
	
	public void setArticleType(String articleType) {
		this.articleType = articleType;
	}
	
	public String getCreateTime() {
		return createTime;
	}
	
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	
	public String getArticleStatus() {
		return articleStatus;
	}
	
	public void setArticleStatus(String articleStatus) {
		this.articleStatus = articleStatus;
	}
	
	public String getArticleContent() {
		return articleContent;
	}
	
	public void setArticleContent(String articleContent) {
		this.articleContent = articleContent;
	}
	
	public String getCreateLocation() {
		return createLocation;
	}
	
	public void setCreateLocation(String createLocation) {
		this.createLocation = createLocation;
	}
	
	public String getLongitude() {
		return longitude;
	}
	
	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}
	
	
}
