/*
 * Holds recommendation earnings for all time and for one month, two lists and a total count, all
 * as stored values with no arithmetic. The sums are never rebuilt from the lists, so they stay
 * exactly what the setters were given.
 */
package com.quaberex.meiye.Bean;

import com.quaberex.meiye.Tools.BaseBean;

import java.util.ArrayList;

public class RecommendStatisticsBean extends BaseBean {

    private double allSumAmount; //总收益
    private double allRebate; //总返利金额
    private String month; //统计月份-年月
    /**
     * The monthly figures need not add up to the all-time ones, because nothing here relates
     * month, monthSumAmount or monthRebate to the other sums.
     */
    private double monthSumAmount; //月收益
    private double monthRebate; //月返利金额
    private ArrayList<RecommendListBean> recommendList; //推荐卡用户列表
    /**
     * Set independently of list rather than taken from list.size(), so it can differ from the
     * number of entries held.
     */
    private int total;
    /**
     * Separate from recommendList, which holds RecommendListBean items. Both lists are returned by
     * reference and are null until set.
     */
    private ArrayList<StatisticUserBean> list;

    public ArrayList<StatisticUserBean> getList() {
        return list;
    }

    public void setList(ArrayList<StatisticUserBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public double getAllSumAmount() {
        return allSumAmount;
    }

    public void setAllSumAmount(double allSumAmount) {
        this.allSumAmount = allSumAmount;
    }

    public double getAllRebate() {
        return allRebate;
    }

    public void setAllRebate(double allRebate) {
        this.allRebate = allRebate;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public double getMonthSumAmount() {
        return monthSumAmount;
    }

    public void setMonthSumAmount(double monthSumAmount) {
        this.monthSumAmount = monthSumAmount;
    }

    public double getMonthRebate() {
        return monthRebate;
    }

    public void setMonthRebate(double monthRebate) {
        this.monthRebate = monthRebate;
    }

    public ArrayList<RecommendListBean> getRecommendList() {
        return recommendList;
    }

    public void setRecommendList(ArrayList<RecommendListBean> recommendList) {
        this.recommendList = recommendList;
    }
}
