/*
 * Carries the login answer as private fields with a get and set pair each. It runs no logic, so
 * nothing here checks the token or the expiry.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

/**
 * The answer to a login: the user's id, token and profile names. They are copied into the
 * application right after parsing.
 */
public class LoginBean extends BaseBean {

    /**
     * Reads 0 until set, which is also what a missing id gives.
     */
    private int userId;
    /**
     * Plain text held in the object; the setter takes any value, null and empty included.
     */
    private String token;
    private String inviteCode;//邀请码
    /**
     * Stored as text and never parsed here, so its format is whatever was set.
     */
    private String expire;//过期时间
    private String userName;
    private String userNickName;
    private String userHeadImages;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getExpire() {
        return expire;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getUserHeadImages() {
        return userHeadImages;
    }

    public void setUserHeadImages(String userHeadImages) {
        this.userHeadImages = userHeadImages;
    }
}
