package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

/**
 * The custom info a viewer writes on his member entry of a live room's IM group. It carries the
 * follow state: "1" when the viewer follows the room.
 */
public class CustomInfoBean extends BaseBean {

    private String isFollow;

    public CustomInfoBean() {
    }

    public CustomInfoBean(String isFollow) {
        this.isFollow = isFollow;
    }

    public String getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }
}
