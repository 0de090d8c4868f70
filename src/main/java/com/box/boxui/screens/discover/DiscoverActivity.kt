/*
 * Hosts the discover Compose screen and turns its navigation events into activity launches.
 * Coupons, more info and search start plainly, adding an address opens the map picker with keys
 * carried by the event, and Close goes through back dispatch.
 */
package com.box.boxui.screens.discover

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import app.discover.DiscoverScreen
import com.box.boxui.base.BaseActivity
import com.box.boxui.screens.address.SelectLocationFromMapActivity
import com.box.boxui.screens.coupons.CouponsActivity
import com.box.boxui.screens.more_info.MoreInfoActivity
import com.box.boxui.screens.search.SearchActivity
import discover.KmmDiscoverState
import discover.KmmDiscoverViewModel
import discover.NavigationEvent

class DiscoverActivity : BaseActivity<KmmDiscoverViewModel, KmmDiscoverState, NavigationEvent>() {
    override val viewModel: KmmDiscoverViewModel = KmmDiscoverViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The location lookup is handed over as a method reference, so the screen can ask this
            // activity for a location.
            DiscoverScreen(viewModel, isGestureNavigation(), this::getKmmLocationFromUser)
        }
    }

    override fun onEvent(event: NavigationEvent) {
        when (event) {
            NavigationEvent.Close -> dispatchBackPress()
            NavigationEvent.ShowCouponsScreen -> {
                startActivity(Intent(this, CouponsActivity::class.java))
            }
            NavigationEvent.ShowMoreInfoScreen -> {
                startActivity(Intent(this, MoreInfoActivity::class.java))
            }
            is NavigationEvent.ShowAddNewAddressScreen -> {
                // The map keys come from the event's payload, not from this activity.
                SelectLocationFromMapActivity.start(
                    this,
                    event.huaweiKeys.hmsAppId,
                    event.huaweiKeys.hmsMapsApiKey,
                    true
                )
            }
            NavigationEvent.ShowSearchScreen -> {
                startActivity(Intent(this, SearchActivity::class.java))
            }
        }
    }
}
