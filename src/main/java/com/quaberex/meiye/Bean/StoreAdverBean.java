/*
 * Holds one store advertisement: its id, the store it belongs to, a title, an image, two link
 * targets and a link type. It has plain accessors only.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

public class StoreAdverBean extends BaseBean {
    private int adverId;//	广告ID
    private int storeId;//商铺ID
    private String adverDesc;//广告标题
    private String adverImageUrl;//	广告图片
    private String redictUrl;//	广告链接地址
    /**
     * A second link target beside redictUrl; the two are set independently and neither defaults to
     * the other.
     */
    private String redictUrlApp;
    /**
     * The link type is free text, and this class does not check it against either URL.
     */
    private String linkType;//链接类型

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public int getAdverId() {
        return adverId;
    }

    public void setAdverId(int adverId) {
        this.adverId = adverId;
    }

    public String getAdverImageUrl() {
        return adverImageUrl;
    }

    public void setAdverImageUrl(String adverImageUrl) {
        this.adverImageUrl = adverImageUrl;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getAdverDesc() {
        return adverDesc;
    }

    public void setAdverDesc(String adverDesc) {
        this.adverDesc = adverDesc;
    }

    public String getRedictUrl() {
        return redictUrl;
    }

    public void setRedictUrl(String redictUrl) {
        this.redictUrl = redictUrl;
    }

    public String getRedictUrlApp() {
        return redictUrlApp;
    }

    public void setRedictUrlApp(String redictUrlApp) {
        this.redictUrlApp = redictUrlApp;
    }
}
