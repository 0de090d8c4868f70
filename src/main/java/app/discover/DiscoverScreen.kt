/*
 * Builds the discover screen from the view model's state and forwards each user action back to the
 * view model as a call. Every visible part (nav bar, footer dialogs, the shop list, bottom sheets
 * and the location-permission request) is shown or hidden by the nullable or boolean fields of
 * that state. The screen itself only remembers the list scroll position, a coroutine scope for the
 * location lookup, and FilterItem's animation state. FilterItem slides the selected-campaign pill
 * in and out by animating its height and opacity together.
 */
package app.discover

import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import box.ui.atoms.ImageButton
import box.ui.atoms.ImageConfig
import box.ui.atoms.BOXText
import box.ui.atoms.pillButton
import boxui.base.BaseScreen
import boxui.base.consumeState
import box.containers.BoxWithShadowScrolled
import app.dialogs.AddressSelectionDialog
import app.dialogs.AssetSelectionDialog
import dialogs.CampaignDialog
import address.KmmAddress
import app.onboarding.RequestLocationPermission
import discover.KmmDiscoverState
import discover.KmmDiscoverViewModel
import resources.R
import extensions.HorizontalSpace
import extensions.VerticalSpace
import box.theme.getCurrentColors
import box.theme.boxVariables
import box.theme.boxTextStyles
import alertdialog.NavBarData
import app.models.KmmCampaignFiltersBSUIModel

@Composable
fun DiscoverScreen(
    viewModel: KmmDiscoverViewModel,
    hideBackButton: Boolean,
    getUserLocation: suspend () -> KmmAddress,
) {
    // Used only by the permission-granted callback, because getUserLocation suspends and cannot
    // run in a plain click lambda; the scope is cancelled when this composable leaves the
    // composition.
    val scope = rememberCoroutineScope()
    // State starts from a default KmmDiscoverState until the view model emits, so every field read
    // below must have a usable default.
    val state by viewModel.consumeState(KmmDiscoverState())
    // Insets are applied only when the back button is shown, the inverse of hideBackButton.
    BaseScreen(
        viewModel = viewModel,
        navBar = NavBarData(
            iconRes = R.drawable.ic_arrow_down,
            title = state.title,
            leftIconRes = R.drawable.ic_search,
            rightIconRes = R.drawable.ic_filter,
            onLeftClick = { viewModel.onAddressClicked() },
            onLeftIconClick = { viewModel.showSearchScreen() },
            onRightIconClick = { viewModel.showFiltersBS() },
        ),
        applyInsets = !hideBackButton,
        footer = {
            state.redirectionDialogUIModel?.let {
                // Each footer dialog appears while its state field is non-null and closes only
                // when the view model emits that field as null; nothing here stops several dialogs
                // from showing at once.
                CampaignDialog(
                    data = it,
                    onOkClick = {
                        viewModel.onContinueRedirectionDialog()
                    },
                    onCancel = {
                        viewModel.onCloseRedirectionDialog()
                    },
                )
            }
            state.selectAddressDialogData?.let {
                // Cancelling address selection is reported through onOfferingScreenShown, not a
                // separate close handler.
                AddressSelectionDialog(
                    data = it,
                    onAddressSelected = { address -> viewModel.onAddressSelected(address) },
                    onCancel = { viewModel.onOfferingScreenShown() },
                )
            }
            state.selectAssetDialogData?.let {
                AssetSelectionDialog(
                    numberSelectionDialogUIModel = it,
                    onCancel = viewModel::onAssetsClosed,
                    onAssetSelected = viewModel::onAssetSelected,
                )
            }
        },
        content = {
            if (state.showInitialShimmer)
                DiscoverShimmer()
            else {
                // Remembered inside the else branch, so if the shimmer is shown again this state
                // leaves the composition and the list reopens scrolled to the top.
                val listState = rememberLazyListState()
                // Gets the same list state as the LazyColumn below, so both see the same scroll
                // position.
                BoxWithShadowScrolled(listState) {
                    LazyColumn(
                        state = listState,
                        contentPadding = PaddingValues(vertical = 16.dp),
                    ) {
                        item {
                            TopSection(state, viewModel)
                        }
                        // All header elements share one list item, so they scroll as a single
                        // block above the shop tiles.
                        item {
                            BOXText(
                                modifier = Modifier
                                    .padding(top = 16.dp)
                                    .padding(horizontal = 16.dp),
                                text = state.shopResultTitle,
                                color = getCurrentColors().basicText,
                                style = boxTextStyles.bodyMRegular,
                            )
                            state.cuisinesChooserTitle?.let {
                                BOXText(
                                    modifier = Modifier
                                        .padding(top = 16.dp)
                                        .padding(horizontal = 16.dp),
                                    text = it,
                                    color = getCurrentColors().basicTextRecessive,
                                    style = boxTextStyles.bodyMRegular,
                                )
                            }
                            // Besides selection, the chooser also receives onShopsRendered as its
                            // fourth argument.
                            state.cuisines?.let {
                                CuisinesChooser(
                                    state.selectedCuisine,
                                    it,
                                    { cuisine -> viewModel.onCuisineSelected(cuisine) },
                                    { viewModel.onShopsRendered() },
                                )
                            }
                            // Dismissing only calls onNoticeClosed; the row stays until the view
                            // model emits a state whose notice is null.
                            state.notice?.let { notice ->
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    BOXText(
                                        modifier = Modifier
                                            .padding(start = 16.dp)
                                            .weight(1f),
                                        text = notice,
                                        color = getCurrentColors().basicTextRecessive,
                                        style = boxTextStyles.bodyMRegular,
                                    )
                                    ImageButton(
                                        imageModel = ImageConfig(R.drawable.ic_dismiss),
                                        onClick = { viewModel.onNoticeClosed() },
                                    )
                                    HorizontalSpace(12.dp)
                                }
                            }
                            state.extraActions?.let { buttons ->
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 16.dp),
                                ) {
                                    // The filter pill is a fixed 120dp with an 8dp gap and appears
                                    // only when filterText is set; the sorting pill takes whatever
                                    // width is left, so without a filter text it spans the whole
                                    // padded row.
                                    buttons.filterText?.let {
                                        pillButton(
                                            modifier = Modifier.width(120.dp),
                                            title = it,
                                            onClick = { viewModel.showFiltersBS() },
                                        )
                                        HorizontalSpace(8.dp)
                                    }
                                    pillButton(
                                        modifier = Modifier.weight(1f),
                                        title = buttons.sortingText,
                                        onClick = { viewModel.showSortingBS() },
                                    )
                                }
                            }
                            // Composed even when no campaign is selected, so that it can animate
                            // its own collapse instead of vanishing at once.
                            FilterItem(state.selectedCampaign, viewModel::resetFilters)
                            VerticalSpace(12.dp)
                        }
                        // Tiles are keyed by the shop's vanity URL, so list state stays with each
                        // shop when the list is reordered or filtered; the URLs must be unique
                        // within state.shops.
                        items(state.shops, key = { it.vanityUrl }) { shop ->
                            if (!state.showShopsWithBG) {
                                // showShopsWithBG picks between two tile composables; both report
                                // clicks the same way.
                                ShopTile(
                                    shopTile = shop,
                                    onClick = { viewModel.onShopClicked(shop) },
                                )
                            } else {
                                showShopTile(
                                    shopTile = shop,
                                    onClick = { viewModel.onShopClicked(shop) },
                                )
                            }
                        }
                        // Adds an 80dp spacer after the last shop only when the back button is
                        // hidden; otherwise the list ends at the last tile.
                        if (hideBackButton) {
                            item {
                                VerticalSpace(80.dp)
                            }
                        }
                    }
                }
            }
            state.selectFiltersBSData?.let {
                // Bottom sheets are placed in the content after the list, each shown while its
                // state field is non-null.
                BOXFiltersBS(it, viewModel::onCloseFiltersBS, { filter ->
                    viewModel.onCampaignFilterSelected(filter)
                })
            }
            state.selectedSortingMethodBSData?.let {
                BoxSortingSheet(
                    data = it,
                    onCancel = viewModel::onCloseSortingBS,
                    onOkClick = viewModel::onSortingMethodSelected,
                )
            }
            if (state.requestLocationPermission) {
                // The first lambda is the granted path and the second the denied path, as the
                // true/false passed to onPermissionResult shows.
                RequestLocationPermission(
                    {
                        // The permission result is reported before the location lookup starts; if
                        // getUserLocation throws, onUsersLocationFromGPS is not called for this
                        // grant.
                        scope.launch {
                            viewModel.onPermissionResult(true)
                            val location = getUserLocation()
                            viewModel.onUsersLocationFromGPS(location)
                        }
                    },
                    {
                        // The denied path runs synchronously and still reports a null location, so
                        // the view model hears about the location outcome on both paths.
                        viewModel.onPermissionResult(false)
                        viewModel.onUsersLocationFromGPS(null)
                    },
                )
            }
        },
    )
}

