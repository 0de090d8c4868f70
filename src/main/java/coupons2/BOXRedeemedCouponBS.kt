/*
 * Shows the redeemed coupon history in a bottom sheet titled with data.title, and closing the
 * sheet calls onClose. Each entry of data.redeemedCoupons becomes a RedeemedCoupon row in a lazily
 * composed list inside a rounded, padded container. A thin inset divider separates neighbouring
 * rows.
 */
package coupons2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import coupons.KmmCouponsState
import app.box.modifier.background
import alertdialog.BOXBottomSheet
import alertdialog.BottomSheetConfig
import box.theme.boxVariables
import box.theme.getCurrentColors

@Composable
fun BOXRedeemedCouponBS(
    data: KmmCouponsState.RedeemedCouponsHistoryData,
    onClose: () -> Unit,
) {
    // The sheet gets its title, close callback and content lambda through a single
    // BottomSheetConfig.
    BOXBottomSheet(
        BottomSheetConfig(
            title = data.title,
            onClose = onClose,
            content = {
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 24.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(boxVariables.radiusRegular))
                        .background(getCurrentColors().basicBackground),
                ) {
                    // The list composes rows lazily as they scroll into view; an empty
                    // redeemedCoupons list leaves only the padded, rounded container.
                    LazyColumn {
                        // The index is needed for the divider check: with three coupons lastIndex
                        // is 2, so dividers follow rows 0 and 1 only, and a single coupon gets
                        // none.
                        itemsIndexed(
                            items = data.redeemedCoupons,
                        ) { i, coupon ->
                            RedeemedCoupon(
                                imageUrl = coupon.image,
                                topLeft = coupon.topLeft,
                                bottomLeft = coupon.bottomLeft,
                                topRight = coupon.topRight,
                                redeemedDateText = coupon.redeemedDateText,
                            )
                            // Divider between items, not after the last one
                            if (i < data.redeemedCoupons.lastIndex) {
                                // The divider starts 64dp in from the left edge and is 1dp high,
                                // drawn in the subtle stroke colour.
                                Box(
                                    modifier = Modifier
                                        .padding(start = 64.dp)
                                        .height(1.dp)
                                        .fillMaxWidth()
                                        .background(getCurrentColors().basicStrokeSubtle),
                                )
                            }
                        }
                    }
                }
            },
        ),
    )
}
