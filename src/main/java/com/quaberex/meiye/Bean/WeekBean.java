/*
 * Pairs one week label with a selection flag, both changed only through the setters; the flag
 * starts false, so a new item is unselected.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

public class WeekBean extends BaseBean {
    private String week;
    private boolean isSelect = false;

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
