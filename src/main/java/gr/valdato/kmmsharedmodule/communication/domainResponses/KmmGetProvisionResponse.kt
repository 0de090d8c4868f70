/*
 * Adds one nullable BoxCouponModel to KmmBaseResponse, null until assigned.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse

class KmmGetProvisionResponse : KmmBaseResponse() {
    var boxCouponModel: BoxCouponModel? = null
}
