package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

/**
 * One place near the user, picked as the location of a diary. It extends BaseBean, so it can be
 * passed as an Intent extra.
 */
public class NearbyAddressBean extends BaseBean {

    private String title;
    private String address;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
