package com.box.boxui.screens.address

import address.KmmAddress

/**
 * Defines how the user selects a location
 */
interface OnUserLocationListener {
    /**
     * Notify listeners about a new selected user location from GPS
     *
     * @param address the selected address
     * @param isFromGPSButton whether the location was picked with the GPS button
     */
    fun onUserLocationFromGPS(address: KmmAddress?, isFromGPSButton: Boolean = false)
}
