/*
 * Holds one message entry: an id, a title and subtitle, an image URL, an address URL and a
 * meterialId, each behind a plain getter and setter with no checks.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

public class MessageBean extends BaseBean {
    /**
     * The two ids are ints and read 0 until set, while the four strings read null. Callers reading
     * a bean that was never filled in must therefore handle null text.
     */
    private int infoId;
    private String addressUrl;
    private String infoImageUrl;
    private String infoSubTitle;
    private String infoTitle;
    private int meterialId;

    public int getInfoId() {
        return infoId;
    }

    public void setInfoId(int infoId) {
        this.infoId = infoId;
    }

    public String getInfoImageUrl() {
        return infoImageUrl;
    }

    public void setInfoImageUrl(String infoImageUrl) {
        this.infoImageUrl = infoImageUrl;
    }

    public String getInfoSubTitle() {
        return infoSubTitle;
    }

    public void setInfoSubTitle(String infoSubTitle) {
        this.infoSubTitle = infoSubTitle;
    }

    public String getInfoTitle() {
        return infoTitle;
    }

    public void setInfoTitle(String infoTitle) {
        this.infoTitle = infoTitle;
    }

    public int getMeterialId() {
        return meterialId;
    }

    public void setMeterialId(int meterialId) {
        this.meterialId = meterialId;
    }

    public String getAddressUrl() {
        return addressUrl;
    }

    public void setAddressUrl(String addressUrl) {
        this.addressUrl = addressUrl;
    }
}
