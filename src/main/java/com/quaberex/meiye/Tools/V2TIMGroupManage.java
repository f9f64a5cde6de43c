package com.quaberex.meiye.Tools;

import com.quaberex.meiye.Bean.CustomInfoBean;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.HashMap;

/**
 * Writes the logged-in user's member info in an IM group.
 */
public class V2TIMGroupManage {

    /** The member custom-info key that carries the follow state. */
    private static final String KEY_IS_FOLLOW = "isFollow";

    /**
     * Sets this user's follow state ("1" when following the room's anchor) as custom info of
     * their membership in groupId. The result goes to callback.
     */
    public void setGroupMemberInfo(String groupId, CustomInfoBean bean, V2TIMCallback callback) {
        V2TIMGroupMemberFullInfo info = new V2TIMGroupMemberFullInfo();
        info.setUserID(V2TIMManager.getInstance().getLoginUser());
        HashMap<String, byte[]> customInfo = new HashMap<>();
        String isFollow = bean == null || bean.getIsFollow() == null ? "" : bean.getIsFollow();
        customInfo.put(KEY_IS_FOLLOW, isFollow.getBytes());
        info.setCustomInfo(customInfo);
        V2TIMManager.getGroupManager().setGroupMemberInfo(groupId, info, callback);
    }
}
