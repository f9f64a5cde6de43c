/*
 * Carries one explanation entry tied to a task as a mutable bean extending BaseBean. Each of its
 * nine private fields has a getter that returns the value and a setter that overwrites it. There
 * are no checks, conversions or derived values, so later readers get exactly what a caller stored.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

public class CommonTaskExplainBean extends BaseBean {
	
	/**
	 * Status and time values are plain strings that read as null until set, so any comparison has
	 * to use equals on the exact stored text.
	 */
	private String detailStatus;
	private String createTime;
	private String endSetting;
	private String explainContent;
	/**
	 * The int fields read as 0 until set, so an explainId, explainParam, sortNo or taskId of 0
	 * looks the same as one never assigned.
	 */
	private int explainId;
	private int explainParam;
	private String explainStatus;
	private int sortNo;
	private int taskId;
	
	public String getDetailStatus() {
		return detailStatus;
	}
	
	public void setDetailStatus(String detailStatus) {
		this.detailStatus = detailStatus;
	}
	
	public String getCreateTime() {
		return createTime;
	}
	
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	
	public String getEndSetting() {
		return endSetting;
	}
	
	public void setEndSetting(String endSetting) {
		this.endSetting = endSetting;
	}
	
	public String getExplainContent() {
		return explainContent;
	}
	
	public void setExplainContent(String explainContent) {
		this.explainContent = explainContent;
	}
	
	public int getExplainId() {
		return explainId;
	}
	
	public void setExplainId(int explainId) {
		this.explainId = explainId;
	}
	
	public int getExplainParam() {
		return explainParam;
	}
	
	public void setExplainParam(int explainParam) {
		this.explainParam = explainParam;
	}
	
	public String getExplainStatus() {
		return explainStatus;
	}
	
	public void setExplainStatus(String explainStatus) {
		this.explainStatus = explainStatus;
	}
	
	public int getSortNo() {
		return sortNo;
	}
	
	public void setSortNo(int sortNo) {
		this.sortNo = sortNo;
	}
	
	public int getTaskId() {
		return taskId;
	}
	
	public void setTaskId(int taskId) {
		this.taskId = taskId;
	}
}
