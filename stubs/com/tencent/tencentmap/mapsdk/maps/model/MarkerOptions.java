package com.tencent.tencentmap.mapsdk.maps.model;

// Stand-in for the Tencent map SDK, whose native library the host JVM cannot load: no tiles are
// drawn; the map keeps its camera position and markers.

/**
 * What a new marker looks like and where it stands.
 */
public class MarkerOptions {
    private final LatLng mPosition;

    public MarkerOptions(LatLng position) {
        mPosition = position;
    }

    public LatLng getPosition() {
        return mPosition;
    }
}
