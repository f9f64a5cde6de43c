package com.tencent.map.geolocation;

// Stand-in for the Tencent location SDK, whose native library the host JVM cannot load: the
// position is the one the Java system properties stub.location.* give.

/**
 * Receives position fixes (error is TencentLocation.ERROR_OK for a fix) and provider status.
 */
public interface TencentLocationListener {
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
