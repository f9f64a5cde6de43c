/*
 * Holds one delivery address as plain fields, with getters and setters that pass values through
 * unchanged. The region is kept twice, as int ids and as names for province, city and district,
 * and no code here keeps the two in step, so a caller that changes one must change the other.
 * Unset ids read 0 and unset text reads null.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

/**
 * One delivery address of the user. It extends BaseBean, so it can be passed as an Intent extra.
 */
public class UserAddressBean extends BaseBean {

    private int addressId;
    private String userName;
    private String userPhone;
    /**
     * "1" or "2".
     */
    private String userSex;
    /**
     * Each region id is an int, so an address without one reads 0 rather than null; here an unset
     * id cannot be told apart from a real 0.
     */
    private int provinceId;
    private int cityId;
    private int districtId;
    private String provinceName;
    private String cityName;
    private String districtName;
    /**
     * Holds only the detail part; the region names above are separate fields and are not folded
     * into it here.
     */
    private String addressDetails;
    /**
     * "1" for the default address, "2" otherwise.
     */
    private String addressDefault;

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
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

    public String getAddressDetails() {
        return addressDetails;
    }

    public void setAddressDetails(String addressDetails) {
        this.addressDetails = addressDetails;
    }

    public String getAddressDefault() {
        return addressDefault;
    }

    /**
     * Takes any text. Nothing here checks the value or clears the flag on the user's other
     * addresses, so keeping a single default is up to the caller.
     */
    public void setAddressDefault(String addressDefault) {
        this.addressDefault = addressDefault;
    }
}
