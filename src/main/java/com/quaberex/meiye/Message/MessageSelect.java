/*
 * Carries any BaseBean subclass, so a receiver must check or cast the field to its concrete type.
 */
package com.quaberex.meiye.Message;

import com.quaberex.meiye.Tools.BaseBean;

public class MessageSelect {
    public BaseBean bean;

    public MessageSelect(BaseBean bean) {
        this.bean = bean;
    }
}
