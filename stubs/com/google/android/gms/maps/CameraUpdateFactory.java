// Stand-in for Google Maps' CameraUpdateFactory: not served here
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/**
 * Works without MapsInitializer, unlike the real factory.
 */
public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(null, zoom);
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(latLng, null);
    }
}
