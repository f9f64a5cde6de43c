package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

/**
 * The delivery of an order: the carrier and the tracking number. The delivery block is shown only
 * when the number is not blank.
 */
public class OrderLogisticsBean extends BaseBean {

    private String logisticsName;
    private String logisticsNo;

    public String getLogisticsName() {
        return logisticsName;
    }

    public void setLogisticsName(String logisticsName) {
        this.logisticsName = logisticsName;
    }

    public String getLogisticsNo() {
        return logisticsNo;
    }

    public void setLogisticsNo(String logisticsNo) {
        this.logisticsNo = logisticsNo;
    }
}
