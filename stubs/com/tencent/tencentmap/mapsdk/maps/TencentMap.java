package com.tencent.tencentmap.mapsdk.maps;

// Stand-in for the Tencent map SDK, whose native library the host JVM cannot load: no tiles are
// drawn; the map keeps its camera position and markers.

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The map of a MapView: its camera (centre and zoom) and its markers.
 */
public class TencentMap {
    private CameraPosition mCameraPosition = new CameraPosition(new LatLng(39.908823, 116.39747), 10f);
    private final List<Marker> mMarkers = new ArrayList<>();

    TencentMap() {
    }

    public void moveCamera(CameraUpdate update) {
        if (update != null && update.target != null) {
            mCameraPosition = new CameraPosition(update.target, mCameraPosition.zoom);
        }
    }

    public CameraPosition getCameraPosition() {
        return mCameraPosition;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, mMarkers);
        mMarkers.add(marker);
        return marker;
    }

    /**
     * The markers on the map, oldest first.
     */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(mMarkers);
    }
}
