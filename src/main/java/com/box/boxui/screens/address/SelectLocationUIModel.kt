/*
 * Holds the display state of a location-picking screen: the title, hint and button texts, address
 * suggestions, the chosen address, map position and permission and button flags. Its defaults come
 * from DefaultStrings and the coordinates in AddressInitiator's config.
 */
package com.box.boxui.screens.address

import strings.DefaultStrings
import address.KmmAddress
import addresssdk.AddressInitiator

/**
 * A no-argument call gives the starting state, with no address selected, the button disabled, no
 * location permission and the map centred on the configured latitude and longitude. Being a data
 * class, later states can be derived with copy().
 */
data class SelectLocationUIModel(
    val title: String =  DefaultStrings.selectLocationTitle(),
    val addressPredictionsList: List<LocationSearchHelper.PlacesPredictionUIModel> = listOf(),
    val dragMapHint: String? = DefaultStrings.dragMapHint(),
    val addressInputHint: String =  DefaultStrings.addressInputHint(),
    val selectedAddress: KmmAddress? = null,
    val mapPosition: MapPosition = MapPosition(AddressInitiator.config().latitude(), AddressInitiator.config().longitude()),
    val shouldIgnoreMapMovement: Boolean = false,
    val shouldUseHighZoomIn: Boolean = false,
    val ctaTitle: String =  DefaultStrings.ctaTitle(),
    val isCTAEnabled: Boolean = false,
    val hasLocationPermissions: Boolean = false,
)
