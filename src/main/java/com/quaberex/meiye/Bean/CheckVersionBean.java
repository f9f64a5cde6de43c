/*
 * Carries one update-check result in a mutable bean extending BaseBean: an update id, a download
 * URL, and String fields for the update flag, platform, remark, type and version number, each
 * passed through its accessors unchanged.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

public class CheckVersionBean extends BaseBean{
	private int updateId;
	private String downloadUrl;
	/**
	 * needUpdate is text, not a boolean, so callers compare its value; versionNo is also text, so
	 * no numeric version comparison happens here.
	 */
	private String needUpdate;
	private String updatePlatType;
	private String updateRemark;
	private String updateType;
	private String versionNo;
	
	public String getDownloadUrl() {
		return downloadUrl;
	}
	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}
	public String getNeedUpdate() {
		return needUpdate;
	}
	public void setNeedUpdate(String needUpdate) {
		this.needUpdate = needUpdate;
	}
	public int getUpdateId() {
		return updateId;
	}
	public void setUpdateId(int updateId) {
		this.updateId = updateId;
	}
	public String getUpdatePlatType() {
		return updatePlatType;
	}
	public void setUpdatePlatType(String updatePlatType) {
		this.updatePlatType = updatePlatType;
	}
	public String getUpdateRemark() {
		return updateRemark;
	}
	public void setUpdateRemark(String updateRemark) {
		this.updateRemark = updateRemark;
	}
	public String getUpdateType() {
		return updateType;
	}
	public void setUpdateType(String updateType) {
		this.updateType = updateType;
	}
	public String getVersionNo() {
		return versionNo;
	}
	public void setVersionNo(String versionNo) {
		this.versionNo = versionNo;
	}
	
}
