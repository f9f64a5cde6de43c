/*
 * Describes one shop in a list: id, distance, name, picture, type, address, a permission value and
 * the shop's cards. Unlike the other fields, the card list has a default value, so it can be read
 * before any setter runs.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

import java.util.ArrayList;

public class ShopHomeBean extends BaseBean {
    private int salonId;//	商铺ID
    private String distance;//	距离
    private String salonName;//	商铺名称
    private String salonPicture;//	商铺图片
    /**
     * The permission is carried as a String, not a boolean, and this class gives its values no
     * meaning.
     */
    private String isCode;//	用户权限
    private String salonType;//	商铺分类
    private String salonAddress;//	商铺地址
    /**
     * The shop's cards; the list row shows the first three. Starts empty, never null, since the
     * list row reads its size without a check.
     */
    private ArrayList<MeikaBean> cardList = new ArrayList<>();

    public int getSalonId() {
        return salonId;
    }

    public void setSalonId(int salonId) {
        this.salonId = salonId;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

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

    public String getIsCode() {
        return isCode;
    }

    public void setIsCode(String isCode) {
        this.isCode = isCode;
    }

    public String getSalonType() {
        return salonType;
    }

    public void setSalonType(String salonType) {
        this.salonType = salonType;
    }

    public String getSalonAddress() {
        return salonAddress;
    }

    public void setSalonAddress(String salonAddress) {
        this.salonAddress = salonAddress;
    }

    /**
     * Returns the live list, so callers that add to it change this bean's cards.
     */
    public ArrayList<MeikaBean> getCardList() {
        return cardList;
    }

    /**
     * Replaces the list reference outright, so the empty default holds only until this runs; the
     * passed list is stored as is, not copied.
     */
    public void setCardList(ArrayList<MeikaBean> cardList) {
        this.cardList = cardList;
    }
}
