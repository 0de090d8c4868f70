/*
 * Holds homepage, internet, voice and SMS prices as nullable text.
 */
package gr.dorvovik.whatsup.models

open class PermanentRoamerPricesModel(
    var homepagePrice: String? = null,
    var internetPrice: String? = null,
    var voicePrice: String? = null,
    var smsPrice: String? = null
)
