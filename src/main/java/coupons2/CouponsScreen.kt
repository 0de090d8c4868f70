/*
 * Draws a coupons screen from the state of a KmmCouponsViewModel and routes every user action back
 * to that view model's methods. The view model's state is collected with consumeState and decides
 * the nav bar title, a shimmer while loading, an empty-state card, a scrolling coupon list, and
 * two optional overlays. A separate event stream from WatchEvents handles closing by triggering
 * the system back action. The hideNav flag is used in two places that work together: it turns off
 * BaseScreen insets, and it adds a navigation-bar spacer at the end of the list.
 */
package coupons2

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import coupons.CouponsEvent
import coupons.KmmCouponsViewModel
import coupons.KmmCouponsState
import boxui.base.BaseScreen
import alertdialog.NavBarData
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.navigationBarsPadding
import app.box.modifier.background
import boxui.base.WatchEvents
import boxui.base.consumeState
import box.containers.BOXColumn
import box.containers.BoxWithShadowScrolled
import box.icons.Icons
import box.theme.boxTextStyles
import box.theme.boxVariables
import box.theme.getCurrentColors
import box.ui.atoms.BOXText
import box.ui.atoms.BoxButton
import box.ui.atoms.ImageConfig
import box.ui.atoms.InputText
import box.ui.atoms.StyledImage
import app.dialogs.AssetSelectionDialog
import extensions.VerticalSpace

