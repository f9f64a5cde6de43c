package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

/**
 * One goods tab of a store or of the life page. It extends BaseBean, so the tab can hand it to its
 * fragment in a Bundle.
 */
public class GoodsTypeBean extends BaseBean {

    /**
     * The kind of list the tab shows, such as "3", "4" or "5".
     */
    private String type;
    private String typeName;
    private int campaginTypeId;
    private int categoryId;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getCampaginTypeId() {
        return campaginTypeId;
    }

    public void setCampaginTypeId(int campaginTypeId) {
        this.campaginTypeId = campaginTypeId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }
}
