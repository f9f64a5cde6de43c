package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

/**
 * One line of the bean account record.
 */
public class BeanRecordBean extends BaseBean {

    private String createTime;
    private String orderNo;
    /**
     * "1" is shown as a gain; any other value with a leading minus.
     */
    private String recordDirection;
    /**
     * The amount as text. It must be a numeric string, since callers parse it with Double.valueOf.
     */
    private String recordAccount;
    private String recordTypeName;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getRecordDirection() {
        return recordDirection;
    }

    public void setRecordDirection(String recordDirection) {
        this.recordDirection = recordDirection;
    }

    public String getRecordAccount() {
        return recordAccount;
    }

    public void setRecordAccount(String recordAccount) {
        this.recordAccount = recordAccount;
    }

    public String getRecordTypeName() {
        return recordTypeName;
    }

    public void setRecordTypeName(String recordTypeName) {
        this.recordTypeName = recordTypeName;
    }
}
