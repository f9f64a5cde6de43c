package com.tencent.tencentmap.mapsdk.maps;

// Stand-in for the Tencent map SDK, whose native library the host JVM cannot load: no tiles are
// drawn; the map keeps its camera position and markers.

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * Makes camera moves.
 */
public class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    /**
     * Centres the map on latLng, keeping the zoom.
     */
    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(latLng);
    }
}
