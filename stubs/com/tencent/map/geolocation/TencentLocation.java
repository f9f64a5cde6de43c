package com.tencent.map.geolocation;

// Stand-in for the Tencent location SDK, whose native library the host JVM cannot load: the
// position is the one the Java system properties stub.location.* give.

/**
 * A position fix: coordinates and the administrative area it lies in.
 */
public interface TencentLocation {
    int ERROR_OK = 0;
    int ERROR_UNKNOWN = 404;

    double getLatitude();

    double getLongitude();

    String getProvince();

    String getCity();

    String getDistrict();
}
