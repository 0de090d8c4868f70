/*
 * Plain mutable holder for contest data, without a serialization annotation; every property starts
 * null and all except claimed are Strings.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

class ContestModel {
    var activationdate: String? = null
    var claimed: Boolean? = null
    var contestId: String? = null
    var couponCode: String? = null
    var needsconfirmationtill: String? = null
    var shared_at: String? = null
    var status: String? = null

}
