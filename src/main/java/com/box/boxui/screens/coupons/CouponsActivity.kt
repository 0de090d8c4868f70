/*
 * Hosts the coupons Compose screen. It builds its view model when the activity is constructed and
 * passes it, along with whether gesture navigation is active, to the screen. It overrides no event
 * handling.
 */
package com.box.boxui.screens.coupons

import android.os.Bundle
import androidx.activity.compose.setContent
import com.box.boxui.base.BaseActivity
import coupons.CouponsEvent
import coupons.KmmCouponsViewModel
import coupons.KmmCouponsState
import coupons2.CouponsScreen

class CouponsActivity : BaseActivity<KmmCouponsViewModel, KmmCouponsState, CouponsEvent>() {
    override val viewModel: KmmCouponsViewModel = KmmCouponsViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            CouponsScreen(
                viewModel,
                isGestureNavigation()
            )
        }
    }
}
