package com.box.boxui.screens.address

/** Where the select-location map is centred. */
data class MapPosition(val latitude: Double, val longitude: Double)
