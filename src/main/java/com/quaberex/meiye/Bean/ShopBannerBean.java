package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

/**
 * One banner of a store. bannerUrl is the id of the card it opens; 0 opens nothing.
 */
public class ShopBannerBean extends BaseBean {

    private String bannerImage;
    private int bannerUrl;

    public String getBannerImage() {
        return bannerImage;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public int getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(int bannerUrl) {
        this.bannerUrl = bannerUrl;
    }
}
