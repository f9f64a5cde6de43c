/*
 * Holds one card or goods listing in a mutable bean extending BaseBean: ids, names, several
 * prices, counts, salon and store text, status strings and a list of CampaginInfoBean entries.
 * Every accessor moves one field in or out without conversion, so the price fields are never
 * reconciled with each other here.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

import java.util.ArrayList;

public class CardGoodsBean extends BaseBean {
	
	private int cardId;
	private String cardName;
	/**
	 * cardPrice is a String while cardCurrentprice, cardOriginalprice, skuUsePrice and
	 * goodsSkuCampaginPrice are doubles, so code that compares them must parse this one first.
	 */
	private String cardPrice;
	/**
	 * cardSales, cardSum, cardId and categoryId are ints that read 0 until set.
	 */
	private int cardSales;
	private double cardCurrentprice;
	private double cardOriginalprice;
	private double skuUsePrice;
	/**
	 * skuGiveBean is a double, unlike beanNumber in CampaginInfoBean, which is text.
	 */
	private double skuGiveBean;
	private String cardPicture;
	private String salonName;
	private String salonPicture;
	private String salonSisterphotos;
	private String rebateExplain;
	private int categoryId;
	private String categoryName;
	/**
	 * Shared by reference: the getter returns this list itself and the setter keeps the caller's
	 * list, so both sides see later edits; null until set.
	 */
	private ArrayList<CampaginInfoBean> campaginInfo;
	private int cardSum;
	private String storeName;
	/**
	 * deductionStatus and goodsPacketStatus are Strings, so callers compare their text; no allowed
	 * values are enforced here.
	 */
	private String deductionStatus;
	private String goodsPacketStatus;
	private double goodsSkuCampaginPrice;
	/**
	 * packetAmount is stored apart from goodsPacketStatus; setting one does not touch the other.
	 */
	private double packetAmount;

	public double getPacketAmount() {
		return packetAmount;
	}

	public void setPacketAmount(double packetAmount) {
		this.packetAmount = packetAmount;
	}

	public double getGoodsSkuCampaginPrice() {
		return goodsSkuCampaginPrice;
	}

	public void setGoodsSkuCampaginPrice(double goodsSkuCampaginPrice) {
		this.goodsSkuCampaginPrice = goodsSkuCampaginPrice;
	}

	public String getGoodsPacketStatus() {
		return goodsPacketStatus;
	}

	public void setGoodsPacketStatus(String goodsPacketStatus) {
		this.goodsPacketStatus = goodsPacketStatus;
	}

	public String getDeductionStatus() {
		return deductionStatus;
	}

	public void setDeductionStatus(String deductionStatus) {
		this.deductionStatus = deductionStatus;
	}

	public String getStoreName() {
		return storeName;
	}
	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}
	public int getCardSum() {
		return cardSum;
	}
	public void setCardSum(int cardSum) {
		this.cardSum = cardSum;
	}
	public ArrayList<CampaginInfoBean> getCampaginInfo() {
		return campaginInfo;
	}
	public int getCategoryId() {
		return categoryId;
	}
	public void setCampaginInfo(ArrayList<CampaginInfoBean> campaginInfo) {
		this.campaginInfo = campaginInfo;
	}
	public void setCategoryId(int categoryId) {
		this.categoryId = categoryId;
	}
	public String getCategoryName() {
		return categoryName;
	}
	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}
	public String getRebateExplain() {
		return rebateExplain;
	}
	public void setRebateExplain(String rebateExplain) {
		this.rebateExplain = rebateExplain;
	}
	public double getSkuUsePrice() {
		return skuUsePrice;
	}
	public void setSkuUsePrice(double skuUsePrice) {
		this.skuUsePrice = skuUsePrice;
	}
	public double getSkuGiveBean() {
		return skuGiveBean;
	}
	public void setSkuGiveBean(double skuGiveBean) {
		this.skuGiveBean = skuGiveBean;
	}
	public String getCardPicture() {
		return cardPicture;
	}
	public void setCardPicture(String cardPicture) {
		this.cardPicture = cardPicture;
	}
	public String getCardName() {
		return cardName;
	}
	public void setCardName(String cardName) {
		this.cardName = cardName;
	}
	public String getSalonName() {
		return salonName;
	}
	public void setSalonName(String salonName) {
		this.salonName = salonName;
	}
	public String getSalonPicture() {
		return salonPicture;
	}
	public void setSalonPicture(String salonPicture) {
		this.salonPicture = salonPicture;
	}
	public int getCardId() {
		return cardId;
	}
	public void setCardId(int cardId) {
		this.cardId = cardId;
	}
	public String getCardPrice() {
		return cardPrice;
	}
	public void setCardPrice(String cardPrice) {
		this.cardPrice = cardPrice;
	}
	public int getCardSales() {
		return cardSales;
	}
	public void setCardSales(int cardSales) {
		this.cardSales = cardSales;
	}
	/**
	 * The current and original price getters return the stored doubles unchanged; no discount or
	 * difference is computed here.
	 */
	public double getCardCurrentprice() {
		return cardCurrentprice;
	}
	public void setCardCurrentprice(double cardCurrentprice) {
		this.cardCurrentprice = cardCurrentprice;
	}
	public double getCardOriginalprice() {
		return cardOriginalprice;
	}
	public void setCardOriginalprice(double cardOriginalprice) {
		this.cardOriginalprice = cardOriginalprice;
	}
	public String getSalonSisterphotos() {
		return salonSisterphotos;
	}
	public void setSalonSisterphotos(String salonSisterphotos) {
		this.salonSisterphotos = salonSisterphotos;
	}
	

}
