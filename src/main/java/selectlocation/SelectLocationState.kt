/*
 * Screen state for choosing a location, with a default model and both flags off.
 */
package selectlocation

import com.box.boxui.screens.address.SelectLocationUIModel

data class SelectLocationState(
    val selectLocationModel: SelectLocationUIModel = SelectLocationUIModel(),
    val showLoader: Boolean = false,
    val requestLocationPermission: Boolean = false
)
