/*
 * Holds one report reason as a numeric id and a display name, with plain getters and setters; an
 * unset id reads 0 and an unset name reads null.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

/**
 * One reason that can be picked when reporting.
 */
public class ReportWgBean extends BaseBean {

    private int typeId;
    private String typeName;

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
