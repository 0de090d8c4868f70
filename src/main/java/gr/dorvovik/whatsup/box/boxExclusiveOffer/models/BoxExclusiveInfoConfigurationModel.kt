/*
 * All properties are constructor parameters defaulting to null, so any subset can be passed by
 * name.
 */
package gr.dorvovik.whatsup.box.boxExclusiveOffer.models

open class BoxExclusiveInfoConfigurationModel(
    var title: String? = null,
    var description: String? = null,
    var infoList: ArrayList<String>? = null,
    var infoTitles: ArrayList<String>? = null,
    var details: String? = null,
    var buttonTitle: String? = null
)
