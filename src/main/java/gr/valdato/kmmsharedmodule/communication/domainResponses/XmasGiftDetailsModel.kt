/*
 * A mutable, serializable data holder whose nullable fields are all optional, so partial payloads
 * still decode.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import kotlinx.serialization.Serializable

/**
 * Absent keys stay null when decoded, and the nested KmmBundleModel and ReceivedModel types must
 * be serializable too, or the generated serializer fails to compile.
 */
@Serializable
data class XmasGiftDetailsModel(
    var title: String? = null,
    var imagePath: String? = null,
    var description: String? = null,
    var details: String? = null,
    var duration: String? = null,
    var postPaidService: String? = null,
    var prepaidDonation: String? = null,
    var prepaidSelf: String? = null,
    var bundles: ArrayList<KmmBundleModel>? = null,
    var coupon: String? = null,
    var couponDescription: String? = null,
    var couponExpiration: Long? = null,
    var boxDeepLink: String? = null,
    var isDonateOnly: Boolean? = null,
    var receivedModel: ReceivedModel? = null,
)
