/*
 * Carries one SeekStoreBean in a public field set by the constructor, which does not check for
 * null.
 */
package com.quaberex.meiye.Message;

import com.quaberex.meiye.Bean.SeekStoreBean;

public class MessageSelectAddress {
    public SeekStoreBean bean;

    public MessageSelectAddress(SeekStoreBean bean) {
        this.bean = bean;
    }
}
