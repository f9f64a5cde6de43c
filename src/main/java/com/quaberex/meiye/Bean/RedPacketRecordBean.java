/*
 * Holds one red-packet record as plain fields, each with a getter and setter and no logic between
 * them: every setter overwrites its field and every getter returns it as stored.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

public class RedPacketRecordBean extends BaseBean {
    private String userNickName;//	用户昵称
    private String userHeadImages;//	用户头像图片地址
    /**
     * Kept as text exactly as set; nothing here parses or validates it, so any date arithmetic
     * needs a parse first.
     */
    private String date;//	日期
    /**
     * A double with no scale or rounding applied in this class; it reads 0.0 until set.
     */
    private double packetAmount;//	红包金钱数
    private String redPacketExplain;//	红包的文字描述
    private String packetResourceType;//	红包来源类型
    /**
     * A primitive int, so an id that was never set reads as 0 rather than null.
     */
    private int userId;//	用户id

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public double getPacketAmount() {
        return packetAmount;
    }

    public void setPacketAmount(double packetAmount) {
        this.packetAmount = packetAmount;
    }

    public String getRedPacketExplain() {
        return redPacketExplain;
    }

    public void setRedPacketExplain(String redPacketExplain) {
        this.redPacketExplain = redPacketExplain;
    }

    public String getUserHeadImages() {
        return userHeadImages;
    }

    public void setUserHeadImages(String userHeadImages) {
        this.userHeadImages = userHeadImages;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getPacketResourceType() {
        return packetResourceType;
    }

    public void setPacketResourceType(String packetResourceType) {
        this.packetResourceType = packetResourceType;
    }
}
