/*
 * Extends the base response with a raw JSON string and an optional KmmThirdPartyCouponModel from
 * the db models package, both null until set.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse
import gr.valdato.kmmsharedmodule.db.models.KmmThirdPartyCouponModel

class KmmJsonResponse : KmmBaseResponse() {

    var jsonResponse: String? = null
    var coupon: KmmThirdPartyCouponModel? = null

}
