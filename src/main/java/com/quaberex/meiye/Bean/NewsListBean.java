/*
 * Holds one news kind as plain fields with getters and setters and no checks, so each value is
 * whatever was last set. Unset strings stay null and noReadCount stays 0 until its setter runs.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

/**
 * The newest news of one kind in the message page, with the count of unread ones.
 */
public class NewsListBean extends BaseBean {

    /**
     * "1", "2" or "3": the kind of news.
     */
    private String newsType;
    private String newsTitle;
    private String newsContent;
    private String createTime;
    /**
     * "2" while unread.
     */
    private String whetherRead;
    /**
     * Kept as an int, apart from the text whetherRead flag; nothing here ties the two, so a count
     * above zero and a read flag can be set at the same time.
     */
    private int noReadCount;

    public String getNewsType() {
        return newsType;
    }

    public void setNewsType(String newsType) {
        this.newsType = newsType;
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

    public String getWhetherRead() {
        return whetherRead;
    }

    public void setWhetherRead(String whetherRead) {
        this.whetherRead = whetherRead;
    }

    public int getNoReadCount() {
        return noReadCount;
    }

    public void setNoReadCount(int noReadCount) {
        this.noReadCount = noReadCount;
    }
}
