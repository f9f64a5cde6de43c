/*
 * Holds one picture record: its own id, the id of the card package it belongs to, and the image
 * path, each behind an unchecked getter and setter.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

public class ImgBean extends BaseBean{
    private int pictureId;//id
    /**
     * Links the picture to a card package by id only; it reads zero when unset.
     */
    private int pictureCardid;//卡包id
    private String picturePicturelink;//图片路径

    public int getPictureId() {
        return pictureId;
    }

    public void setPictureId(int pictureId) {
        this.pictureId = pictureId;
    }

    public int getPictureCardid() {
        return pictureCardid;
    }

    public void setPictureCardid(int pictureCardid) {
        this.pictureCardid = pictureCardid;
    }

    public String getPicturePicturelink() {
        return picturePicturelink;
    }

    public void setPicturePicturelink(String picturePicturelink) {
        this.picturePicturelink = picturePicturelink;
    }
}
