/*
 * Carries one diary entry as private fields with a get and set pair each and no other logic.
 * articleId, scanPvNum and giveNum are ints that read 0 until set. The rest are text that reads
 * null until set, and the three text codes are meant for string comparison, where "1".equals(code)
 * is false on null instead of throwing.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

/**
 * One diary of the user in the diary list, with its author, counts and check state.
 */
public class DiaryBean extends BaseBean {

    /**
     * Identifies the diary; it is an int that reads 0 when never set, so 0 cannot tell an absent
     * id from a real one.
     */
    private int articleId;
    private String userHeadImages;
    private String userNickName;
    private String listImage;
    private String articleTitle;
    /**
     * Kept as the text it was set to; no date parsing or ordering happens here.
     */
    private String modifyTime;
    /**
     * Both counts are ints, and the setters accept any int, so a negative or overflowed value
     * passes through unchanged.
     */
    private int scanPvNum;
    private int giveNum;
    /**
     * "1" for a diary without video; any other value shows the video badge.
     */
    private String articleType;
    /**
     * "1" when the user has liked it.
     */
    private String selfGive;
    /**
     * "2" and "4" show the diary as waiting for its check.
     */
    private String checkStatus;

    public int getArticleId() {
        return articleId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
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

    public String getListImage() {
        return listImage;
    }

    public void setListImage(String listImage) {
        this.listImage = listImage;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public int getScanPvNum() {
        return scanPvNum;
    }

    public void setScanPvNum(int scanPvNum) {
        this.scanPvNum = scanPvNum;
    }

    public int getGiveNum() {
        return giveNum;
    }

    public void setGiveNum(int giveNum) {
        this.giveNum = giveNum;
    }

    public String getArticleType() {
        return articleType;
    }

    public void setArticleType(String articleType) {
        this.articleType = articleType;
    }

    public String getSelfGive() {
        return selfGive;
    }

    public void setSelfGive(String selfGive) {
        this.selfGive = selfGive;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }
}
