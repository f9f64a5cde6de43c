package com.tencent.tencentmap.mapsdk.maps;

// Stand-in for the Tencent map SDK, whose native library the host JVM cannot load: no tiles are
// drawn; the map keeps its camera position and markers.

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A map in the layout; forward the screen's lifecycle to it. getMap() is its TencentMap.
 */
public class MapView extends FrameLayout {
    private final TencentMap mMap = new TencentMap();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TencentMap getMap() {
        return mMap;
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
