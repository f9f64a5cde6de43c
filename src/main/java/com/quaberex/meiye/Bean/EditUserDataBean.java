/*
 * Holds a user's editable profile as private fields with paired accessors and no logic. The area
 * is stored twice, as int ids and as names, and nothing here keeps the two in step. Setting
 * provinceId leaves provinceName as it was, so a change of area has to set both. Texts read null
 * and ids read 0 until set.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

/**
 * The profile of a user: names, images, birthday, description and the area he lives in. It extends
 * BaseBean, so it can be shown in the select list. Ids read 0 when absent.
 */
public class EditUserDataBean extends BaseBean {

    /**
     * Reads 0 until set, the same value an absent id gives.
     */
    private int userId;
    private String userNickName;
    private String userName;
    private String userHeadImages;
    private String backGroundImages;
    /**
     * Kept as plain text; no format is checked or parsed here.
     */
    private String birthday;
    private String userDesc;
    /**
     * Also plain text, with a public setter like every other field, so nothing here makes it
     * read-only.
     */
    private String registerTime;
    /**
     * "1" for a man, "2" for a woman.
     */
    private String sex;
    /**
     * The three ids form a chain of province, then city, then district. Each setter writes only
     * its own field, so setting a new province keeps a city and district id that may belong to the
     * old one.
     */
    private int provinceId;
    private int cityId;
    private int districtId;
    /**
     * These names pair with the ids above. Each is set on its own, so a name and its id can
     * disagree after a partial update.
     */
    private String provinceName;
    private String cityName;
    private String districtName;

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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserHeadImages() {
        return userHeadImages;
    }

    public void setUserHeadImages(String userHeadImages) {
        this.userHeadImages = userHeadImages;
    }

    public String getBackGroundImages() {
        return backGroundImages;
    }

    public void setBackGroundImages(String backGroundImages) {
        this.backGroundImages = backGroundImages;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getDistrictId() {
        return districtId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }
}
