/*
 * Holds the values a share view needs as seven text fields, with getters and setters and no
 * checks; every field reads null until it is set.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

/**
 * What a share shows: the user, the link and invite code, and the title and image of the shared
 * goods or article.
 */
public class ShareBean extends BaseBean {

    private String userHeadImages;
    private String userNickName;
    private String url;
    private String inviteCode;
    /**
     * goodsTitle and articleTitle are separate fields and nothing here makes them exclusive, so
     * both, one or neither may be set, and a caller must choose which one to show.
     */
    private String goodsTitle;
    private String articleTitle;
    /**
     * fileUrl is kept apart from url and userHeadImages; none of these links is checked for format
     * here.
     */
    private String fileUrl;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
