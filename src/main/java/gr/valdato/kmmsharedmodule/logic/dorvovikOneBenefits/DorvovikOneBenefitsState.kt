/*
 * Holds what the benefits screen shows, and defaults to an idle, empty view with no error.
 */
package gr.valdato.kmmsharedmodule.logic.dorvovikOneBenefits

import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmDorvovikOneBenefitModel

/**
 * Every field is var, so an instance can change after it is built.
 */
data class DorvovikOneBenefitsState(
    var loading: Boolean = false,
    var description: String? = null,
    var details: String? = null,
    var benefits: ArrayList<KmmDorvovikOneBenefitModel> = arrayListOf(),
    var showError: Boolean = false,
)
