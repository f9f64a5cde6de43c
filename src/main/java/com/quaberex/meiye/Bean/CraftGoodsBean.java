/*
 * Pairs an int id with a name and a default flag in a mutable bean extending BaseBean; its
 * accessors only read or overwrite fields.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

public class CraftGoodsBean extends BaseBean {
	
	private int craftGoodId;
	private String craftGoodName;
	/**
	 * Starts false, so a new entry is not the default until setDefault(true) is called.
	 */
	private boolean isDefault = false;
	
	
	public boolean isDefault() {
		return isDefault;
	}
	
	public void setDefault(boolean aDefault) {
		isDefault = aDefault;
	}
	
	public int getCraftGoodId() {
		return craftGoodId;
	}
	
	public void setCraftGoodId(int craftGoodId) {
		this.craftGoodId = craftGoodId;
	}
	
	public String getCraftGoodName() {
		return craftGoodName;
	}
	
	public void setCraftGoodName(String craftGoodName) {
		this.craftGoodName = craftGoodName;
	}
}
