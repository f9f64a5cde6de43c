/*
 * Holds one order's data as private fields, each with one getter and one setter and no logic,
 * checks or derived values between them. Amounts are doubles and orderId is an int. Statuses,
 * times, pay type, remarks and shipping details are Strings, stored exactly as given. The nested
 * coupon, red packet, store, logistics and goods beans, and the two lists, are kept by reference,
 * so the caller and this bean share the same objects. Until a setter runs, numbers read 0 and
 * every object and list field reads null.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

import java.util.ArrayList;

public class OrderBean extends BaseBean {

    /**
     * Kept apart from the amount inside redPacket, and setting one never updates the other. If
     * only one is filled, the two can disagree.
     */
    private double packetAmount;     //红包抵扣金额
    private String receivingTime; //收货时间
    private String orderRemark; //订单备注
    private double accountAvailableAmount;      //账户可用余额
    /**
     * Independent of orderStatus below, even though both carry the same comment. Each setter
     * writes only its own field, so the two can hold different values.
     */
    private String orderInfoStatus;//订单状态
    private String payType; //支付方式
    private String payNo;//第三方支付流水号

    /**
     * One of three CouponBean slots, along with couponVo and couponInfo. None is copied into
     * another, so code that reads the order must use the same slot the data was stored in.
     */
    private CouponBean coupon;      //此订单使用的优惠券
    private RedPacketBean redPacket;      //此订单使用的红包
    private String orderStatus;      //订单状态
    /**
     * Held by reference and null until set, so check for null before iterating. The list may also
     * be empty.
     */
    private ArrayList<CampaginInfoBean> campaginInfo;

    private CouponBean couponVo;
    /**
     * Not derived from any coupon bean's values. It stays 0.0 unless setCouponPrice is called.
     */
    private double couponPrice;                    //使用优惠券金额
    private double skuGiveBean;
    private double skuUsePrice;
    /**
     * The getter returns the same ArrayList that was set, so adding to the result of
     * getOrderSubDetailsOff also changes this order's list.
     */
    private ArrayList<DetailsOffBean> orderSubDetailsOff;

    private OrderLogisticsBean orderLogisticsInfo; //物流

    private String shippingAddressDetails;              //收货人地址
    private String shippingPerson;              //收货人
    private String shippingPhone;    //收货人手机号

    private CouponBean couponInfo;

    private String offStatus;
    private String orderExpressType;  //配送方式
    /**
     * orderPrePrice, orderOldPrice and orderPrice are three unrelated stored values. No method
     * checks their order or works out a difference; for example, an old price of 100 and a price
     * of 80 do not produce 20 anywhere here.
     */
    private double orderPrePrice;
    private double orderOldPrice;
    private String shippingStatus; //配送状态
    private StoreInfoBean storeInfo;   //门店信息
    private String payTime;
    private double orderPrice;
    private String createTime;
    /**
     * Statuses here are free Strings with no allowed set checked, so any value, including null, is
     * stored.
     */
    private String payStatus;  //支付状态
    /**
     * A single GoodsListBean, unlike orderSubDetailsOff, which is a list.
     */
    private GoodsListBean orderSubDetails; //商品详情
    private String orderNo;//订单编号
    /**
     * An int that defaults to 0. orderNo is a separate String, and nothing here ties the two
     * together.
     */
    private int orderId;//订单id

    public double getPacketAmount() {
        return packetAmount;
    }

    public void setPacketAmount(double packetAmount) {
        this.packetAmount = packetAmount;
    }

    public String getReceivingTime() {
        return receivingTime;
    }

    public void setReceivingTime(String receivingTime) {
        this.receivingTime = receivingTime;
    }

    public String getOrderRemark() {
        return orderRemark;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
    }

    public double getAccountAvailableAmount() {
        return accountAvailableAmount;
    }

    public void setAccountAvailableAmount(double accountAvailableAmount) {
        this.accountAvailableAmount = accountAvailableAmount;
    }

    public String getOrderInfoStatus() {
        return orderInfoStatus;
    }

    public void setOrderInfoStatus(String orderInfoStatus) {
        this.orderInfoStatus = orderInfoStatus;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public CouponBean getCoupon() {
        return coupon;
    }

    /**
     * Replaces only the reference. Passing null clears this slot, and couponVo and couponInfo keep
     * their own values.
     */
    public void setCoupon(CouponBean coupon) {
        this.coupon = coupon;
    }

    public RedPacketBean getRedPacket() {
        return redPacket;
    }

    public void setRedPacket(RedPacketBean redPacket) {
        this.redPacket = redPacket;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public ArrayList<CampaginInfoBean> getCampaginInfo() {
        return campaginInfo;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show through
     * getCampaginInfo.
     */
    public void setCampaginInfo(ArrayList<CampaginInfoBean> campaginInfo) {
        this.campaginInfo = campaginInfo;
    }

    public CouponBean getCouponVo() {
        return couponVo;
    }

    public void setCouponVo(CouponBean couponVo) {
        this.couponVo = couponVo;
    }

    public double getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(double couponPrice) {
        this.couponPrice = couponPrice;
    }

    public double getSkuGiveBean() {
        return skuGiveBean;
    }

    public void setSkuGiveBean(double skuGiveBean) {
        this.skuGiveBean = skuGiveBean;
    }

    public double getSkuUsePrice() {
        return skuUsePrice;
    }

    public void setSkuUsePrice(double skuUsePrice) {
        this.skuUsePrice = skuUsePrice;
    }

    public ArrayList<DetailsOffBean> getOrderSubDetailsOff() {
        return orderSubDetailsOff;
    }

    public void setOrderSubDetailsOff(ArrayList<DetailsOffBean> orderSubDetailsOff) {
        this.orderSubDetailsOff = orderSubDetailsOff;
    }

    public OrderLogisticsBean getOrderLogisticsInfo() {
        return orderLogisticsInfo;
    }

    public void setOrderLogisticsInfo(OrderLogisticsBean orderLogisticsInfo) {
        this.orderLogisticsInfo = orderLogisticsInfo;
    }

    public String getShippingAddressDetails() {
        return shippingAddressDetails;
    }

    public void setShippingAddressDetails(String shippingAddressDetails) {
        this.shippingAddressDetails = shippingAddressDetails;
    }

    public String getShippingPerson() {
        return shippingPerson;
    }

    public void setShippingPerson(String shippingPerson) {
        this.shippingPerson = shippingPerson;
    }

    public String getShippingPhone() {
        return shippingPhone;
    }

    public void setShippingPhone(String shippingPhone) {
        this.shippingPhone = shippingPhone;
    }

    public CouponBean getCouponInfo() {
        return couponInfo;
    }

    public void setCouponInfo(CouponBean couponInfo) {
        this.couponInfo = couponInfo;
    }

    public String getOffStatus() {
        return offStatus;
    }

    public void setOffStatus(String offStatus) {
        this.offStatus = offStatus;
    }

    public String getOrderExpressType() {
        return orderExpressType;
    }

    public void setOrderExpressType(String orderExpressType) {
        this.orderExpressType = orderExpressType;
    }

    public double getOrderPrePrice() {
        return orderPrePrice;
    }

    public void setOrderPrePrice(double orderPrePrice) {
        this.orderPrePrice = orderPrePrice;
    }

    public double getOrderOldPrice() {
        return orderOldPrice;
    }

    public void setOrderOldPrice(double orderOldPrice) {
        this.orderOldPrice = orderOldPrice;
    }

    public String getShippingStatus() {
        return shippingStatus;
    }

    public void setShippingStatus(String shippingStatus) {
        this.shippingStatus = shippingStatus;
    }

    public StoreInfoBean getStoreInfo() {
        return storeInfo;
    }

    public void setStoreInfo(StoreInfoBean storeInfo) {
        this.storeInfo = storeInfo;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public GoodsListBean getOrderSubDetails() {
        return orderSubDetails;
    }

    public void setOrderSubDetails(GoodsListBean orderSubDetails) {
        this.orderSubDetails = orderSubDetails;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }
}
