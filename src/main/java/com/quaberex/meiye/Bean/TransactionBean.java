/*
 * Holds one transaction record as plain fields with getters and setters and no logic of its own.
 * Amounts and fees are doubles, while identifiers, types, status and times are strings kept
 * exactly as set, with no parsing or checks. It extends BaseBean, so it can go anywhere the
 * program passes a BaseBean. The amount fields are not tied to one another: allIncome is not
 * computed from storeInCome, platServiceFee or marketFee, and each holds only what its setter last
 * stored.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

public class TransactionBean extends BaseBean {

    /**
     * Every String field stays null until its setter is called, and no getter substitutes a
     * default.
     */
    private String recordPayType;
    private String recordNo;
    private String recordType;
    private String recordRemark;
    private String recordDirection;
    /**
     * Money values are doubles, so sums built from them can show binary rounding; for example 0.1
     * + 0.2 gives 0.30000000000000004. A numeric field reads 0.0 when it was never set.
     */
    private double recordAmount;
    private String recordRelationNo;
    /**
     * Times are opaque strings, so callers that sort or compare them must parse them first.
     */
    private String createTime;
    private double storeInCome;
    private String recordSn;
    private String recordPayTime;
    /**
     * This is the only field with an explicit starting value; it stays false until setShow(true),
     * and nothing else here reads or changes it.
     */
    private boolean show = false;

    /**
     * These fees and allIncome are stored independently, and setting one never updates another.
     */
    private double platServiceFee;
    private double marketFee;
    private double allIncome;
    private String sourceType;
    private String checkTime;
    private String recordStatus;

    public String getRecordPayTime() {
        return recordPayTime;
    }

    public void setRecordPayTime(String recordPayTime) {
        this.recordPayTime = recordPayTime;
    }

    public String getRecordSn() {
        return recordSn;
    }

    public void setRecordSn(String recordSn) {
        this.recordSn = recordSn;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getRecordNo() {
        return recordNo;
    }

    public void setRecordNo(String recordNo) {
        this.recordNo = recordNo;
    }

    public String getRecordType() {
        return recordType;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public String getRecordPayType() {
        return recordPayType;
    }

    public void setRecordPayType(String recordPayType) {
        this.recordPayType = recordPayType;
    }

    public String getRecordRemark() {
        return recordRemark;
    }

    public void setRecordRemark(String recordRemark) {
        this.recordRemark = recordRemark;
    }

    public String getRecordDirection() {
        return recordDirection;
    }

    public void setRecordDirection(String recordDirection) {
        this.recordDirection = recordDirection;
    }

    public double getRecordAmount() {
        return recordAmount;
    }

    public void setRecordAmount(double recordAmount) {
        this.recordAmount = recordAmount;
    }

    public String getRecordRelationNo() {
        return recordRelationNo;
    }

    public void setRecordRelationNo(String recordRelationNo) {
        this.recordRelationNo = recordRelationNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public double getStoreInCome() {
        return storeInCome;
    }

    public void setStoreInCome(double storeInCome) {
        this.storeInCome = storeInCome;
    }

    public double getPlatServiceFee() {
        return platServiceFee;
    }

    public void setPlatServiceFee(double platServiceFee) {
        this.platServiceFee = platServiceFee;
    }

    public double getMarketFee() {
        return marketFee;
    }

    public void setMarketFee(double marketFee) {
        this.marketFee = marketFee;
    }

    public double getAllIncome() {
        return allIncome;
    }

    public void setAllIncome(double allIncome) {
        this.allIncome = allIncome;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getRecordStatus() {
        return recordStatus;
    }

    public void setRecordStatus(String recordStatus) {
        this.recordStatus = recordStatus;
    }
}
