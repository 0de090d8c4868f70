/*
 * Response model for a token summary: available tokens, birthdate data, expiry dates and an
 * active-token count, all nullable.
 */
package gr.dorvovik.whatsup.services.domainmodels

import gr.dorvovik.whatsup.models.configurationmodels.AvailableTokenInfoModel
import java.util.ArrayList

class GetTokenSummaryResponse : BaseResponse() {
    /**
     * Stays null until set, unlike the empty-list defaults of the offer response.
     */
    var availableTokens: ArrayList<AvailableTokenInfoModel>? = null
    var birthdate: String? = null
    var canChangeBirthdate: Boolean? = null
    var earliestExpDate: String? = null
    var earliestMysteryExpDate: String? = null
    var numOfActiveTokens: Int? = null
}
