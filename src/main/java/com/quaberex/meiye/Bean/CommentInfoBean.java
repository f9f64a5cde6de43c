package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

import java.util.ArrayList;

/**
 * One comment on a diary, with the preview reply the server sends in children. allChildren, page
 * and total are local: they hold the replies loaded so far, the last page requested and the reply
 * count the server reported.
 */
public class CommentInfoBean extends BaseBean {

    private int commentId;
    /**
     * 0 or less for a top comment; otherwise the id of the comment it answers.
     */
    private int parentId;
    private String userHeadImages;
    private String userNickName;
    private String replayUserName;
    private String commentContent;
    private String createDate;
    /**
     * "1" when the user has liked the comment.
     */
    private String giveStatus;
    private int giveNum;
    private CommentInfoBean children;
    private int childrenSize;
    /**
     * Starts empty, never null, so callers can add to it at once.
     */
    private ArrayList<CommentInfoBean> allChildren = new ArrayList<>();
    private int page;
    private int total;

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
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

    public String getReplayUserName() {
        return replayUserName;
    }

    public void setReplayUserName(String replayUserName) {
        this.replayUserName = replayUserName;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getGiveStatus() {
        return giveStatus;
    }

    public void setGiveStatus(String giveStatus) {
        this.giveStatus = giveStatus;
    }

    public int getGiveNum() {
        return giveNum;
    }

    public void setGiveNum(int giveNum) {
        this.giveNum = giveNum;
    }

    public CommentInfoBean getChildren() {
        return children;
    }

    public void setChildren(CommentInfoBean children) {
        this.children = children;
    }

    public int getChildrenSize() {
        return childrenSize;
    }

    public void setChildrenSize(int childrenSize) {
        this.childrenSize = childrenSize;
    }

    public ArrayList<CommentInfoBean> getAllChildren() {
        return allChildren;
    }

    public void setAllChildren(ArrayList<CommentInfoBean> allChildren) {
        this.allChildren = allChildren;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
