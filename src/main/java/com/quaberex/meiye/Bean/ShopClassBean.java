/*
 * Holds one category tab as an int id and a name, with plain getters and setters; an unset id
 * reads 0 and an unset name reads null.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

/**
 * One category tab of the shop page.
 */
public class ShopClassBean extends BaseBean {

    private int id;
    private String categoryName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
