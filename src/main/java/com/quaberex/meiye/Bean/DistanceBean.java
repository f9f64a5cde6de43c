/*
 * Links a store id and a craft id to salon coordinates and a distance, stored exactly as given in
 * a mutable bean extending BaseBean.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

public class DistanceBean extends BaseBean {
	
	/**
	 * store_id is an int while craft_id is a String, so matching craft_id against
	 * CraftBean.getCraftId(), which returns an int, needs Integer.parseInt or String.valueOf.
	 */
	private int store_id;
	private String salonLongitude;
	/**
	 * The distance is text, not a number, and it is never computed here from the salon
	 * coordinates.
	 */
	private String distance;
	private String salonLatitude;
	private String craft_id;
	
	public int getStore_id() {
		return store_id;
	}
	
	public void setStore_id(int store_id) {
		this.store_id = store_id;
	}
	
	public String getSalonLongitude() {
		return salonLongitude;
	}
	
	public void setSalonLongitude(String salonLongitude) {
		this.salonLongitude = salonLongitude;
	}
	
	public String getDistance() {
		return distance;
	}
	
	public void setDistance(String distance) {
		this.distance = distance;
	}
	
	public String getSalonLatitude() {
		return salonLatitude;
	}
	
	public void setSalonLatitude(String salonLatitude) {
		this.salonLatitude = salonLatitude;
	}
	
	public String getCraft_id() {
		return craft_id;
	}
	
	public void setCraft_id(String craft_id) {
		this.craft_id = craft_id;
	}
}
