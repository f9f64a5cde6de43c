package com.quaberex.meiye.Bean;

/**
 * The card and salon an article links to. It adds to MeikaBean the state, which says what the
 * article links to (1 a craftsman's card, 2 a salon), and the salon's address, distance and type.
 */
public class ShopOrBossBean extends MeikaBean {

    private int state;
    private String salonAddress;
    private String distance;
    private String salonType;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getSalonAddress() {
        return salonAddress;
    }

    public void setSalonAddress(String salonAddress) {
        this.salonAddress = salonAddress;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getSalonType() {
        return salonType;
    }

    public void setSalonType(String salonType) {
        this.salonType = salonType;
    }
}
