/*
 * Holds five text values of one record (recordDirection, recordType, recordSn, recordPayTime and
 * tosettle) in a mutable bean extending BaseBean, with plain accessors.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

public class DealRecordBean extends BaseBean {
	
	/**
	 * Every field, including recordPayTime, is a String that reads null until set. Nothing here
	 * parses the time or limits direction or type to fixed values, so any sorting or matching
	 * works on the raw text.
	 */
	private String recordDirection;
	private String recordType;
	private String recordSn;
	private String recordPayTime;
	private String tosettle;
	
	public String getRecordDirection() {
		return recordDirection;
	}
	
	public void setRecordDirection(String recordDirection) {
		this.recordDirection = recordDirection;
	}
	
	public String getRecordType() {
		return recordType;
	}
	
	public void setRecordType(String recordType) {
		this.recordType = recordType;
	}
	
	public String getRecordSn() {
		return recordSn;
	}
	
	public void setRecordSn(String recordSn) {
		this.recordSn = recordSn;
	}
	
	public String getRecordPayTime() {
		return recordPayTime;
	}
	
	public void setRecordPayTime(String recordPayTime) {
		this.recordPayTime = recordPayTime;
	}
	
	public String getTosettle() {
		return tosettle;
	}
	
	public void setTosettle(String tosettle) {
		this.tosettle = tosettle;
	}
}
