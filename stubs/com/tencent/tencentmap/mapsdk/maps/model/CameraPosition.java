package com.tencent.tencentmap.mapsdk.maps.model;

// Stand-in for the Tencent map SDK, whose native library the host JVM cannot load: no tiles are
// drawn; the map keeps its camera position and markers.

/**
 * Where the map looks: its centre and zoom level.
 */
public class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
