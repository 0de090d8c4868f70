/*
 * Hosts the search Compose screen with its view model and gesture-navigation flag, and ends the
 * activity when the view model emits Close.
 */
package com.box.boxui.screens.search

import android.os.Bundle
import androidx.activity.compose.setContent
import app.search.SearchAction
import app.search.KmmSearchState
import app.search.SearchViewModel
import com.box.boxui.base.BaseActivity
import ui.compose.search.SearchScreen

class SearchActivity : BaseActivity<SearchViewModel, KmmSearchState, SearchAction>() {
    override val viewModel: SearchViewModel = SearchViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            SearchScreen(
                viewModel, isGestureNavigation()
            )
        }
    }

    override fun onEvent(event: SearchAction) {
        when (event) {
            SearchAction.Close -> {
                // Closes directly with finish(), whereas DiscoverActivity handles Close through
                // back dispatch.
                finish()
            }
        }
    }
}
