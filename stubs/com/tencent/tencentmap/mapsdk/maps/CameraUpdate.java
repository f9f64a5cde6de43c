package com.tencent.tencentmap.mapsdk.maps;

// Stand-in for the Tencent map SDK, whose native library the host JVM cannot load: no tiles are
// drawn; the map keeps its camera position and markers.

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * A camera move, made by CameraUpdateFactory.
 */
public class CameraUpdate {
    final LatLng target;

    CameraUpdate(LatLng target) {
        this.target = target;
    }
}
