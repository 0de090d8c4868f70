/*
 * Describes one offer button; its design type and action are plain nullable strings.
 */
package gr.valdato.kmmsharedmodule.logic.ccms.details

data class KmmContextualOfferButtonModel(
    var designType: String? = null,
    var action: String? = null,
    var text: String? = null,
    var url: String? = null,
    var isDisabled: Boolean = false
)
