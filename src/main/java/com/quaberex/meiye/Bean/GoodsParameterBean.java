/*
 * Holds one parameter of a goods item as a name and a value, both text that reads null until set,
 * with a get and set pair each and no logic.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

/**
 * One name and value pair of a goods item's parameters.
 */
public class GoodsParameterBean extends BaseBean {

    private String parameterName;
    private String parameterValue;

    public String getParameterName() {
        return parameterName;
    }

    public void setParameterName(String parameterName) {
        this.parameterName = parameterName;
    }

    public String getParameterValue() {
        return parameterValue;
    }

    public void setParameterValue(String parameterValue) {
        this.parameterValue = parameterValue;
    }
}
