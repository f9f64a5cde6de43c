package com.quaberex.meiye.Bean;

/**
 * A craft goods tag as it is picked on the label and diary screens. It adds to CraftGoodsBean the
 * local isSelected and isCanCancel flags.
 */
public class UserTagBean extends CraftGoodsBean {

    private boolean isSelected = false;
    /**
     * Starts true. Only the fixed default tag is set to false, so that it cannot be removed.
     */
    private boolean isCanCancel = true;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isCanCancel() {
        return isCanCancel;
    }

    public void setCanCancel(boolean canCancel) {
        isCanCancel = canCancel;
    }
}
