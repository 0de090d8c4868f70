/*
 * Draws a coupon section: a singular coupons subtitle and, only when the state holds a coupon, one
 * CouponElement built from that coupon. Strings and colours come from the application context and
 * theme. Tapping the element's action icon runs CouponCopyAction, which calls the view model's
 * coupon copy handler.
 */
package diy.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.coupon.CouponElement
import app.theme2.Typography
import app.util3.DateUtils
import app.util3.ImageLoader
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.valdato.kmmsharedmodule.logic.dorvovikTv.models.KmmCouponIconType
import gr.valdato.kmmsharedmodule.logic.store.diy.DiyMainState
import gr.valdato.kmmsharedmodule.logic.store.diy.DiyMainViewModel
import app.coupon.CouponItemProps

class CouponSection(private val state: DiyMainState, private val model: DiyMainViewModel) {
    @Composable
    fun content(sectionModifier: ColumnScope) {
        // The subtitle is drawn even when there is no coupon.
        Text(
            text = DSQApplication.getAppContext().getString(R.string.coupons_history_deals_subtitle_singular),
            color = DSQApplication.colors().textColor().color(),
            style = Typography.button.toTextStyle(),
        )
        // With a null coupon, nothing is drawn after the subtitle.
        state.coupon?.let {
            // Missing fields fall back to the fixed labels "Title" and "Coupon code". For the
            // expiry, an absent expirationDate is parsed as an empty string, and a null parse
            // result is formatted as 0 milliseconds. A missing logo path uses the contest logo
            // placeholder.
            CouponElement(
                CouponItemProps(
                    title = it.thirdPartyModel?.title ?: "Title",
                    descriptionLabel = it.coupon?.couponCode ?: "Coupon code",
                    expirationText = DSQApplication.getAppContext().getString(
                        R.string.vault_expiration_date,
                        DateUtils.formatDateTimeMinutes(DateUtils.parseIsoDateTime(it.coupon?.expirationDate ?: "")?.millis ?: 0L)
                    ),
                    iconType = KmmCouponIconType.COPY,
                    logoImage = ImageLoader.buildIconWithPlaceholder(
                        iconPath = it.thirdPartyModel?.logoImagePath,
                        placeHolder = R.drawable.whats_up_contest_logo
                    ),
                ),
                onActionClick = CouponCopyAction(model)
            )
        }
    }
}
