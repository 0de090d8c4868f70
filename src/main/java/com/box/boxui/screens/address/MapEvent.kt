/*
 * Events the map screen sends: close, or open address details.
 */
package com.box.boxui.screens.address

sealed class MapEvent {
    data object Close : MapEvent()
    data object ShowAddressDetails : MapEvent()
}
