package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

import java.util.ArrayList;

/**
 * One craftsman category of the life page: its name, shown as the tab title, and its craftsmen.
 */
public class LifeChannelCraftsmanBean extends BaseBean {

    private String categoryName;
    private ArrayList<CraftBean> craftList;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public ArrayList<CraftBean> getCraftList() {
        return craftList;
    }

    public void setCraftList(ArrayList<CraftBean> craftList) {
        this.craftList = craftList;
    }
}
