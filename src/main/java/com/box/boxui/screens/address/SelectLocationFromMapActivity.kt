/*
 * Hosts the map-based location picker. It reads HMS credentials and a discover flag from its
 * launch intent, initialises the view model's maps, then composes the screen and reacts to map
 * events. Opening address details launches RegisterAddressActivity for a result, and this screen
 * finishes too when that flow ends with RESULT_OK.
 */
package com.box.boxui.screens.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.box.boxui.base.BaseActivity
import com.box.boxui.screens.add_address_details.RegisterAddressActivity
import onboarding.KmmHuaweiKeys
import selectlocation.SelectLocationState

/**
 * Screen for selecting the location using search and map.
 */
class SelectLocationFromMapActivity :
    BaseActivity<SelectLocationViewModel, SelectLocationState, MapEvent>() {

    override val viewModel: SelectLocationViewModel = SelectLocationViewModel()

    override fun onEvent(event: MapEvent) {
        when (event) {
            MapEvent.Close -> this.dispatchBackPress()
            MapEvent.ShowAddressDetails -> launchIntentForResult(
                intent = Intent(
                    this,
                    RegisterAddressActivity::class.java
                ),
                callback = { result ->
                    if (result.resultCode == RESULT_OK) finish()
                },

                )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Maps are initialised before setContent composes the screen; missing extras become empty
        // strings and a missing flag becomes false.
        viewModel.initMaps(
            KmmHuaweiKeys(
                hmsAppId = intent.getStringExtra(HMS_APP_ID_KEY) ?: "",
                hmsMapsApiKey = intent.getStringExtra(HMS_MAPS_API_KEY) ?: ""
            ),
            isFromDiscover = intent.getBooleanExtra(IS_FROM_DISCOVER, false)
        )

        setContent {
            SelectLocationScreen(
                viewModel = viewModel,
                loadKmmLocation = ::getKmmLocationFromUser,
                hasLocationProviderEnabled = ::hasProvider
            )
        }
    }

    /**
     * The extra keys are private, so start is the only shown way to build a correctly filled
     * intent.
     */
    companion object {
        private const val IS_FROM_DISCOVER = "IS_FROM_DISCOVER"
        private const val HMS_APP_ID_KEY = "HMS_APP_ID_KEY"
        private const val HMS_MAPS_API_KEY = "HMS_MAPS_API_KEY"

        /** Helper method to start activity */
        fun start(activity: Activity, hmsAppIdKey: String, hmsMapsApiKey: String, isFromDiscover: Boolean) {
            val intent = Intent(activity, SelectLocationFromMapActivity::class.java)
            intent.putExtra(IS_FROM_DISCOVER, isFromDiscover)
            intent.putExtra(HMS_APP_ID_KEY, hmsAppIdKey)
            intent.putExtra(HMS_MAPS_API_KEY, hmsMapsApiKey)

            // Started without a result, unlike the details screen, so the caller is not told how
            // the flow ended.
            activity.startActivity(intent)
        }
    }
}
