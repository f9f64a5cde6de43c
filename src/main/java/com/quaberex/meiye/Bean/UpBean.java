package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

/**
 * One advert slot of a store as it is sent: the image and the id of the card it links to, as text.
 * It is written out with fastjson, so the getters decide the keys.
 */
public class UpBean extends BaseBean {

    private String image;
    private String url;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
