/*
 * Holds one store's message as its name, time, head image and a list of MessageBean materials,
 * each with a get and set pair and no logic.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

import java.util.ArrayList;

/**
 * One store's material message in the message list, with the materials it carries.
 */
public class MessageListBean extends BaseBean {

    private String storeName;
    private String createTime;
    private String storeHeadImage;
    /**
     * The list is stored as passed, not copied, so a caller that changes the list it set or got
     * changes this bean too. It is null until set.
     */
    private ArrayList<MessageBean> commonMaterialInfoVo;

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStoreHeadImage() {
        return storeHeadImage;
    }

    public void setStoreHeadImage(String storeHeadImage) {
        this.storeHeadImage = storeHeadImage;
    }

    public ArrayList<MessageBean> getCommonMaterialInfoVo() {
        return commonMaterialInfoVo;
    }

    public void setCommonMaterialInfoVo(ArrayList<MessageBean> commonMaterialInfoVo) {
        this.commonMaterialInfoVo = commonMaterialInfoVo;
    }
}
