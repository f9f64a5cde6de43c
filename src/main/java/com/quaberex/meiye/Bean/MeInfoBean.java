/*
 * Carries the user's own page as private fields with a get and set pair each, plus the nested
 * LevelBean that names one role's level. The object runs no logic: counts and ids read 0 and texts
 * read null until set. The name in craftLevel or creatorLevel takes a second call, so a reader
 * checks the LevelBean before reading it. Each role has its own state field and its own
 * check-state field, for example craftsMan and craftCheckStatus, and they are set and read
 * separately.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

/**
 * The user's own page: profile, levels, counts, money and the state of his craftsman, creator,
 * store and partner roles. The role states are text codes compared with "1", "2" and "3".
 * craftLevel and creatorLevel are null when the user has no such role.
 */
public class MeInfoBean extends BaseBean {

    private int userId;
    private String userNickName;
    /**
     * A level name of its own at the top level, held apart from the levelName inside craftLevel
     * and creatorLevel; setting one does not change the others.
     */
    private String levelName;
    private String userDesc;
    private String userHeadImages;
    private String userBackGroundImages;
    private String sex;
    private LevelBean craftLevel;
    private LevelBean creatorLevel;
    /**
     * The counts are ints, and a setter stores any int, so 0 is both the unset value and a real
     * zero count.
     */
    private int followNum;
    private int giveNum;
    private int collectNum;
    private int couponNum;
    private int redPacketNum;
    /**
     * The role fields are text codes. "1".equals(creator) is false on null while
     * creator.equals("1") throws, so comparisons put the literal first.
     */
    private String creator;
    private String craftsMan;
    /**
     * Paired with craftsMan: the role state and its check state are separate fields, and each
     * setter writes only its own.
     */
    private String craftCheckStatus;
    private String store;
    /**
     * Pairs with store in the same way for the store role.
     */
    private String storeCheckStatus;
    private String userPartner;
    private String userChief;
    /**
     * Money is held as a double and carries binary rounding: 0.1 + 0.2 reads 0.30000000000000004,
     * so showing it with a fixed number of decimals needs formatting.
     */
    private double availableAmount;//可用余额
    private double availableBean;//可用美豆
    /**
     * Both ids read 0 when unset, so 0 is the value of an id that was never written.
     */
    private int craftId;
    private int storeId;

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

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }

    public String getUserHeadImages() {
        return userHeadImages;
    }

    public void setUserHeadImages(String userHeadImages) {
        this.userHeadImages = userHeadImages;
    }

    public String getUserBackGroundImages() {
        return userBackGroundImages;
    }

    public void setUserBackGroundImages(String userBackGroundImages) {
        this.userBackGroundImages = userBackGroundImages;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public LevelBean getCraftLevel() {
        return craftLevel;
    }

    public void setCraftLevel(LevelBean craftLevel) {
        this.craftLevel = craftLevel;
    }

    public LevelBean getCreatorLevel() {
        return creatorLevel;
    }

    public void setCreatorLevel(LevelBean creatorLevel) {
        this.creatorLevel = creatorLevel;
    }

    public int getFollowNum() {
        return followNum;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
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

    public int getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
    }

    public int getRedPacketNum() {
        return redPacketNum;
    }

    public void setRedPacketNum(int redPacketNum) {
        this.redPacketNum = redPacketNum;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getCraftsMan() {
        return craftsMan;
    }

    public void setCraftsMan(String craftsMan) {
        this.craftsMan = craftsMan;
    }

    public String getCraftCheckStatus() {
        return craftCheckStatus;
    }

    public void setCraftCheckStatus(String craftCheckStatus) {
        this.craftCheckStatus = craftCheckStatus;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public String getStoreCheckStatus() {
        return storeCheckStatus;
    }

    public void setStoreCheckStatus(String storeCheckStatus) {
        this.storeCheckStatus = storeCheckStatus;
    }

    public String getUserPartner() {
        return userPartner;
    }

    public void setUserPartner(String userPartner) {
        this.userPartner = userPartner;
    }

    public String getUserChief() {
        return userChief;
    }

    public void setUserChief(String userChief) {
        this.userChief = userChief;
    }

    public double getAvailableAmount() {
        return availableAmount;
    }

    public void setAvailableAmount(double availableAmount) {
        this.availableAmount = availableAmount;
    }

    public double getAvailableBean() {
        return availableBean;
    }

    public void setAvailableBean(double availableBean) {
        this.availableBean = availableBean;
    }

    public int getCraftId() {
        return craftId;
    }

    public void setCraftId(int craftId) {
        this.craftId = craftId;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    /**
     * The level of one role.
     */
    public static class LevelBean extends BaseBean {

        /**
         * The only field of a level. It reads null until set, so a LevelBean that is present can
         * still lack a name.
         */
        private String levelName;

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }
    }
}
