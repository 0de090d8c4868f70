/*
 * Mutable record of one experience: event place and date, contest state and links, coupon data and
 * an optional custom button, with every field starting as null, zero or false.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import gr.valdato.kmmsharedmodule.base.communication.repositories.EntityModel
import iz.f_2
import iz.g_2
import k30.j_2

@j_2
open class KmmExperienceModel: EntityModel(), g_2 {

    /**
     * Holds Int values in an f_2 container and stays null until contests are set.
     */
    var contests: f_2<Int>? = null

    var details: String? = null

    var eventLocation: String? = null

    /**
     * Starts at zero until assigned, like drawDate.
     */
    var eventDate: Long  = 0L

    var contestType: String? = null

    var contestParticipations: Int = 0

    var contestWon:  Boolean = false

    var contestTermsAccepted: Boolean = false

    var contestTermsPath: String? = null

    var contestNextStepsPath: String? = null

    var contestRejectionButtonTitle: String? = null

    var dayText: String? = null

    var drawDate: Long = 0L

    var couponCampaignId: String? = null

    var couponRedirectionUrl: String? = null

    var couponQrSubtitle: String? = null

    /**
     * Null when no custom button model is attached.
     */
    var customButton: KmmExperienceCustomButtonModel? = null

    // Redesign fields

    var eventLocationRedesign: String? = null
}
