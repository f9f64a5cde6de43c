/*
 * Holds one service message as plain fields, with getters and setters that store and return values
 * unchanged. Only newsId is numeric; whetherRead, userNewsType and relationId stay text. A caller
 * that needs a number from relationId must parse it itself and handle a null or non-numeric value.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

/**
 * One service message of the user. relationId is text; for the order messages it holds the order id
 * as a number.
 */
public class ServiceMessageBean extends BaseBean {

    private int newsId;
    private String newsTitle;
    private String newsContent;
    private String createTime;
    private String img;
    /**
     * "1" once read.
     */
    private String whetherRead;
    /**
     * Kept as text like whetherRead; no value of it is checked or restricted here.
     */
    private String userNewsType;
    private String relationId;

    public int getNewsId() {
        return newsId;
    }

    public void setNewsId(int newsId) {
        this.newsId = newsId;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public String getNewsContent() {
        return newsContent;
    }

    public void setNewsContent(String newsContent) {
        this.newsContent = newsContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getWhetherRead() {
        return whetherRead;
    }

    public void setWhetherRead(String whetherRead) {
        this.whetherRead = whetherRead;
    }

    public String getUserNewsType() {
        return userNewsType;
    }

    public void setUserNewsType(String userNewsType) {
        this.userNewsType = userNewsType;
    }

    public String getRelationId() {
        return relationId;
    }

    /**
     * Stores the text as given; nothing here checks that it is numeric, even for order messages.
     */
    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }
}
