/*
 * Describes one recommended user as five Strings: nickname, avatar, amount, time and status. Each
 * has a getter and setter, with no parsing or checks.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

public class RecommendUserBean extends BaseBean {

    private String userNickName; //用户昵称
    private String userHeadImages; //用户头像
    /**
     * Kept as text, so a caller that sums several users must parse each value and handle null.
     */
    private String recordAmount; //用户可返利
    /**
     * A String with no date parsing, so any ordering by time is left to the caller.
     */
    private String createTime; //用户推荐的时间
    private String recordStatus; //用户推荐的状态

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRecordStatus() {
        return recordStatus;
    }

    public void setRecordStatus(String recordStatus) {
        this.recordStatus = recordStatus;
    }

    public String getRecordAmount() {
        return recordAmount;
    }

    public void setRecordAmount(String recordAmount) {
        this.recordAmount = recordAmount;
    }

    public String getUserHeadImages() {
        return userHeadImages;
    }

    public void setUserHeadImages(String userHeadImages) {
        this.userHeadImages = userHeadImages;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }
}
