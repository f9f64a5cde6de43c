/*
 * Describes a red packet template and one record of it: amounts and limits as doubles, ids as
 * ints, types, status, times and labels as Strings, and a selection flag. Each field has a getter
 * and setter with no logic. Limits such as packetMin, packetMax and fullAmount are stored but
 * never applied. The actual deduction is a separate value that the caller must set.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

public class RedPacketBean extends BaseBean {
    /**
     * packetId and recordId are two distinct ints, both 0 until set. Nothing here links a record
     * back to its template.
     */
    private int packetId; //红包模板id
    private String packetType; //红包类型
    private String packetName; //红包券名称
    private String packetCoverImage; //红包券封面图
    private double packetAmount; //红包券金额
    /**
     * Neither bound is enforced, and min is not checked against max. For example, a packetAmount
     * of 10 with a packetMax of 5 stays 10, and redPacketAmount stays 0.0 until it is set.
     */
    private double packetMax; //约束条件-最高可抵扣金额
    private double packetMin; //约束条件-最低可抵扣金额
    private String packetResource; //接收来源
    /**
     * Only stored. No method here compares an order total with it.
     */
    private double fullAmount; //满金额
    private int recordId; //红包券记录id
    private String status; //状态
    private String receiveType; //领取方式
    /**
     * A String with no date parsing, so any expiry check belongs to the caller.
     */
    private String expireTime; //过期时间
    private String createTime;
    /**
     * Starts true, so a newly created packet reads as checked until setCheck(false) is called. Its
     * accessors are isCheck and setCheck.
     */
    private boolean isCheck = true;
    private String packetBackgroundImage;
    private String expandType;
    private String expandAmountExplain;//红包状态文字
    private String packetButton;//红包按钮文字
    private String redPacketExplain; //红包说明
    /**
     * Independent of packetAmount. Setting either one leaves the other untouched, so the two can
     * differ.
     */
    private double redPacketAmount; //实际抵扣金额

    public double getRedPacketAmount() {
        return redPacketAmount;
    }

    public void setRedPacketAmount(double redPacketAmount) {
        this.redPacketAmount = redPacketAmount;
    }

    public String getExpandAmountExplain() {
        return expandAmountExplain;
    }

    public void setExpandAmountExplain(String expandAmountExplain) {
        this.expandAmountExplain = expandAmountExplain;
    }

    public String getPacketButton() {
        return packetButton;
    }

    public void setPacketButton(String packetButton) {
        this.packetButton = packetButton;
    }

    public String getExpandType() {
        return expandType;
    }

    public void setExpandType(String expandType) {
        this.expandType = expandType;
    }

    public String getPacketBackgroundImage() {
        return packetBackgroundImage;
    }

    public void setPacketBackgroundImage(String packetBackgroundImage) {
        this.packetBackgroundImage = packetBackgroundImage;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public double getPacketAmount() {
        return packetAmount;
    }

    public void setPacketAmount(double packetAmount) {
        this.packetAmount = packetAmount;
    }

    public double getFullAmount() {
        return fullAmount;
    }

    public void setFullAmount(double fullAmount) {
        this.fullAmount = fullAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReceiveType() {
        return receiveType;
    }

    public void setReceiveType(String receiveType) {
        this.receiveType = receiveType;
    }

    public int getPacketId() {
        return packetId;
    }

    public void setPacketId(int packetId) {
        this.packetId = packetId;
    }

    public String getPacketType() {
        return packetType;
    }

    public void setPacketType(String packetType) {
        this.packetType = packetType;
    }

    public String getPacketName() {
        return packetName;
    }

    public void setPacketName(String packetName) {
        this.packetName = packetName;
    }

    public String getPacketCoverImage() {
        return packetCoverImage;
    }

    public void setPacketCoverImage(String packetCoverImage) {
        this.packetCoverImage = packetCoverImage;
    }

    public double getPacketMax() {
        return packetMax;
    }

    public void setPacketMax(double packetMax) {
        this.packetMax = packetMax;
    }

    public double getPacketMin() {
        return packetMin;
    }

    public void setPacketMin(double packetMin) {
        this.packetMin = packetMin;
    }

    public String getPacketResource() {
        return packetResource;
    }

    public void setPacketResource(String packetResource) {
        this.packetResource = packetResource;
    }


    public String getRedPacketExplain() {
        return redPacketExplain;
    }

    public void setRedPacketExplain(String redPacketExplain) {
        this.redPacketExplain = redPacketExplain;
    }
}
