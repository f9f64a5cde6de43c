/*
 * A plain data holder with one getter and setter per field and no logic of its own. Strings and
 * lists that were never set read null and avgAmount reads 0.0, so callers have to check the lists
 * before iterating them.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

import java.util.ArrayList;

/**
 * One service review of a craftsman, with the score per item, the average and the attached files.
 */
public class CommentsInfoBean extends BaseBean {

    private String userHeadImages;
    private String userNickName;
    private String commentContent;
    private String createTime;
    /**
     * "1" for a review written before the service, any other value after it.
     */
    private String serviceType;
    /**
     * "3" once the review is approved; the craftsman page shows only those.
     */
    private String checkStatus;
    /**
     * Reads 0.0 when absent, which cannot be told apart from a real average of zero.
     */
    private double avgAmount;//平均分
    private ArrayList<AmountBean> amount;
    private ArrayList<FileBean> files;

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

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public double getAvgAmount() {
        return avgAmount;
    }

    public void setAvgAmount(double avgAmount) {
        this.avgAmount = avgAmount;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up in this review.
     */
    public ArrayList<AmountBean> getAmount() {
        return amount;
    }

    /**
     * Keeps the given list rather than a copy, and null is accepted.
     */
    public void setAmount(ArrayList<AmountBean> amount) {
        this.amount = amount;
    }

    /**
     * Returns the stored list itself, or null when no files were set.
     */
    public ArrayList<FileBean> getFiles() {
        return files;
    }

    public void setFiles(ArrayList<FileBean> files) {
        this.files = files;
    }
}
