/*
 * Describes one benefit as a contest id, type and quantity, all nullable strings.
 */
package gr.dorvovik.whatsup.services.domainmodels

class ExperiencesGameBenefitsModel {
    var contestId: String? = null
    var type: String? = null
    var quantity: String? = null
}
