package com.tencent.map.geolocation;

// Stand-in for the Tencent location SDK, whose native library the host JVM cannot load: the
// position is the one the Java system properties stub.location.* give.

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Locates the device. Each requestLocationUpdates answers the listener once, on the main thread:
 * with the position of the properties stub.location.lat and stub.location.lng (and
 * stub.location.province, .city, .district) and ERROR_OK, or, when they are not set or not
 * numbers, with ERROR_UNKNOWN and no location. removeUpdates before the answer cancels it.
 */
public class TencentLocationManager {
    public static final String PROPERTY_LAT = "stub.location.lat";
    public static final String PROPERTY_LNG = "stub.location.lng";
    public static final String PROPERTY_PROVINCE = "stub.location.province";
    public static final String PROPERTY_CITY = "stub.location.city";
    public static final String PROPERTY_DISTRICT = "stub.location.district";

    private static TencentLocationManager sInstance;

    private final List<TencentLocationListener> mListeners = new ArrayList<>();

    private TencentLocationManager() {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TencentLocationManager();
        }
        return sInstance;
    }

    /**
     * 0 when the request is taken.
     */
    public int requestLocationUpdates(TencentLocationRequest request, final TencentLocationListener listener) {
        if (listener == null) {
            return 1;
        }
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!mListeners.contains(listener)) {
                    return;
                }
                Fix fix = Fix.fromProperties();
                if (fix != null) {
                    listener.onLocationChanged(fix, TencentLocation.ERROR_OK, "OK");
                } else {
                    listener.onLocationChanged(null, TencentLocation.ERROR_UNKNOWN,
                            "no position: " + PROPERTY_LAT + "/" + PROPERTY_LNG + " not set");
                }
            }
        });
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        mListeners.remove(listener);
    }

    private static final class Fix implements TencentLocation {
        private final double latitude;
        private final double longitude;
        private final String province;
        private final String city;
        private final String district;

        private Fix(double latitude, double longitude, String province, String city, String district) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.province = province;
            this.city = city;
            this.district = district;
        }

        static Fix fromProperties() {
            try {
                String lat = System.getProperty(PROPERTY_LAT);
                String lng = System.getProperty(PROPERTY_LNG);
                if (lat == null || lng == null) {
                    return null;
                }
                return new Fix(Double.parseDouble(lat.trim()), Double.parseDouble(lng.trim()),
                        System.getProperty(PROPERTY_PROVINCE, ""), System.getProperty(PROPERTY_CITY, ""),
                        System.getProperty(PROPERTY_DISTRICT, ""));
            } catch (NumberFormatException e) {
                return null;
            }
        }

        @Override
        public double getLatitude() {
            return latitude;
        }

        @Override
        public double getLongitude() {
            return longitude;
        }

        @Override
        public String getProvince() {
            return province;
        }

        @Override
        public String getCity() {
            return city;
        }

        @Override
        public String getDistrict() {
            return district;
        }
    }
}
