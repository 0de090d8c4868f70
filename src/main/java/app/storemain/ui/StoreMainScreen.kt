/*
 * Renders the store main screen from a possibly null StoreMainState and hands user actions to
 * StoreMainIntents, keeping only remembered scroll and pull-refresh state of its own. A header
 * shows the balance button and one tab per category that has packages. The body picks a layout
 * from the selected category: a lazy list of store cards when the category is not a carousel,
 * otherwise a scrolling column of up to three conditional carousels. Both layouts sit in a
 * pull-to-refresh box whose indicator is drawn last, so it overlays them. Carousel data passes
 * through toUnmanagedList before it reaches the cards.
 */
package app.storemain.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.dp
import app.designSystem.typography.ThemeHolder
import app.designsystem.teaser.teaserBanner
import app.store.PackageOrigin
import app.storecard.StoreCardCarousel
import app.storecard.StoreCard
import app.tabs.HeaderComposable
import app.tabs.TabElementModel
import app.theme2.Dimens
import app.ui.button2.ComposeButtonA11yProps
import app.ui.button2.ButtonVariant
import app.ui.elements.ButtonElements
import radd.atoms.ButtonIcon
import ui.containers.RADDBox
import ui.containers.RADDColumn
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.valdato.kmmsharedmodule.db.models.store.KmmPackageGroupsModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel
import gr.valdato.kmmsharedmodule.logic.store.main.StoreMainIntents
import gr.valdato.kmmsharedmodule.logic.store.main.StoreMainState
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.TypedRealmObject