/**
 * Shows the active campaign filter as a selected pill that clears all filters on click, expanding
 * and fading in over 300ms when item becomes non-null and collapsing and fading out when it
 * becomes null.
 */
@Composable
fun FilterItem(
    item: KmmCampaignFiltersBSUIModel.Item?,
    clearFilters: () -> Unit,
) {
    // Keeps the last shown filter so its label stays visible while the item collapses
    var selected by remember { mutableStateOf(item) }

    // The transition targets only whether an item exists, so switching from one filter to another
    // does not replay the animation.
    val labelTransition = updateTransition(item != null, label = "labelTransition")

    // Only non-null items are copied in, so while collapsing after item turns null the pill keeps
    // its last title. When the item changes from one filter to another, this effect runs after
    // composition, so the new title shows one recomposition later.
    LaunchedEffect(item) {
        if (item != null) {
            selected = item
        }
    }

    // The expanded height is the button height plus 24dp, which covers the 20dp top spacer and
    // leaves 4dp below the pill; with a 40dp button that is 64dp, animated to or from 0dp.
    val height by labelTransition.animateDp(
        transitionSpec = { tween(300) },
        label = "height",
    ) { visible -> if (visible) boxVariables.buttonHeight + 24.dp else 0.dp }
    // Uses the same 300ms tween as the height, so opacity and size change in step.
    val alpha by labelTransition.animateFloat(
        transitionSpec = { tween(300) },
        label = "alpha",
    ) { visible -> if (visible) 1f else 0f }

    // The animated height sets the column's size while alpha hides the pill, so at 0dp and alpha 0
    // nothing of the filter is visible.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp,
            )
            .height(height)
            .graphicsLayer {
                // The animated alpha is read inside the graphicsLayer block, which defers the read
                // to the draw phase, so each animation frame updates the layer without recomposing
                // the column.
                this.alpha = alpha
            },
    ) {
        // Part of the 24dp added to the button height above; changing it means changing that sum
        // too.
        VerticalSpace(20.dp)
        // The title falls back to empty only when no item has been seen since this composable
        // entered the composition.
        pillButton(
            title = selected?.title ?: "",
            isSelected = true,
            onClick = { clearFilters() },
        )
    }
}
