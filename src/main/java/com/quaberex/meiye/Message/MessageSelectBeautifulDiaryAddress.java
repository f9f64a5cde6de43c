/*
 * Carries one NearbyAddressBean in a public field set by the constructor, and nothing checks that
 * value for null.
 */
package com.quaberex.meiye.Message;

import com.quaberex.meiye.Bean.NearbyAddressBean;

public class MessageSelectBeautifulDiaryAddress {
    public NearbyAddressBean bean;

    public MessageSelectBeautifulDiaryAddress(NearbyAddressBean bean) {
        this.bean = bean;
    }
}
