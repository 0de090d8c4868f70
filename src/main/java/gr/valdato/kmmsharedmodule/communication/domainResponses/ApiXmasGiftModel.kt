/*
 * Serializable gift record with donation and eligibility flags, status, assets and recipient; each
 * field is nullable and defaults to null.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import kotlinx.serialization.Serializable

@Serializable
class ApiXmasGiftModel {
    var eligibleToDonate: Boolean? = null
    var giftId: String? = null
    var eligible: Boolean? = null
    var status: String? = null
    var asset: String? = null
    var giftType: String? = null
    /**
     * Stored as a raw string; no date parsing happens here.
     */
    var completionDate: String? = null
    var donorAsset: String? = null
    var donatedTo: String? = null
}
