/*
 * Holds one child entry under a channel in a mutable bean extending BaseBean: a parent id, its own
 * id, a display name, and its own banner and activity lists.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

import java.util.ArrayList;

public class ChannelChildBean extends BaseBean {

     private int channelId;
	/**
	 * Starts at -1, not 0, so getChildId returns -1 until setChildId is called; the parent
	 * channelId still defaults to 0.
	 */
	private int childId = -1;
	private String childShowName;
	/**
	 * Both lists are null until set and are shared by reference through their getters and setters.
	 */
	private ArrayList<StoreAdverBean> bannerList;
	private ArrayList<LifeChannelBean> channelActivityList;

	public int getChannelId() {
		return channelId;
	}

	public void setChannelId(int channelId) {
		this.channelId = channelId;
	}

	public int getChildId() {
		return childId;
	}

	public void setChildId(int childId) {
		this.childId = childId;
	}

	public String getChildShowName() {
		return childShowName;
	}

	public void setChildShowName(String childShowName) {
		this.childShowName = childShowName;
	}

	public ArrayList<LifeChannelBean> getChannelActivityList() {
		return channelActivityList;
	}

	public void setChannelActivityList(ArrayList<LifeChannelBean> channelActivityList) {
		this.channelActivityList = channelActivityList;
	}

	public ArrayList<StoreAdverBean> getBannerList() {
		return bannerList;
	}

	public void setBannerList(ArrayList<StoreAdverBean> bannerList) {
		this.bannerList = bannerList;
	}

}
