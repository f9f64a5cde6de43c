package com.tencent.tencentmap.mapsdk.maps.model;

// Stand-in for the Tencent map SDK, whose native library the host JVM cannot load: no tiles are
// drawn; the map keeps its camera position and markers.

import java.util.List;

/**
 * A marker on the map.
 */
public class Marker {
    private final LatLng mPosition;
    private final List<Marker> mMap;

    public Marker(MarkerOptions options, List<Marker> map) {
        mPosition = options.getPosition();
        mMap = map;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    /**
     * Takes the marker off its map.
     */
    public void remove() {
        mMap.remove(this);
    }
}
