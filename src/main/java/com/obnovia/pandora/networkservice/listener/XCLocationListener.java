package com.obnovia.pandora.networkservice.listener;

import android.location.Location;

/**
 * This interface is used to notify location updates.
 */
public interface XCLocationListener {
    /**
     * Called when the provider is enabled.
     * @param provider the provider name.
     */
    void onProviderEnabled(String provider);

    /**
     * Called when the provider is disabled.
     * @param provider the provider name.
     */
    void onProviderDisabled(String provider);

    /**
     * Called when the location changes.
     * @param location the new location.
     */
    void onLocationChanged(Location location);
}
