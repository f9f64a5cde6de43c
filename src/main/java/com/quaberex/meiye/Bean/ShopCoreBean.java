/*
 * Groups a shop's contact details with one user's figures at that shop: balance, order count,
 * booked total and completed count. All fields are private, each with a matching getter and
 * setter, and nothing is computed or validated in between.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

public class ShopCoreBean extends BaseBean {
    private String salonName;//	商铺名称
    private String salonPicture;//	商铺logo
    private String salonWechat;//	商铺微信
    private String salonPhone;//	商铺联系电话
    private String userName;//	用户名字
    private String userPhone;//	用户电话
    /**
     * The balance is text, not a number, so arithmetic on it needs parsing first, and it is null
     * until set.
     */
    private String userBalance;//	余额
    /**
     * The counts are primitive ints and read 0 until set, which cannot be told apart from a real
     * zero.
     */
    private int beautyOrderSum;//	下单的次数
    /**
     * Like the balance, the booked total is a String, and nothing in this class derives it from
     * the order count.
     */
    private String beautyOrderPrice;//	预订的总金额
    private int beautyCardSum;//	已完成的次数

    public String getSalonName() {
        return salonName;
    }

    public void setSalonName(String salonName) {
        this.salonName = salonName;
    }

    public String getSalonPicture() {
        return salonPicture;
    }

    public void setSalonPicture(String salonPicture) {
        this.salonPicture = salonPicture;
    }

    public String getSalonWechat() {
        return salonWechat;
    }

    public void setSalonWechat(String salonWechat) {
        this.salonWechat = salonWechat;
    }

    public String getSalonPhone() {
        return salonPhone;
    }

    public void setSalonPhone(String salonPhone) {
        this.salonPhone = salonPhone;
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

    public String getUserBalance() {
        return userBalance;
    }

    public void setUserBalance(String userBalance) {
        this.userBalance = userBalance;
    }

    public int getBeautyOrderSum() {
        return beautyOrderSum;
    }

    public void setBeautyOrderSum(int beautyOrderSum) {
        this.beautyOrderSum = beautyOrderSum;
    }

    public String getBeautyOrderPrice() {
        return beautyOrderPrice;
    }

    public void setBeautyOrderPrice(String beautyOrderPrice) {
        this.beautyOrderPrice = beautyOrderPrice;
    }

    public int getBeautyCardSum() {
        return beautyCardSum;
    }

    public void setBeautyCardSum(int beautyCardSum) {
        this.beautyCardSum = beautyCardSum;
    }
}
