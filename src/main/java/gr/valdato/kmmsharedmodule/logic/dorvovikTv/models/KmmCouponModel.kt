/*
 * Holds one coupon's display and state data in a mutable serializable record: image, title,
 * description and expiration props, icon type, active flag, contest status, linked experience and
 * won time.
 */
package gr.valdato.kmmsharedmodule.logic.dorvovikTv.models

import gr.valdato.kmmsharedmodule.base.UuidGenerator
import gr.valdato.kmmsharedmodule.db.models.experiences.KmmExperienceModel
import dev.icerock.moko.resources.ImageResource
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class KmmCouponModel(
    var randomId: String = UuidGenerator().generate(),

    var imagePath: String? = null,
    @Transient
    var imageResource: ImageResource? = null,

    var title: String? = null,
    var description: KmmCouponDescriptionProps? = null,
    var expiration: KmmCouponDescriptionProps? = null,
    var iconType: KmmCouponIconType = KmmCouponIconType.NONE,
    var isActive: Boolean = true,
    var contestCouponStatus: String? = null,
    var experienceModel: KmmExperienceModel? = null,

    var wonDate: Long? = null
)
