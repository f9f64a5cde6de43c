/*
 * Holds the full detail of one article: text, title and type, timestamps, location, status flags,
 * view and interaction counts, attached files, crafts, tags, linked goods and the author's user
 * data. Every field is private with a plain getter and setter, and the list and object fields have
 * no initializer, so they read null until set. Flags such as the collect, follow and give status
 * are Strings rather than booleans, and this class attaches no meaning to their values.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

import java.util.ArrayList;

public class TaskDetailBean extends BaseBean {
    /**
     * The location is text, separate from the longitude and latitude Strings below, and nothing
     * here keeps the two in step.
     */
    private String createLocation;//创建位置
    private int articleId;//	文章ID
    private String createTime;//	创建时间
    private String articleContent;//	文章内容
    private String modifyTime;//	修改时间
    /**
     * These three status flags are Strings, so compare them by value with equals, since == on
     * Strings compares references.
     */
    private String collectStatus;//	收藏状况
    private String followStatus;//	关注状况
    private String giveStatus;//	点赞状况
    /**
     * The list image and videoCoverStaticImage are separate image fields; neither falls back to
     * the other.
     */
    private String listImage;
    /**
     * The review state is free text, and no values for it are defined in this class.
     */
    private String checkStatus;
    /**
     * The counts are ints and read 0 until set; this bean never changes them on its own, so a new
     * like or collect shows only after the matching setter is called.
     */
    private int scanPvNum;//	浏览量（文章浏览的人次）
    private int commentNum;//	评论量
    private int giveNum;//	赞的数量
    private int collectNum;//	收藏量
    /**
     * Both yes-or-no markers are Strings, so their spellings come from whoever sets them.
     */
    private String articleIsOld;//	是否为古老文章
    private String articleIsAd;//	是否为广告文章
    private String articleTitle;//	文章标题
    private String articleType;//	文章类型
    private String articleStatus;
    /**
     * A String marker with no values defined here; nothing in this class compares it with
     * userInfo.
     */
    private String selfArticle;
    private ArrayList<FileBean> commonFile;//文件列表
    private ArrayList<CraftBean> craftList;//代表工艺列表
    /**
     * A single linked product, held apart from goodsInfoVoList; the two are set independently and
     * neither is filled from the other.
     */
    private GoodInfoBean goodsInfo;//隶属产品
    private ArrayList<GoodInfoBean> goodsInfoVoList;//商品列表,可以多个商品
    /**
     * Author data reuses EditUserDataBean and is null until set.
     */
    private EditUserDataBean userInfo;//用户信息
    private String longitude;
    private String latitude;
    private ArrayList<TagBean> tagList;
    private String videoCoverStaticImage;

    /**
     * Returns the stored list itself, so edits made through it change this bean; it is null if
     * never set.
     */
    public ArrayList<GoodInfoBean> getGoodsInfoVoList() {
        return goodsInfoVoList;
    }

    public void setGoodsInfoVoList(ArrayList<GoodInfoBean> goodsInfoVoList) {
        this.goodsInfoVoList = goodsInfoVoList;
    }

    public String getVideoCoverStaticImage() {
        return videoCoverStaticImage;
    }

    public void setVideoCoverStaticImage(String videoCoverStaticImage) {
        this.videoCoverStaticImage = videoCoverStaticImage;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public String getArticleStatus() {
        return articleStatus;
    }

    public void setArticleStatus(String articleStatus) {
        this.articleStatus = articleStatus;
    }

    public String getSelfArticle() {
        return selfArticle;
    }

    public void setSelfArticle(String selfArticle) {
        this.selfArticle = selfArticle;
    }

    public String getListImage() {
        return listImage;
    }

    public void setListImage(String listImage) {
        this.listImage = listImage;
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

    public int getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public String getCollectStatus() {
        return collectStatus;
    }

    public void setCollectStatus(String collectStatus) {
        this.collectStatus = collectStatus;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getArticleContent() {
        return articleContent;
    }

    public void setArticleContent(String articleContent) {
        this.articleContent = articleContent;
    }

    public int getArticleId() {
        return articleId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public String getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
    }

    public String getGiveStatus() {
        return giveStatus;
    }

    public void setGiveStatus(String giveStatus) {
        this.giveStatus = giveStatus;
    }

    public String getArticleIsOld() {
        return articleIsOld;
    }

    public void setArticleIsOld(String articleIsOld) {
        this.articleIsOld = articleIsOld;
    }

    public String getArticleIsAd() {
        return articleIsAd;
    }

    public void setArticleIsAd(String articleIsAd) {
        this.articleIsAd = articleIsAd;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public String getArticleType() {
        return articleType;
    }

    public void setArticleType(String articleType) {
        this.articleType = articleType;
    }

    /**
     * Returns the file list as stored, which is null until setCommonFile runs.
     */
    public ArrayList<FileBean> getCommonFile() {
        return commonFile;
    }

    public void setCommonFile(ArrayList<FileBean> commonFile) {
        this.commonFile = commonFile;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public ArrayList<CraftBean> getCraftList() {
        return craftList;
    }

    public void setCraftList(ArrayList<CraftBean> craftList) {
        this.craftList = craftList;
    }

    public String getCreateLocation() {
        return createLocation;
    }

    public void setCreateLocation(String createLocation) {
        this.createLocation = createLocation;
    }

    public GoodInfoBean getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(GoodInfoBean goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public ArrayList<TagBean> getTagList() {
        return tagList;
    }

    public void setTagList(ArrayList<TagBean> tagList) {
        this.tagList = tagList;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public EditUserDataBean getUserInfo() {
        return userInfo;
    }

    /**
     * Keeps the passed object reference, not a copy, so later changes to that object show here.
     */
    public void setUserInfo(EditUserDataBean userInfo) {
        this.userInfo = userInfo;
    }
}
