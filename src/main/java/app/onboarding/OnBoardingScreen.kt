/*
 * Shows the onboarding flow from the view model's state and passes its one-off actions to the
 * caller's navigation callbacks. The view model is initialised once when the screen enters
 * composition and cleared through OnBoardingDisposable when it leaves. The state decides whether
 * the asset-selection dialog, the address-selection dialog, the loader and the location permission
 * request are shown. Both selection dialogs and the back press end in onCancel. A Dialog value
 * from the base event stream is copied into local state, so the alert stays up until it is
 * dismissed, whatever events arrive later.
 */
package app.onboarding

import android.annotation.SuppressLint
import alertdialog.AlertDialog
import alertdialog.toDialogModel
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.activity.compose.BackHandler
import app.box.dialog.BoxDialogModel
import app.dialogs.AddressSelectionDialog
import app.dialogs.AssetSelectionDialog
import box.ui.atoms.StyledLoader
import boxui.base.WatchEvents
import boxui.base.consumeBaseEvent
import boxui.base.consumeState
import strings.DefaultStrings
import onboarding.KmmHuaweiKeys
import onboarding.KmmOnBoardingState
import onboarding.OnBoardingAction
import onboarding.KmmOnboardingViewModel
import app.box.viewmodel.State

@SuppressLint("StateFlowValueCalledInComposition")
@Composable
fun OnBoardingScreen(
    viewModel: KmmOnboardingViewModel,
    onCancel: () -> Unit,
    onAddNewAddress: (KmmHuaweiKeys) -> Unit,
    onFinish: () -> Unit,
) {
    // Holds the alert for a location event. It is set only from a State.Dialog and cleared only by
    // that alert's own dismiss callback.
    var locationRequest: BoxDialogModel? by remember {
        mutableStateOf(null)
    }

    val locationState by viewModel.consumeBaseEvent()
    WatchEvents(viewModel) {
        when (it) {
            OnBoardingAction.ShowDiscover -> {
                onFinish()
            }

            OnBoardingAction.Close -> {
                onCancel()
            }

            is OnBoardingAction.AddNewAddress -> {
                onAddNewAddress(it.huaweiKeys)
            }
        }

    }

    // A fresh KmmOnBoardingState() is the value seen until the view model supplies one.
    val onboardingState by viewModel.consumeState(KmmOnBoardingState())

    // Keyed on Unit, so init runs once when the screen enters composition, and the returned
    // result calls onCleared when it leaves.
    DisposableEffect(Unit) {
        viewModel.init()
        OnBoardingDisposable(viewModel)
    }

    // Only a Dialog event opens the location dialog; other states leave any dialog already shown
    // untouched.
    LaunchedEffect(locationState) {

        // Rebinding to a local lets the smart cast to State.Dialog apply, which the delegated
        // property alone would not allow.
        when (val locationState = locationState) {
            is State.Dialog -> {
                locationRequest = locationState.model
            }

            else -> {}
        }

    }
    Box(modifier = Modifier.fillMaxSize()) {
        // DefaultStrings.release runs before onCancel on every back press.
        BackHandler {
            DefaultStrings.release()
            onCancel()
        }
        onboardingState.numberSelectionDialogUIModel?.let {
            AssetSelectionDialog(it,
                onAssetSelected = {
                    viewModel.onAssetSelected(it)
                }, onCancel = onCancel)
        }
        onboardingState.addressSelectionUIModel?.let {
            AddressSelectionDialog(it,
                onAddressSelected = {
                    viewModel.onAddressSelected(it)
                }, onCancel = onCancel)
        }
        if (onboardingState.showLoader) {
            StyledLoader()
        }
        // The permission request launches when this branch enters composition and is not
        // relaunched while the flag stays true, so asking again needs the flag to turn false and
        // then true.
        if (onboardingState.requestLocationPermission) {
            RequestLocationPermission(
                onPermissionGranted = { viewModel.onPermissionGranted() },
                onPermissionDenied = { viewModel.onPermissionDenied() })
        }

        locationRequest?.let {
            // The dismiss lambda passed to toDialogModel clears locationRequest, which removes the
            // alert on the next recomposition.
            AlertDialog(it.toDialogModel {
                locationRequest = null
            })

        }

    }
}
