// Stand-in for Google Maps' MarkerOptions: not served here
package com.google.android.gms.maps.model;

/**
 * Builder of position and title only; Google's adds icon, snippet.
 */
public final class MarkerOptions {

    private LatLng position;
    private String title;

    public MarkerOptions() {
    }

    public final MarkerOptions position(LatLng latLng) {
        this.position = latLng;
        return this;
    }

    public final MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public final LatLng getPosition() {
        return position;
    }

    public final String getTitle() {
        return title;
    }
}
