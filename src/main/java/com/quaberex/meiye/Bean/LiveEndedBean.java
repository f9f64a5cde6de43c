/*
 * Holds two integer counts, followUserNum and groupUserNum, on top of BaseBean; both stay 0 until
 * set.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

public class LiveEndedBean extends BaseBean {

    private int followUserNum;
    private int groupUserNum;

    public int getFollowUserNum() {
        return followUserNum;
    }

    public void setFollowUserNum(int followUserNum) {
        this.followUserNum = followUserNum;
    }

    public int getGroupUserNum() {
        return groupUserNum;
    }

    public void setGroupUserNum(int groupUserNum) {
        this.groupUserNum = groupUserNum;
    }
}
