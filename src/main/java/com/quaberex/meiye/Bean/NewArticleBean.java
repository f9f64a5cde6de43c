/*
 * Holds one article's data: title, creation time, id, several string flags, the author as an
 * EditUserDataBean, a cover FileBean, counts of views, comments and gives, a give status, and an
 * imageHeight slot. All members are plain getters and setters. Only imageHeight starts with a
 * value other than Java's default.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

public class NewArticleBean extends BaseBean {

    private String articleTitle;
    private String createTime;
    private int articleId;
    private String articleFlag;
    private String articleType;
    private String articleIsOld;
    /**
     * userInfo and coverImage are nested beans that stay null until set, so reading through them
     * needs a null check.
     */
    private EditUserDataBean userInfo;
    private FileBean coverImage;
    /**
     * The three counters are ints that read 0 when unset and have no bounds check, so a negative
     * value passed to a setter is kept as given.
     */
    private int scanPvNum;
    private int commentNum;
    private int giveNum;
    private String giveStatus;

    /**
     * Starts at -1 instead of 0, so code reading it can tell that no height has been set yet. Once
     * setImageHeight stores a value, the -1 is replaced.
     */
    private int imageHeight=-1;

    public String getArticleFlag() {
        return articleFlag;
    }

    public void setArticleFlag(String articleFlag) {
        this.articleFlag = articleFlag;
    }

    public String getArticleType() {
        return articleType;
    }

    public void setArticleType(String articleType) {
        this.articleType = articleType;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public FileBean getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(FileBean coverImage) {
        this.coverImage = coverImage;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getArticleId() {
        return articleId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public EditUserDataBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(EditUserDataBean userInfo) {
        this.userInfo = userInfo;
    }

    public int getScanPvNum() {
        return scanPvNum;
    }

    public void setScanPvNum(int scanPvNum) {
        this.scanPvNum = scanPvNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getGiveNum() {
        return giveNum;
    }

    public void setGiveNum(int giveNum) {
        this.giveNum = giveNum;
    }

    public String getArticleIsOld() {
        return articleIsOld;
    }

    public void setArticleIsOld(String articleIsOld) {
        this.articleIsOld = articleIsOld;
    }

    public String getGiveStatus() {
        return giveStatus;
    }

    public void setGiveStatus(String giveStatus) {
        this.giveStatus = giveStatus;
    }
}