@Composable
fun CouponsScreen(
    viewModel: KmmCouponsViewModel,
    hideNav: Boolean
) {


    // The owner can be missing from the composition, so this may be null; in that case a Close
    // event does nothing.
    val backDispatcher =
        LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher


    // Events are handled apart from the rendered state, so closing is a one-off action rather than
    // a state the screen redraws from.
    WatchEvents(viewModel) {
        when (it) {
            CouponsEvent.Close -> {
                // Closing goes through the back dispatcher rather than a navigator, so whatever
                // back callbacks are registered decide what actually leaves the screen.
                backDispatcher?.onBackPressed()
            }
        }
    }
    // KmmCouponsState() is only the starting value, drawn until the view model emits, so the first
    // frame shows whatever that default holds.
    val state by viewModel.consumeState(KmmCouponsState())







    // With hideNav true, BaseScreen gets applyInsets = false, and the list instead ends with a
    // navigationBarsPadding spacer so its last coupon can scroll clear of the navigation bar.
    BaseScreen(
        viewModel = viewModel,
        navBar = NavBarData(
            iconRes = Icons.Redeem,
            title = state.title,
            onLeftClick = { viewModel.onCloseClicked() }
        ),
        applyInsets = !hideNav,
        footer = {
            state.selectAssetDialogData?.let { selectAssetDialogData ->
                AssetSelectionDialog(selectAssetDialogData, {
                    // The dialog stays composed for as long as selectAssetDialogData is non-null,
                    // so closing it after a pick or a dismiss depends on the view model clearing
                    // that field.
                    viewModel.onAssetChanged(it)
                }, {
                    // Dismissing the dialog is routed to onDismissError rather than to a
                    // dialog-specific handler.
                    viewModel.onDismissError()
                })
            }
        },
        content = {


            if (state.showShimmer) {
                // While the shimmer shows, neither the empty card nor the list is drawn, but the
                // redeemed-coupon overlay below can still appear.
                Shimmer()
            } else {
                // emptyData and data are checked independently, not as if/else, so if both are set
                // the empty card is drawn first and the list after it.
                state.emptyData?.let { emptyData ->
                    BOXColumn(
                        modifier = Modifier.fillMaxWidth()
                            .padding(16.dp)
                            .clip(RoundedCornerShape(16.dp))
                            .background(getCurrentColors().basicBackgroundCard),
                        horizontalAlignment2 = Alignment.CenterHorizontally
                    ) {
                        // The inner column pads only the icon and the two texts; the asset
                        // selector and the button below set their own horizontal padding.
                        Column(
                            modifier = Modifier.fillMaxWidth()
                                .padding(horizontal = 16.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The spacing values in this card add up to 16 above the icon, 24
                            // before the message, 8 before the prompt and 18 under the button.
                            VerticalSpace(16.dp)

                            StyledImage(
                                config = ImageConfig(Icons.Transaction),
                                width = 48.dp,
                                height = 48.dp
                            )

                            VerticalSpace(24.dp)
                            BOXText(
                                text = emptyData.message,
                                color = getCurrentColors().basicText,
                                style = boxTextStyles.titleS,
                                textAlign = TextAlign.Center
                            )
                            VerticalSpace(8.dp)
                            BOXText(
                                text = emptyData.prompt,
                                color = getCurrentColors().basicText,
                                style = boxTextStyles.bodyMRegular,
                                textAlign = TextAlign.Center
                            )
                        }
                        // The asset field is read-only, and its clear action is reused as the only
                        // way to open the asset picker through onAssetSelectorClicked.
                        emptyData.assetSelectorData?.let {
                            VerticalSpace(24.dp)
                            // align(Alignment.Start) overrides the column's centered alignment so
                            // this label sits on the left above the field.
                            BOXText(
                                text = it.title,
                                modifier = Modifier.align(Alignment.Start).padding(start = 16.dp),
                                color = getCurrentColors().basicText,
                                style = boxTextStyles.bodyMRegular,
                            )


                            VerticalSpace(4.dp)


                            InputText(
                                modifier = Modifier.padding(horizontal = 12.dp),
                                value = it.textValue,
                                label = it.textFieldPlaceholder,
                                isEditable = false,
                                onClearClick = {
                                    viewModel.onAssetSelectorClicked()
                                }
                            )

                        }

                        VerticalSpace(24.dp)
                        // The call-to-action button uses the same handler as the nav bar's left
                        // action.
                        BoxButton(
                            modifier = Modifier.fillMaxWidth()
                                .padding(horizontal = 16.dp),
                            text = emptyData.ctaTitle,
                            onClick = {
                                viewModel.onCloseClicked()
                            }
                        )

                        VerticalSpace(18.dp)


                    }

                }


                // The list state is remembered inside this branch, so if data turns null and later
                // returns, the list starts again from the top.
                state.data?.let { couponsUiModel ->
                    val lazyListState = rememberLazyListState()
                    // The wrapper is given the same list state so it can follow the list's scroll
                    // position.
                    BoxWithShadowScrolled(lazyListState) {
                        LazyColumn(
                            state = lazyListState,
                            contentPadding = PaddingValues(16.dp)
                        ) {
                            // The whole summary card and the section title form one lazy item, so
                            // they scroll away together with the coupons.
                            item {
                                Column {
                                    BOXColumn(
                                        modifier = Modifier.fillMaxWidth()
                                            .clip(RoundedCornerShape(16.dp))
                                            .background(getCurrentColors().basicBackgroundCard),
                                        horizontalAlignment2 = Alignment.CenterHorizontally
                                    ) {

                                        VerticalSpace(16.dp)

                                        // Title and amount are stacked and centered, with the
                                        // amount in the recessive text color and 4dp below the
                                        // title.
                                        BOXText(
                                            text = couponsUiModel.savingsTitle,
                                            color = getCurrentColors().basicText,
                                            style = boxTextStyles.bodyL,
                                            textAlign = TextAlign.Center
                                        )

                                        BOXText(
                                            text = couponsUiModel.savings,
                                            modifier = Modifier.padding(top = 4.dp),
                                            color = getCurrentColors().basicTextRecessive,
                                            style = boxTextStyles.bodyMRegular,
                                            textAlign = TextAlign.Center
                                        )

                                        // This is the same read-only asset field as in the empty
                                        // card, with the same clear-action behavior.
                                        couponsUiModel.assetSelectorData?.let {
                                            VerticalSpace(24.dp)
                                            BOXText(
                                                text = it.title,
                                                modifier = Modifier.align(Alignment.Start).padding(start = 16.dp),
                                                color = getCurrentColors().basicText,
                                                style = boxTextStyles.bodyMRegular,
                                            )

                                            VerticalSpace(4.dp)

                                            InputText(
                                                modifier = Modifier.padding(horizontal = 12.dp),
                                                value = it.textValue,
                                                label = it.textFieldPlaceholder,
                                                isEditable = false,
                                                onClearClick = {
                                                    viewModel.onAssetSelectorClicked()
                                                }
                                            )
                                        }

                                        // The link row is drawn only when redeemedButtonTitle is
                                        // set, and defaultMinSize keeps its tap area at least 48dp
                                        // tall even with short text.
                                        couponsUiModel.redeemedButtonTitle?.let { linkText ->
                                            VerticalSpace(14.dp)
                                            Row(
                                                modifier = Modifier.defaultMinSize(minHeight = 48.dp)
                                                    .clip(RoundedCornerShape(boxVariables.radiusMedium))
                                                    .clickable(onClick = {
                                                        viewModel.onFilterApplied()
                                                    }),
                                                verticalAlignment = Alignment.CenterVertically
                                            ) {
                                                BOXText(
                                                    text = linkText,
                                                    color = getCurrentColors().basicTextLink,
                                                    style = boxTextStyles.bodyMBold,
                                                    textDecoration = TextDecoration.Underline
                                                )
                                                // The same icon, turned around, serves as the forward arrow
                                                StyledImage(
                                                    config = ImageConfig(Icons.Redeem),
                                                    modifier = Modifier.rotate(180f),
                                                    tint = getCurrentColors().basicTextLink.color
                                                )
                                            }
                                        }

                                        // Closing space at the bottom of the card, matching the
                                        // 16dp at its top.
                                        VerticalSpace(16.dp)
                                    }

                                    // The title is optional; when it is null, the coupons come
                                    // straight after the card with no 52dp gap.
                                    couponsUiModel.activeCouponsTitle?.let { savings ->
                                        VerticalSpace(52.dp)
                                        // The lambda parameter is named savings but holds
                                        // activeCouponsTitle.
                                        BOXText(
                                            text = savings,
                                            color = getCurrentColors().basicText,
                                            style = boxTextStyles.titleS
                                        )
                                        VerticalSpace(12.dp)

                                    }
                                }


                            }

                            // Each active coupon gets one card. The click handler is given no
                            // item, so every card makes the same onFilterApplied call as the
                            // redeemed link above. A null image gives a null imageUrl.
                            items(couponsUiModel.activeCoupons) { item ->
                                BOXCoupon(imageUrl = item.image?.getDisplayUrl(),
                                    discount = item.topText,
                                    shopName = item.middleText,
                                    expiration = item.bottomText,
                                    isActive = item.showIcon,
                                    onClick = {
                                        viewModel.onFilterApplied()
                                    })
                                // The 8dp gap also follows the last coupon, on top of the list's
                                // 16dp content padding.
                                VerticalSpace(8.dp)
                            }

                            // The spacer is added only when hideNav is true, because only then are
                            // the insets not already applied by BaseScreen.
                            if (hideNav)
                            item {
                                Spacer(modifier = Modifier.navigationBarsPadding())
                            }
                        }
                    }

                }
            }


            state.selectRedeemedCouponsData?.let { redeemCouponBSUiModel ->
                BOXRedeemedCouponBS(redeemCouponBSUiModel, {
                    // The overlay appears whenever selectRedeemedCouponsData is set, whatever the
                    // loading state. Dismissing it calls onClearSelection, so hiding it depends on
                    // the view model clearing that field.
                    viewModel.onClearSelection()
                })
            }

        })
}
