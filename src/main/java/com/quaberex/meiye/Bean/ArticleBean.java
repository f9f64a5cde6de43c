/*
 * Holds one article's display data in a mutable bean extending BaseBean: text fields, media links,
 * counters, salon and author details, and a list of inner ImageBean objects. Every accessor reads
 * or writes one field directly, with no checks, copies or derived values, so the object holds
 * whatever its last setter calls put there.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

import java.util.ArrayList;

public class ArticleBean extends BaseBean{
	/**
	 * The int fields id, giveStatus, shareNumber, giveNumber and salonId read 0 until set, so an
	 * unset value cannot be told apart from a real 0.
	 */
	private int id;
	private String time;
	private String articleTitle;
	private String articleDetail; //文章详情
	private String articleVideo; //文章视频
	private String articleVideoImage;
	private ArrayList<ImageBean> imagesList; //图片列表
	private int giveStatus; //是否点赞
	private int shareNumber;
	/**
	 * Kept as a String, not a boolean, so callers compare its text; like the other String fields
	 * it is null until set.
	 */
	private String isVideo;
	private String articleTag;
    private String salonPicture;
	private String salonName;
	private int giveNumber;
	private int salonId;
	private String userName;
	private String userHeadportrait;
	
	/**
	 * Declared as a non-static inner class, so each ImageBean needs an enclosing ArticleBean
	 * instance and is created from outside as article.new ImageBean(); it holds one image path
	 * string.
	 */
	public class ImageBean{
		private String imagesPath;
		
		public String getImagesPath() {
			return imagesPath;
		}
		public void setImagesPath(String imagesPath) {
			this.imagesPath = imagesPath;
		}
		
	}

	public String getUserHeadportrait() {
		return userHeadportrait;
	}
	public void setUserHeadportrait(String userHeadportrait) {
		this.userHeadportrait = userHeadportrait;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public int getSalonId() {
		return salonId;
	}
	public void setSalonId(int salonId) {
		this.salonId = salonId;
	}
	public int getGiveNumber() {
		return giveNumber;
	}
	public void setGiveNumber(int giveNumber) {
		this.giveNumber = giveNumber;
	}
	public String getArticleTitle() {
		return articleTitle;
	}
	public void setArticleTitle(String articleTitle) {
		this.articleTitle = articleTitle;
	}
	public String getSalonName() {
		return salonName;
	}
	public void setSalonName(String salonName) {
		this.salonName = salonName;
	}
	public String getSalonPicture() {
		return salonPicture;
	}
	public void setSalonPicture(String salonPicture) {
		this.salonPicture = salonPicture;
	}
	public String getIsVideo() {
		return isVideo;
	}
	public void setIsVideo(String isVideo) {
		this.isVideo = isVideo;
	}
	public String getArticleTag() {
		return articleTag;
	}
	public void setArticleTag(String articleTag) {
		this.articleTag = articleTag;
	}
	public int getShareNumber() {
		return shareNumber;
	}
	public void setShareNumber(int shareNumber) {
		this.shareNumber = shareNumber;
	}
	public int getGiveStatus() {
		return giveStatus;
	}
	public void setGiveStatus(int giveStatus) {
		this.giveStatus = giveStatus;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public String getArticleDetail() {
		return articleDetail;
	}
	public void setArticleDetail(String articleDetail) {
		this.articleDetail = articleDetail;
	}
	public String getArticleVideo() {
		return articleVideo;
	}
	public void setArticleVideo(String articleVideo) {
		this.articleVideo = articleVideo;
	}
	/**
	 * Returns the stored list itself, not a copy, so changes the caller makes show up in this
	 * article; it is null if never set.
	 */
	public ArrayList<ImageBean> getImagesList() {
		return imagesList;
	}
	/**
	 * Stores the caller's list by reference without copying it.
	 */
	public void setImagesList(ArrayList<ImageBean> imagesList) {
		this.imagesList = imagesList;
	}
	public String getArticleVideoImage() {
		return articleVideoImage;
	}
	public void setArticleVideoImage(String articleVideoImage) {
		this.articleVideoImage = articleVideoImage;
	}
	
	
}