/**
 * The pull-refresh functions and state come from Material's experimental API, so the opt-in is
 * required for this function to compile.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
fun StoreMainScreen(
    state: StoreMainState?,
    callbacks: StoreMainIntents,
) {
    // The root column is a traversal group, so accessibility reads the header (traversalIndex 1)
    // before the content box (traversalIndex 2).
    RADDColumn(
        modifier = Modifier
            .background(color = ThemeHolder.theme.colors.background.value)
            .fillMaxSize()
            .semantics { isTraversalGroup = true }
    ) {
        //tabs
        val tabElementItems = ArrayList<TabElementModel>().apply {
            // Categories with no packages get no tab, and a null state or null list yields no tabs
            // at all; for example, categories A (empty), B and C give two tabs, B and C.
            state?.categoriesList?.forEach { item: KmmPackageGroupsModel ->
                if (item.packages.isNotEmpty()) {
                    // A null title becomes an empty tab label rather than dropping the category.
                    add(TabElementModel(item.title.orEmpty()))
                }
            }
        }

        // The button text is the balance string followed by the euro-sign string, with "0,0" used
        // when the state or its balance is null.
        HeaderComposable.Header(
            modifier = Modifier.semantics { isTraversalGroup = true; traversalIndex = 1f },
            title = stringResource(R.string.store_services_title),
            buttonElements = ButtonElements(
                buttonText = (state?.balance ?: "0,0") + stringResource(R.string.euro_sign),
                buttonStartIcon = ButtonIcon(R.drawable.plus_symbol),
                buttonType = ButtonVariant.Redirection,
                buttonEnabled = true,
                buttonA11yProps = ComposeButtonA11yProps(
                    contentDescription = DSQApplication.getAppContext()
                        .getString(R.string.a11y_top_up_cta_action_description)
                )
            ),
            tabs = tabElementItems,
            showBackIcon = true,
            selectedTabIndex = state?.categoryIndexSelected ?: 0,
            onSelectedTabChange = { index: Int -> callbacks.onCategorySelected(index) },
            onButtonClick = { callbacks.onBalanceClicked() }
        )
        //content
        val packagesForShow = state?.categoriesList?.getOrNull(state.categoryIndexSelected)
        // The indicator follows state.isRefreshing, so it stays visible only while the state
        // reports refreshing; onRefresh fires once the pull passes 120dp.
        val pullRefreshState: PullRefreshState = rememberPullRefreshState(
            refreshing = state?.isRefreshing ?: false,
            onRefresh = { callbacks.onRefreshContent() },
            refreshThreshold = 120.dp,
        )
        // The box fills the screen so the pull gesture is caught over the whole content area, and
        // TopCenter places the indicator at the top.
        RADDBox(

            modifier = Modifier
                .fillMaxSize()
                .pullRefresh(pullRefreshState)
                .semantics { isTraversalGroup = true; traversalIndex = 2f },
            contentAlignment = Alignment.TopCenter
        ) {
            // A null packagesForShow falls through to the column layout, which can still show the
            // teaser, recent and extras carousels. That happens with a null state, or with an
            // index outside categoriesList, since getOrNull returns null there.
            if (packagesForShow != null && !packagesForShow.isCarousel) {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp),
                    state = rememberLazyListState()
                ) {
                    // The teaser is the first list item when present, and tapping it reports the
                    // teaser id through onTeaserDismissed.
                    state?.teaser?.let {
                        item {
                            teaserBanner(
                                modifier = Modifier.fillMaxWidth(),
                                teaser = it,
                                onClick = { id -> callbacks.onTeaserDismissed(id) }
                            )
                        }
                    }
                    item {
                        // The gap under the header is 24dp without a teaser and 16dp after one.
                        Spacer(Modifier.height(if (state?.teaser == null) 24.dp else 16.dp))
                    }
                    // Items are counted by size and fetched with getOrNull, so an index past the
                    // current list renders nothing instead of throwing. The index sent to
                    // onPackageSelected is the position inside the selected category.
                    items(packagesForShow.packages.size) { index ->
                        val model = packagesForShow.packages.getOrNull(index)
                        if (model != null) {
                            StoreCard(
                                model = model,
                                onClick = { callbacks.onPackageSelected(index) },
                            )
                            // Every card, including the last, is followed by a 16dp gap.
                            Spacer(Modifier.height(16.dp))
                        }
                    }
                    item {
                        // A closing item leaves room at the bottom of the list.
                        Spacer(Modifier.padding(top = Dimens.grid10))
                    }
                }
            } else {
                // This layout scrolls as a whole column rather than lazily, because it holds a
                // fixed number of carousels. It fills the box, so the pull reaches it even when empty.
                RADDColumn(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                    //top card
                    state?.teaser?.let {
                        // This layout has no horizontal list padding, so the banner gets its own
                        // start and end inset.
                        teaserBanner(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = Dimens.fineInsetMedium,
                                    end = Dimens.fineInsetMedium
                                ),
                            teaser = it,
                            onClick = { id -> callbacks.onTeaserDismissed(id) }
                        )
                    }

                    // The for-you carousel shows the selected category's packages and appears only
                    // when that list is non-empty.
                    if (packagesForShow != null && packagesForShow.packages.isNotEmpty()) {
                        // The click lambda captures this same copied list, so the index it
                        // receives is looked up in the list the carousel displays.
                        val forYouList = packagesForShow.packages.toUnmanagedList()
                        StoreCardCarousel(
                            title = DSQApplication.getAppContext()
                                .getString(R.string.store_for_you_title),
                            onItemClick = { index ->
                                callbacks.onCarouselPackageSelected(
                                    packageId = forYouList.get(index).packageId.orEmpty(),
                                    originatedCarouselId = PackageOrigin.FOR_YOU_CAROUSEL_ORIGIN.value,
                                    diyPreselectedProduct = null
                                )
                            },
                            cardList = forYouList,
                            onRedirectionClicked = { },
                        )
                    }
                    // Recent packages are shown only when the list is non-empty. A click forwards
                    // that item's diyPreselectedProduct along with its id.
                    if (!state?.recentPackagesList.isNullOrEmpty()) {
                        state?.recentPackagesList?.toUnmanagedList()?.let { recentPackagesList ->
                            StoreCardCarousel(
                                title = DSQApplication.getAppContext()
                                    .getString(R.string.store_recent_packages_title),
                                onItemClick = { index ->
                                    callbacks.onCarouselPackageSelected(
                                        packageId = recentPackagesList.get(index).packageId.orEmpty(),
                                        originatedCarouselId = PackageOrigin.FOR_YOU_CAROUSEL_ORIGIN.value,
                                        diyPreselectedProduct = recentPackagesList.get(index).diyPreselectedProduct
                                    )
                                },
                                cardList = recentPackagesList,
                                onRedirectionClicked = { },
                            )
                        }
                    }
                    // The extras carousel appears only when extraPackagesModel and its
                    // popularExtras are both non-null and non-empty.
                    if (!state?.extraPackagesModel?.popularExtras.isNullOrEmpty()) {
                        val popularExtras =
                            state?.extraPackagesModel?.popularExtras ?: ArrayList<KmmStorePackageModel>()
                        val extrasTitle = DSQApplication.getAppContext()
                            .getString(R.string.store_extras_title)
                        // The double bang cannot throw here, since the enclosing check proved the
                        // state and extraPackagesModel non-null. Cards and click lookups both come
                        // from popularExtras, so their indices line up.
                        val popularExtrasList = state!!.extraPackagesModel!!.popularExtras.toUnmanagedList()
                        StoreCardCarousel(
                            title = extrasTitle,
                            onItemClick = { index ->
                                callbacks.onCarouselPackageSelected(
                                    packageId = popularExtras.get(index).packageId.orEmpty(),
                                    originatedCarouselId = PackageOrigin.EXTRAS_CAROUSEL_ORIGIN.value,
                                    diyPreselectedProduct = null
                                )
                            },
                            cardList = popularExtrasList,
                            onRedirectionClicked = { },
                        )
                    }
                    // 112dp of trailing space is added after the last carousel at the end of the
                    // scroll.
                    Spacer(Modifier.height(112.dp))
                }
            }
            // Declared after the content inside the box, the indicator draws on top of it at the
            // top centre.
            PullRefreshIndicator(
                refreshing = state?.isRefreshing ?: false,
                state = pullRefreshState,
                backgroundColor = ThemeHolder.theme.colors.background.value,
                contentColor = ThemeHolder.theme.colors.basicAccent.value
            )
        }
    }
}

// Copies Realm-managed items into a detached list; on failure the message is printed and the original items are used.
private inline fun <T : TypedRealmObject> List<T>.toUnmanagedList(): ArrayList<T> = when (this) {
    is RealmList<T> -> try {
        // The whole RealmList is detached in one copyFromRealm call.
        ArrayList(copyFromRealm())
    } catch (e: Exception) {
        // A failed copy prints the exception message, or an empty line when there is none, and
        // returns the original items, which stay as they were.
        println(e.message ?: "")
        ArrayList(this)
    }

    is RealmResults<T> -> try {
        // The Realm query results are detached together in one copyFromRealm call.
        ArrayList(copyFromRealm())
    } catch (e: Exception) {
        println(e.message ?: "")
        ArrayList(this)
    }

    else -> ArrayList(map { item ->
        try {
            // Other lists are copied one item at a time, so an item that fails to copy keeps its
            // original object while the rest are detached.
            item.copyFromRealm()
        } catch (e: Exception) {
            println(e.message ?: "")
            item
        }
    })
}
