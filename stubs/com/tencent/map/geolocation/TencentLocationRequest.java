package com.tencent.map.geolocation;

// Stand-in for the Tencent location SDK, whose native library the host JVM cannot load: the
// position is the one the Java system properties stub.location.* give.

/**
 * How to locate: update interval in ms, providers and level of detail (3 = down to the district).
 */
public class TencentLocationRequest {
    public static final int REQUEST_LEVEL_ADMIN_AREA = 3;

    private long interval = 10000;
    private boolean allowGPS = true;
    private boolean allowDirection;
    private boolean indoorLocationMode;
    private int requestLevel = REQUEST_LEVEL_ADMIN_AREA;

    private TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public boolean isAllowGPS() {
        return allowGPS;
    }

    public void setAllowGPS(boolean allowGPS) {
        this.allowGPS = allowGPS;
    }

    public boolean isAllowDirection() {
        return allowDirection;
    }

    public void setAllowDirection(boolean allowDirection) {
        this.allowDirection = allowDirection;
    }

    public boolean isIndoorLocationMode() {
        return indoorLocationMode;
    }

    public void setIndoorLocationMode(boolean indoorLocationMode) {
        this.indoorLocationMode = indoorLocationMode;
    }

    public int getRequestLevel() {
        return requestLevel;
    }

    public void setRequestLevel(int requestLevel) {
        this.requestLevel = requestLevel;
    }
}
