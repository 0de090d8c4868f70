/*
 * Renders a coupon history screen in Compose from a CouponsHistoryViewModel. The screen subscribes
 * to the view model's events and state, then draws a header whose back and close buttons both call
 * closeState. Below the header it shows either a lazily built coupon list or an empty-state panel.
 * List rows report taps to the view model by their index, and getCouponIcon picks each row's logo.
 */
package coupon

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.coupon.CouponItemProps
import app.coupon.CouponElement
import app.shadow.BadgeItem
import app.shadow.PaddingValues
import app.theme2.Dimens
import app.theme2.Typography
import app.util3.ImageLoader
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.observeState
import gr.dorvovik.whatsup.watchEvents
import gr.valdato.kmmsharedmodule.logic.dorvovikTv.CouponsHistoryFlow
import gr.valdato.kmmsharedmodule.logic.dorvovikTv.CouponsHistoryState
import gr.valdato.kmmsharedmodule.logic.dorvovikTv.CouponsHistoryViewModel
import gr.valdato.kmmsharedmodule.logic.dorvovikTv.models.KmmCouponHistoryCategoryModel
import gr.valdato.kmmsharedmodule.logic.dorvovikTv.models.KmmCouponIconType
import gr.valdato.kmmsharedmodule.logic.dorvovikTv.models.KmmCouponModel
import headers.SimpleHeader
import headers.SimpleHeaderProps
import radd.atoms.ButtonIcon
import androidx.compose.material3.Text
import ui.containers.RADDColumn

@Composable
fun TvCouponsHistoryScreen(viewModel: CouponsHistoryViewModel, callbacks: (CouponsHistoryFlow) -> Unit) {
    // A new CouponsHistoryState is built on each composition and passed to observeState as its
    // starting value.
    val _viewState = CouponsHistoryState()

    watchEvents(viewModel, callbacks)
    // viewState is nullable, so every read below uses safe calls and falls back to an empty string
    // or a null prop.
    val viewState by observeState(viewModel, _viewState)

    RADDColumn(
        Modifier.fillMaxSize(),
        background = listOf(
            BadgeItem(DSQApplication.colors().background)
        ),
        padding = PaddingValues(Dimens.instance.chipHeight),
    ) {
        val headerProps = SimpleHeaderProps(
            titleText = viewState?.title,
            startIcon = ButtonIcon(R.drawable.sr_close_icon)
        )
        // Back and close share the same handler, so either button has the same effect on the view
        // model.
        SimpleHeader(
            props = headerProps,
            onBackClick = {
                viewModel.closeState()
            },
            onCloseClick = {
                viewModel.closeState()
            }
        )
        val emptyState = viewState?.data?.emptyState
        // Without an empty state the coupon list is shown
        if (emptyState == null) {
            RADDColumn(
                Modifier.fillMaxWidth(),
                spacing = Dimens.instance.fineInsetMedium,
                padding = PaddingValues(Dimens.instance.fineInsetMedium),
            ) {
                Text(
                    viewState?.data?.listTitle ?: "",
                    color = DSQApplication.colors().primaryText.color,
                    style = Typography.instance.button.textStyle
                )

                // weight(1f) gives the list the height left below the title inside the column, so
                // it scrolls within that space.
                CouponListView(
                    modifier = Modifier.weight(1f),
                    model = viewState?.data,
                    viewModel = viewModel
                )
            }
        } else {
            // The icon is null when the empty state has no drawable id, and either text may be
            // null.
            CouponEmptyContent(
                modifier = Modifier.weight(1f).fillMaxWidth(),
                icon = viewState?.data?.emptyState?.imageResource?.drawableResId?.let {
                    ButtonIcon(it)
                },
                secondText = viewState?.data?.emptyState?.description,
                firstText = viewState?.data?.emptyState?.title,
            )
        }
    }
}

@Composable
private fun CouponListView(modifier: Modifier, model: KmmCouponHistoryCategoryModel?, viewModel: CouponsHistoryViewModel) {
    LazyColumn(
        modifier.fillMaxWidth(),
        rememberLazyListState(),
    ) {
        // A null model or list gives a count of 0, so no rows are built.
        val couponsCount = model?.couponsList?.size ?: 0
        items(
            count = couponsCount
        ) { index ->
            val coupon = model?.couponsList?.getOrNull(index)
            if (coupon != null) {
                CouponElement(
                    couponItemProps = CouponItemProps(coupon).apply {
                        logoImage = getCouponIcon(coupon)
                    },
                    onClick = {
                        if (coupon.iconType != KmmCouponIconType.COPY) {
                            viewModel.onCouponClicked(index)
                        }
                    },
                    onActionClick = {
                        viewModel.onCouponClicked(index)
                    }
                )

                // The gap follows every drawn coupon, including the last.
                Spacer(
                    modifier = Modifier.height(Dimens.instance.insetMedium)
                )
            }
        }
    }
}

// Remote image first, then the bundled resource, then the default logo
private fun getCouponIcon(coupon: KmmCouponModel): ButtonIcon {
    return if (coupon.imagePath != null) {
        // The contest logo serves as the placeholder while the remote image is not shown.
        ImageLoader.buildIconWithPlaceholder(
            coupon.imagePath,
            R.drawable.whats_up_contest_logo
        )
    } else if (coupon.imageResource?.drawableResId != null) {
        // This branch runs only after drawableResId tested non-null, so the id is normally passed
        // through unchanged.
        ButtonIcon(coupon.imageResource?.drawableResId ?: 0)
    } else {
        ButtonIcon(R.drawable.whats_up_contest_logo)
    }
}
