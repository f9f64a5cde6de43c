/*
 * Carries a CommentInfoBean in a public, mutable field set once by the constructor, which accepts
 * null.
 */
package com.quaberex.meiye.Message;

import com.quaberex.meiye.Bean.CommentInfoBean;

public class MessageComment {
    public CommentInfoBean bean;

    public MessageComment(CommentInfoBean bean) {
        this.bean = bean;
    }
}
