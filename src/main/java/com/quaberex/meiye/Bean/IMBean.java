/*
 * Carries an instant-messaging identifier, nickname and user signature as plain string fields with
 * getters and setters.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

public class IMBean  extends BaseBean{
    private String Identifier;
    private String Nick;

    private String userSig;

    public String getIdentifier() {
        return Identifier;
    }

    /**
     * No `this.` is needed because the lowercase parameter does not shadow the capitalised field.
     */
    public void setIdentifier(String identifier) {
        Identifier = identifier;
    }

    public String getNick() {
        return Nick;
    }

    public void setNick(String nick) {
        Nick = nick;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }
}
