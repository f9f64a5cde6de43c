/*
 * Holds one channel's screen data in a mutable bean extending BaseBean: an id and category, text
 * and color strings for bars and content areas, background image strings, and lists of child
 * channels, activity items and StoreAdverBean banners. ChannelChildBean carries its own banner and
 * activity lists with the same element types, so the same shapes appear at both levels. Every
 * accessor reads or writes one field directly.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

import java.util.ArrayList;

public class ChannelBean extends BaseBean {

    /**
     * childList and systemChannelChildTypeList share the ChannelChildBean element type but are
     * separate fields; setting one leaves the other as it was.
     */
    private ArrayList<ChannelChildBean> childList;
	/**
	 * channelId reads 0 until set, while ChannelChildBean starts its childId at -1 instead.
	 */
	private int channelId;
	private String channelCategory;
	/**
	 * All color and image fields are raw Strings; nothing here parses a color or checks a path, so
	 * whatever format the source sends reaches the caller unchanged.
	 */
	private String statusBarTextColor;
	private String navigationBarText;
	private String navigationBarTextColor;
	private String topContentBackgroudColor;
	private String topContentBackgroudImage;
	private String listContentBackgroudColor;
	private String listContentBackgroudImage;
	private String categoryBarUnTextColor;
	private String categoryBarTextColor;
	private String categoryBarBackgroudColor;
	private String categoryBarBackgroudImage;
	private String activityContentBackgroudColor;
	private String activityContentBackgroudImage;
	/**
	 * Each list field is null until set and is held by reference: getters return the stored list
	 * and setters keep the caller's list, so edits on either side are shared.
	 */
	private ArrayList<LifeChannelBean> channelActivityList;
	private ArrayList<ChannelChildBean> systemChannelChildTypeList;
	private ArrayList<StoreAdverBean> bannerList;

	public ArrayList<LifeChannelBean> getChannelActivityList() {
		return channelActivityList;
	}

	public void setChannelActivityList(ArrayList<LifeChannelBean> channelActivityList) {
		this.channelActivityList = channelActivityList;
	}

	public ArrayList<ChannelChildBean> getChildList() {
		return childList;
	}

	public void setChildList(ArrayList<ChannelChildBean> childList) {
		this.childList = childList;
	}

	public ArrayList<ChannelChildBean> getSystemChannelChildTypeList() {
		return systemChannelChildTypeList;
	}

	public void setSystemChannelChildTypeList(ArrayList<ChannelChildBean> systemChannelChildTypeList) {
		this.systemChannelChildTypeList = systemChannelChildTypeList;
	}

	public int getChannelId() {
		return channelId;
	}

	public void setChannelId(int channelId) {
		this.channelId = channelId;
	}

	public String getChannelCategory() {
		return channelCategory;
	}

	public void setChannelCategory(String channelCategory) {
		this.channelCategory = channelCategory;
	}

	/**
	 * Getters return null for any String field that was never filled, so views reading these
	 * colors and images must handle null.
	 */
	public String getStatusBarTextColor() {
		return statusBarTextColor;
	}

	public void setStatusBarTextColor(String statusBarTextColor) {
		this.statusBarTextColor = statusBarTextColor;
	}

	public String getNavigationBarText() {
		return navigationBarText;
	}

	public void setNavigationBarText(String navigationBarText) {
		this.navigationBarText = navigationBarText;
	}

	public String getNavigationBarTextColor() {
		return navigationBarTextColor;
	}

	public void setNavigationBarTextColor(String navigationBarTextColor) {
		this.navigationBarTextColor = navigationBarTextColor;
	}

	public String getTopContentBackgroudColor() {
		return topContentBackgroudColor;
	}

	public void setTopContentBackgroudColor(String topContentBackgroudColor) {
		this.topContentBackgroudColor = topContentBackgroudColor;
	}

	public String getTopContentBackgroudImage() {
		return topContentBackgroudImage;
	}

	public void setTopContentBackgroudImage(String topContentBackgroudImage) {
		this.topContentBackgroudImage = topContentBackgroudImage;
	}

	public String getListContentBackgroudColor() {
		return listContentBackgroudColor;
	}

	/**
	 * The parameter is spelled listContentBackgroundColor while the field is
	 * listContentBackgroudColor; the assignment names the field through this, so the value still
	 * lands in that field.
	 */
	public void setListContentBackgroudColor(String listContentBackgroundColor) {
		this.listContentBackgroudColor = listContentBackgroundColor;
	}

	public String getListContentBackgroudImage() {
		return listContentBackgroudImage;
	}

	public void setListContentBackgroudImage(String listContentBackgroudImage) {
		this.listContentBackgroudImage = listContentBackgroudImage;
	}

	public String getCategoryBarUnTextColor() {
		return categoryBarUnTextColor;
	}

	public void setCategoryBarUnTextColor(String categoryBarUnTextColor) {
		this.categoryBarUnTextColor = categoryBarUnTextColor;
	}

	public String getCategoryBarTextColor() {
		return categoryBarTextColor;
	}

	public void setCategoryBarTextColor(String categoryBarTextColor) {
		this.categoryBarTextColor = categoryBarTextColor;
	}

	public String getCategoryBarBackgroudColor() {
		return categoryBarBackgroudColor;
	}

	public void setCategoryBarBackgroudColor(String categoryBarBackgroudColor) {
		this.categoryBarBackgroudColor = categoryBarBackgroudColor;
	}

	public String getCategoryBarBackgroudImage() {
		return categoryBarBackgroudImage;
	}

	public void setCategoryBarBackgroudImage(String categoryBarBackgroudImage) {
		this.categoryBarBackgroudImage = categoryBarBackgroudImage;
	}

	public String getActivityContentBackgroudColor() {
		return activityContentBackgroudColor;
	}

	public void setActivityContentBackgroudColor(String activityContentBackgroudColor) {
		this.activityContentBackgroudColor = activityContentBackgroudColor;
	}

	public String getActivityContentBackgroudImage() {
		return activityContentBackgroudImage;
	}

	public void setActivityContentBackgroudImage(String activityContentBackgroudImage) {
		this.activityContentBackgroudImage = activityContentBackgroudImage;
	}

	/**
	 * Returns StoreAdverBean items, the same element type ChannelChildBean uses for its
	 * bannerList.
	 */
	public ArrayList<StoreAdverBean> getBannerList() {
		return bannerList;
	}

	public void setBannerList(ArrayList<StoreAdverBean> bannerList) {
		this.bannerList = bannerList;
	}

}
