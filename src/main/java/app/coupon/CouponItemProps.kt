/*
 * Holds the display data for one coupon item, set either directly through the internal primary
 * constructor or copied from a shared coupon model by the secondary constructor. The stored icon
 * type also decides the accessibility wording that the two description methods return.
 */
package app.coupon

import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.valdato.kmmsharedmodule.db.models.experiences.KmmExperienceModel
import gr.valdato.kmmsharedmodule.logic.dorvovikTv.models.KmmCouponIconType
import gr.valdato.kmmsharedmodule.logic.dorvovikTv.models.KmmCouponModel
import radd.atoms.ButtonIcon
import radd.atoms.IconSource

data class CouponItemProps internal constructor(
    var title: String? = null,
    var descriptionLabel: String? = null,
    private var descriptionIcon: IconSource? = null,
    var expirationText: String? = null,
    var expirationIcon: IconSource? = null,
    var iconType: KmmCouponIconType = KmmCouponIconType.NONE,
    var isActive: Boolean = true,
    var logoImage: ButtonIcon? = null,
    private val experienceModel: KmmExperienceModel? = null,
    private val isActionClickClickable: Boolean = false
) {
    /**
     * Starts from all defaults through this() and then copies fields across, so experienceModel
     * stays null and isActionClickClickable stays false for coupons built this way. Description
     * and expiration icons are wrapped only when the model supplies an image.
     */
    constructor(
        kmmCouponModel: KmmCouponModel
    ) : this() {
        title = kmmCouponModel.title
        descriptionLabel = kmmCouponModel.description?.descriptionText
        descriptionIcon = kmmCouponModel.description?.descriptionImage?.let { IconSource(it.drawableResId) }
        expirationText = kmmCouponModel.expiration?.descriptionText
        expirationIcon = kmmCouponModel.expiration?.descriptionImage?.let { IconSource(it.drawableResId) }
        iconType = kmmCouponModel.iconType
        isActive = kmmCouponModel.isActive
        logoImage = kmmCouponModel.imagePath?.let { ButtonIcon(it) }
    }

    fun getAccessibilityContentDescription(): String? {
        return when (iconType) {
            KmmCouponIconType.COPY -> DSQApplication.getAppContext().getString(R.string.a11y_copy_button_content_description)
            else -> null
        }
    }

    /**
     * COPY and REDIRECTION each resolve their own string from the application context at call
     * time; any other icon type, NONE included, gives null. The content description, by contrast,
     * only has text for COPY.
     */
    fun getAccessibilityActionDescription(): String? {
        return when (iconType) {
            KmmCouponIconType.COPY -> DSQApplication.getAppContext().getString(R.string.a11y_copy_button_action_description)
            KmmCouponIconType.REDIRECTION -> DSQApplication.getAppContext().getString(R.string.a11y_redirection_button_action_description)
            else -> null
        }
    }
}
