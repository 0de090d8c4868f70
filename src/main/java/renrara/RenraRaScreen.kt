/*
 * Draws a full-screen page with a tabbed header and a scrolling list of store cards for the
 * selected tab, with a loader on top. Data flows one way: RenraRaState feeds the tabs, the
 * selected index and the card list, and user actions go back out through the RenraRaIntents
 * callbacks. A null state gives no tabs, index 0, an empty list and no loader.
 */
package renrara

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dialog.PrimitiveLoader
import app.designSystem.typography.ThemeHolder
import app.storecard.StoreCard
import app.tabs.HeaderComposable
import app.tabs.TabElementModel
import gr.dorvovik.whatsup.R
import gr.valdato.kmmsharedmodule.logic.store.extras.RenraRaIntents
import gr.valdato.kmmsharedmodule.logic.store.extras.RenraRaState
import ui.containers.RADDColumn

@Composable
fun RenraRaScreen(state: RenraRaState?, callbacks: RenraRaIntents) {
    RADDColumn(
        modifier = Modifier.background(ThemeHolder.theme.colors.background.value).fillMaxSize(),
    ) {
        // Tabs are rebuilt on each recomposition. Only entries with at least one package get a
        // tab, and a null title shows as empty text.
        val tabs = mutableListOf<TabElementModel>()
        state?.tabsList?.forEach {
            if (it.packages.isNotEmpty()) {
                tabs.add(TabElementModel(it.title.orEmpty()))
            }
        }

        HeaderComposable.Header(
            title = stringResource(R.string.store_extras_main_title),
            tabs = tabs,
            selectedTabIndex = state?.tabIndexSelected ?: 0,
            onSelectedTabChange = { callbacks.onTabSelected(it) },
            showBackIcon = true,
            onBackClick = { callbacks.onBackPressed() },
        )
        // getOrNull turns an out-of-range index or a null list into null, which leaves only the
        // top spacer in the list.
        val selectedTabData = state?.let { it.tabsList?.getOrNull(it.tabIndexSelected) }
        LazyColumn(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp),
            state = remember(state?.tabIndexSelected) { LazyListState(0) },
        ) {
            item { Spacer(modifier = Modifier.height(24.dp)) }
            items(
                count = selectedTabData?.packages?.size ?: 0,
            ) { index ->
                selectedTabData?.packages?.getOrNull(index)?.let {
                    StoreCard(
                        model = it,
                        onClick = { callbacks.onPackageSelected(index) },
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }
    }
    // Declared after the column so it draws over the screen. It shows only when the state is
    // non-null and loading is true.
    PrimitiveLoader(
        isRutelyLoading = state?.loading ?: false,
    )
}
