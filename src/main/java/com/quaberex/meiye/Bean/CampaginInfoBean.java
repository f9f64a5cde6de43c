/*
 * Describes one campaign or task entry tied to a goods SKU, in a mutable bean extending BaseBean:
 * ids, names, status and time strings, a sort number, a price, a long time value and a list of
 * CommonTaskExplainBean items. Accessors pass values straight through, and the only field with a
 * non-default starting value is showCampagin, which starts true.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

import java.util.ArrayList;

public class CampaginInfoBean extends BaseBean {
	private int goodsSkuId;
	/**
	 * Kept as text, so callers that need a number must parse it.
	 */
	private String beanNumber;

	private String modifyTime;
	/**
	 * Start, end and modify times are raw Strings; nothing here parses or orders them.
	 */
	private String recordStartTime;
	private String recordEndTime;
	private int recordId;
	private String taskSource;
	/**
	 * sortNo is stored as given; this class does not sort anything by it.
	 */
	private int sortNo;
	private String recordStatus;
	private int articleId;
	/**
	 * Starts true, so isShowCampagin returns true until setShowCampagin(false) is called.
	 */
	private boolean showCampagin = true;
	private String campaginName;
	private String campaginTypeName;
	private int relationId;
	private int taskId;
	private String taskName;
	/**
	 * A long with no unit applied here; the getter and setter copy the raw number.
	 */
	private long killTime;
	/**
	 * CardGoodsBean has a field with the same name and type, and it holds its own separate copy of
	 * this price.
	 */
	private double goodsSkuCampaginPrice;
	/**
	 * Stored and returned by reference, so edits to the returned list change this bean; null until
	 * set.
	 */
	private ArrayList<CommonTaskExplainBean> commonTaskExplainVo;

	public double getGoodsSkuCampaginPrice() {
		return goodsSkuCampaginPrice;
	}

	public void setGoodsSkuCampaginPrice(double goodsSkuCampaginPrice) {
		this.goodsSkuCampaginPrice = goodsSkuCampaginPrice;
	}

	public long getKillTime() {
		return killTime;
	}

	public void setKillTime(long killTime) {
		this.killTime = killTime;
	}

	public String getCampaginTypeName() {
		return campaginTypeName;
	}

	public void setCampaginTypeName(String campaginTypeName) {
		this.campaginTypeName = campaginTypeName;
	}

	public int getRelationId() {
		return relationId;
	}

	public void setRelationId(int relationId) {
		this.relationId = relationId;
	}

	public String getBeanNumber() {
		return beanNumber;
	}

	public void setBeanNumber(String beanNumber) {
		this.beanNumber = beanNumber;
	}

	public int getGoodsSkuId() {
		return goodsSkuId;
	}

	public void setGoodsSkuId(int goodsSkuId) {
		this.goodsSkuId = goodsSkuId;
	}

	public String getModifyTime() {
		return modifyTime;
	}

	public void setModifyTime(String modifyTime) {
		this.modifyTime = modifyTime;
	}

	public String getRecordStartTime() {
		return recordStartTime;
	}

	public void setRecordStartTime(String recordStartTime) {
		this.recordStartTime = recordStartTime;
	}

	public String getRecordEndTime() {
		return recordEndTime;
	}

	public void setRecordEndTime(String recordEndTime) {
		this.recordEndTime = recordEndTime;
	}

	public int getRecordId() {
		return recordId;
	}

	public void setRecordId(int recordId) {
		this.recordId = recordId;
	}

	public String getTaskSource() {
		return taskSource;
	}

	public void setTaskSource(String taskSource) {
		this.taskSource = taskSource;
	}

	public int getSortNo() {
		return sortNo;
	}

	public void setSortNo(int sortNo) {
		this.sortNo = sortNo;
	}

	public String getRecordStatus() {
		return recordStatus;
	}

	public void setRecordStatus(String recordStatus) {
		this.recordStatus = recordStatus;
	}

	public int getArticleId() {
		return articleId;
	}

	public void setArticleId(int articleId) {
		this.articleId = articleId;
	}

	public ArrayList<CommonTaskExplainBean> getCommonTaskExplainVo() {
		return commonTaskExplainVo;
	}

	public void setCommonTaskExplainVo(ArrayList<CommonTaskExplainBean> commonTaskExplainVo) {
		this.commonTaskExplainVo = commonTaskExplainVo;
	}

	/**
	 * The boolean getter uses the is prefix, so bean-style tools see the property as showCampagin.
	 */
	public boolean isShowCampagin() {
		return showCampagin;
	}

	public void setShowCampagin(boolean showCampagin) {
		this.showCampagin = showCampagin;
	}

	public String getCampaginName() {
		return campaginName;
	}

	public void setCampaginName(String campaginName) {
		this.campaginName = campaginName;
	}

	public int getTaskId() {
		return taskId;
	}

	public void setTaskId(int taskId) {
		this.taskId = taskId;
	}

	public String getTaskName() {
		return taskName;
	}

	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}
}
