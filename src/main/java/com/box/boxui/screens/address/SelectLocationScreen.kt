/*
 * Renders the state of SelectLocationViewModel and passes every input back to it; the screen
 * itself keeps only the typed query and the map handle. locate first checks that a location
 * provider is on. It then loads a position through the injected suspend function, treats 0,0 as no
 * position, and reports the result along with whether the location button triggered it. The
 * permission request runs when the state asks for it, and a grant starts locate. The camera
 * follows mapPosition unless the model says to ignore map movement.
 */
package com.box.boxui.screens.address

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import gr.dorvovik.whatsup.R
import address.KmmAddress
import box.ui.atoms.BOXText
import boxui.base.BaseScreen
import boxui.base.consumeState
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.MapView
import com.huawei.hms.maps.model.LatLng
import kotlinx.coroutines.launch
import selectlocation.SelectLocationState

/**
 * Choosing a new BOX address on the map: the title, the address search with its predictions, the
 * map at the chosen position (where the view model zooms it in, on a prediction or the user's
 * location, counts as where it settled, so its address is looked up), the drag hint, the button
 * to the user's location, and the confirm button once an address is found. The location permission is asked when the view model wants it;
 * with it given and location on, the map goes to the user's location; with location off the
 * screen closes (the view model's call).
 */
@Composable
fun SelectLocationScreen(
    viewModel: SelectLocationViewModel,
    loadKmmLocation: suspend () -> KmmAddress,
    hasLocationProviderEnabled: () -> Boolean,
) {
    val state by viewModel.consumeState(SelectLocationState())
    val model = state.selectLocationModel
    val scope = rememberCoroutineScope()
    // The field shows this local text; the view model receives each change but does not feed the
    // text back.
    var query by remember { mutableStateOf("") }
    // The map stays null until the MapView's async callback delivers it, and it is held in state
    // so the camera effect reruns at that point.
    var map by remember { mutableStateOf<HuaweiMap?>(null) }

    // fromButton is true for a tap on the location button and false for the automatic locate that
    // follows a permission grant.
    fun locate(fromButton: Boolean) {
        // With no provider on, the view model is told and no location is loaded.
        if (!hasLocationProviderEnabled()) {
            viewModel.onGpsUnavailable()
            return
        }
        scope.launch {
            val location = loadKmmLocation()
            // A location at exactly 0.0, 0.0 counts as not found, so the view model receives null
            // instead.
            val found = location.takeIf { it.latitude != 0.0 || it.longitude != 0.0 }
            viewModel.onUserLocationFromGPS(found, fromButton)
        }
    }

    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        val granted = result.values.any { it }
        viewModel.onLocationPermission(granted)
        if (granted) locate(false)
    }
    // The effect is keyed on the flag, so the launcher runs when the flag turns true. It runs
    // again only after the flag has changed back and turned true once more.
    LaunchedEffect(state.requestLocationPermission) {
        if (state.requestLocationPermission) {
            permission.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
        }
    }
    // The map is also a key, so a position set before the map exists is applied once the map
    // arrives; until then the safe call skips the animation.
    LaunchedEffect(model.mapPosition, model.shouldIgnoreMapMovement, map) {
        if (!model.shouldIgnoreMapMovement) {
            val position = model.mapPosition
            // The zoom level is 18 for a high zoom-in, such as after a prediction or the user's
            // location, and 14 otherwise.
            map?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(position.latitude, position.longitude),
                    if (model.shouldUseHighZoomIn) 18f else 14f
                )
            )
            // After a high zoom-in, the position is passed to onMapMove as if the user had settled
            // the map there, so that its address gets looked up.
            if (model.shouldUseHighZoomIn) viewModel.onMapMove(position.latitude, position.longitude, null)
        }
    }

    BaseScreen(viewModel = viewModel, showLoading = state.showLoader) {
        Column {
            BOXText(modifier = Modifier.padding(16.dp), text = model.title)
            OutlinedTextField(
                value = query,
                onValueChange = {
                    query = it
                    viewModel.onSearchQueryChanged(it)
                },
                label = { Text(model.addressInputHint) },
                singleLine = true,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .onFocusChanged { viewModel.onFocusChanged(it.isFocused) }
            )
            LazyColumn {
                // Tapping a prediction row hands that prediction to the view model.
                items(model.addressPredictionsList) { prediction ->
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .clickable { viewModel.onAutoCompleteClick(prediction) }
                            .padding(16.dp)
                    ) {
                        Text(prediction.primaryText)
                        Text(prediction.secondaryText)
                    }
                }
            }
            // The factory runs once; getMapAsync later stores the map in state, which recomposes
            // the screen and reruns the camera effect.
            AndroidView(
                factory = { context -> MapView(context).also { view -> view.getMapAsync { map = it } } },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(240.dp)
            )
            model.dragMapHint?.let { BOXText(modifier = Modifier.padding(16.dp), text = it) }
            model.selectedAddress?.let { BOXText(modifier = Modifier.padding(horizontal = 16.dp), text = it.toJoinedString()) }
            // This passes true so the view model knows the user asked for their location.
            TextButton(onClick = { locate(true) }, modifier = Modifier.padding(horizontal = 8.dp)) {
                Text(stringResource(R.string.address_current_location_alias))
            }
            Button(
                onClick = { viewModel.validateSelectedAddress(model.selectedAddress) },
                enabled = model.isCTAEnabled,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            ) {
                Text(model.ctaTitle)
            }
        }
    }
}
