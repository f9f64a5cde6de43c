/*
 * Holds a user's profile as plain fields with getters and setters, with no validation, and extends
 * BaseBean so it fits wherever a BaseBean is expected. Identifiers, level and growth value are
 * ints, the maximum revenue is a double and the minimum is an int. Text fields such as phone, sex,
 * status and times are stored as given.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

public class UserBean extends BaseBean {
    private String userPhone;
    private String userName;
    /**
     * Int fields default to 0 when never set, so an unset userId or userLevelId reads as 0 rather
     * than failing.
     */
    private int userId;
    private int userLevelId;
    private String userEducation;
    private String userHeadImages;
    /**
     * userRevenueMax is a double but userRevenueMin is an int. A maximum such as 1500.5 can be
     * kept, while a minimum must already be whole; comparing the two widens the int to a double.
     */
    private double userRevenueMax;
    private String userCreator;
    private int userRevenueMin;
    private int userGrowthValue;

    /**
     * These strings are stored verbatim and stay null until set; nothing here restricts them to
     * fixed choices.
     */
    private String userSex;
    private String userMarriage;
    private String userStatus;
    private String registerTime;
    private String userCraftsman;

    public String getUserHeadImages() {
        return userHeadImages;
    }

    public void setUserHeadImages(String userHeadImages) {
        this.userHeadImages = userHeadImages;
    }

    public int getUserRevenueMin() {
        return userRevenueMin;
    }

    public void setUserRevenueMin(int userRevenueMin) {
        this.userRevenueMin = userRevenueMin;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public String getUserMarriage() {
        return userMarriage;
    }

    public void setUserMarriage(String userMarriage) {
        this.userMarriage = userMarriage;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public String getUserEducation() {
        return userEducation;
    }

    public void setUserEducation(String userEducation) {
        this.userEducation = userEducation;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserCraftsman() {
        return userCraftsman;
    }

    public void setUserCraftsman(String userCraftsman) {
        this.userCraftsman = userCraftsman;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserCreator() {
        return userCreator;
    }

    public void setUserCreator(String userCreator) {
        this.userCreator = userCreator;
    }

    public double getUserRevenueMax() {
        return userRevenueMax;
    }

    public void setUserRevenueMax(double userRevenueMax) {
        this.userRevenueMax = userRevenueMax;
    }

    public int getUserGrowthValue() {
        return userGrowthValue;
    }

    public void setUserGrowthValue(int userGrowthValue) {
        this.userGrowthValue = userGrowthValue;
    }

    public int getUserLevelId() {
        return userLevelId;
    }

    public void setUserLevelId(int userLevelId) {
        this.userLevelId = userLevelId;
    }
}
