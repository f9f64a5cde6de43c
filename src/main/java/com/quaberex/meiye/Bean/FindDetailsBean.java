/*
 * Holds one article's title, text, tag, status, author, salon, counters, optional video and image
 * list in a mutable bean extending BaseBean. Its plain accessors neither copy nor check values.
 * The images list is kept and returned by reference, and each ImagesBean element carries a single
 * path string.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

import java.util.ArrayList;

public class FindDetailsBean extends BaseBean {
	
	private int id;
	private String articleTitle;
	private String articleVideoImage;
	private String userHeadportrait;
	/**
	 * giveStatus is an int while isVideo is a String, so the two flags are tested differently: the
	 * first numerically, the second by comparing text.
	 */
	private int giveStatus;
	private int shareNumber;
	private String checkRemark;
	private String articleTag;
	private String createTime;
	private String salonName;
	private int salonId;
	private String salonPicture;
	private String userName;
	/**
	 * articleVideo and articleVideoImage are independent strings; setting one neither sets nor
	 * clears the other.
	 */
	private String articleVideo;
	private int giveNumber;
	private String articleStatus;
	private String articleDetail;
	private String isVideo;
	/**
	 * Null until setImages is called, and no empty list is created, so iterate only after a null
	 * check.
	 */
	private ArrayList<ImagesBean> images;
	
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
	
	public String getUserName() {
		return userName;
	}
	
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	public String getCheckRemark() {
		return checkRemark;
	}
	
	public void setCheckRemark(String checkRemark) {
		this.checkRemark = checkRemark;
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
	
	public String getArticleVideo() {
		return articleVideo;
	}
	
	public void setArticleVideo(String articleVideo) {
		this.articleVideo = articleVideo;
	}
	
	public int getId() {
		return id;
	}
	
	public void setId(int id) {
		this.id = id;
	}
	
	public String getArticleDetail() {
		return articleDetail;
	}
	
	public void setArticleDetail(String articleDetail) {
		this.articleDetail = articleDetail;
	}
	
	/**
	 * Returns the stored list itself, so edits made through the result change this bean.
	 */
	public ArrayList<ImagesBean> getImages() {
		return images;
	}
	
	public void setImages(ArrayList<ImagesBean> images) {
		this.images = images;
	}
	
	public String getUserHeadportrait() {
		return userHeadportrait;
	}
	
	public void setUserHeadportrait(String userHeadportrait) {
		this.userHeadportrait = userHeadportrait;
	}
	
	public String getArticleVideoImage() {
		return articleVideoImage;
	}
	
	public void setArticleVideoImage(String articleVideoImage) {
		this.articleVideoImage = articleVideoImage;
	}
	
	/**
	 * A non-static inner class, so each instance holds a reference to an enclosing FindDetailsBean
	 * and must be created as outer.new ImagesBean(); unlike the other beans here, it does not
	 * extend BaseBean.
	 */
	public class ImagesBean {
		
		/**
		 * Stored as given and null until set; nothing checks that the path is non-empty.
		 */
		private String imagesPath;
		
		public String getImagesPath() {
			return imagesPath;
		}
		
		public void setImagesPath(String imagesPath) {
			this.imagesPath = imagesPath;
		}
		
		
	}
}
