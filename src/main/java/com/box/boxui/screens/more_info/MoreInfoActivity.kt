/*
 * Hosts the more-info Compose screen and is visible only inside this module. Unlike the sibling
 * screens, it passes only the view model and not the gesture-navigation flag, and it overrides no
 * event handling.
 */
package com.box.boxui.screens.more_info

import android.os.Bundle
import androidx.activity.compose.setContent
import moreinfo.MoreInfoEvent
import moreinfo.KmmMoreInfoState
import moreinfo.KmmMoreInfoViewModel
import screen.moreinfo.MoreInfoScreen
import com.box.boxui.base.BaseActivity

internal class MoreInfoActivity : BaseActivity<KmmMoreInfoViewModel, KmmMoreInfoState, MoreInfoEvent>() {
    override val viewModel: KmmMoreInfoViewModel = KmmMoreInfoViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MoreInfoScreen(viewModel)
        }
    }
}
