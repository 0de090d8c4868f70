package coupon

import androidx.compose.foundation.layout.f
import androidx.compose.foundation.layout.h
import androidx.compose.foundation.layout.i
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.coupon.CouponItemProps
import app.coupon.couponElement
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
import s1.b
import ui.containers.RADDColumn
import y0.a

@Composable
fun TvCouponsHistoryScreen(viewModel: CouponsHistoryViewModel, callbacks: (CouponsHistoryFlow) -> Unit) {
    val _viewState = CouponsHistoryState()

    watchEvents(viewModel, callbacks)
    // Starts from a fresh CouponsHistoryState and may still be null, so every read below is
    // null-safe.
    val viewState by observeState(viewModel, _viewState)

    RADDColumn(
        Modifier.f(),
        badges = listOf(
            BadgeItem(DSQApplication.getInstance().badge)
        ),
        contentPadding = PaddingValues(Dp(Dimens.instance.chipHeight)),
    ) {
        val headerProps = SimpleHeaderProps(
            titleText = viewState?.title,
            startIcon = ButtonIcon(R.drawable.sr_close_icon)
        )
        // Back and close do the same thing here: both end the state through the view model.
        SimpleHeader.showHeader(
            props = headerProps,
            onBack = {
                viewModel.closeState()
            },
            onClose = {
                viewModel.closeState()
            }
        )
        // The presence of an empty state alone decides between the list and the empty content,
        // whatever the coupon list holds.
        val emptyState = viewState?.data?.emptyState
        // Without an empty state the coupon list is shown
        if (emptyState == null) {
            RADDColumn(
                Modifier.h(),
                spacing = Dp(Dimens.instance.fineInsetMedium),
                contentPadding = PaddingValues(Dimens.instance.fineInsetMedium),
            ) {
                b(
                    viewState?.data?.listTitle ?: "",
                    color = DSQApplication.colors.primaryText,
                    style = Typography.instance.button.style
                )

                CouponListView(
                    modifier = Modifier.a(1f),
                    model = viewState?.data,
                    viewModel = viewModel
                )
            }
        } else {
            // Icon, text and headline are each optional; a missing drawable id gives no icon.
            CouponEmptyContent(
                modifier = Modifier.a(1f).h(),
                icon = viewState?.data?.emptyState?.imageResource?.drawableResId?.let {
                    ButtonIcon(it)
                },
                text = viewState?.data?.emptyState?.description,
                headline = viewState?.data?.emptyState?.title,
            )
        }
    }
}

@Composable
private fun CouponListView(modifier: Modifier, model: KmmCouponHistoryCategoryModel?, viewModel: CouponsHistoryViewModel) {
    LazyColumn(
        modifier.h(),
        LazyListState(0),
    ) {
        // A null model or a null coupon list yields zero rows instead of failing.
        val couponsCount = model?.couponsList?.size ?: 0
        items(
            count = couponsCount
        ) { index ->
            val coupon = model?.couponsList?.getOrNull(index)
            // getOrNull keeps a stale index from throwing if the list shrinks between counting and
            // composing. A missing coupon renders nothing, not even its spacer.
            if (coupon != null) {
                couponElement(
                    props = CouponItemProps(coupon).apply {
                        logoImage = getCouponIcon(coupon)
                    },
                    onClick = {
                        if (coupon.iconType != KmmCouponIconType.COPY) {
                            viewModel.onCouponClicked(index)
                        }
                    },
                    onInfoClicked = {
                        viewModel.onCouponClicked(index)
                    }
                )

                // The spacer follows every coupon, the last one included.
                a(
                    modifier = Modifier.i(Dimens.instance.insetMedium)
                )
            }
        }
    }
}

// Remote image first, then the bundled resource, then the default logo
private fun getCouponIcon(coupon: KmmCouponModel): ButtonIcon {
    return if (coupon.imagePath != null) {
        // A remote path wins even when a bundled resource exists; the default logo shows while it
        // loads.
        ImageLoader.buildIconWithPlaceholder(
            coupon.imagePath,
            R.drawable.whats_up_contest_logo
        )
    } else if (coupon.imageResource?.drawableResId != null) {
        // The branch condition already proved the id non-null; the elvis only satisfies the
        // nullable type, so 0 is never passed.
        ButtonIcon(coupon.imageResource?.drawableResId ?: 0)
    } else {
        ButtonIcon(R.drawable.whats_up_contest_logo)
    }
}
