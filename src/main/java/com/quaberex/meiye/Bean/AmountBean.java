/*
 * Pairs a double amount with a String type label in a mutable bean whose getters and setters do no
 * validation or conversion.
 */
package com.quaberex.meiye.Bean;

public class AmountBean {
    private double scoreAmount;
    private String scoreType;
    public double getScoreAmount() {
        return scoreAmount;
    }
    public void setScoreAmount(double scoreAmount) {
        this.scoreAmount = scoreAmount;
    }
    public String getScoreType() {
        return scoreType;
    }
    public void setScoreType(String scoreType) {
        this.scoreType = scoreType;
    }
}
