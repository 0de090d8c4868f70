/*
 * Builds the data for a BAR request. The selected action becomes a BARACTION attribute, and each
 * non-empty white or black list becomes a named sublist of numbered records.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests.store.fiveDigits

import gr.valdato.kmmsharedmodule.communication.apiRequests.ApiAttributeModel
import gr.valdato.kmmsharedmodule.communication.apiRequests.ApiAttributeSublist
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiRequestData
import kotlinx.serialization.Serializable

@Serializable
class KmmBarRequestData : KmmApiRequestData {

    constructor(
        processValue: String,
        whiteList: ArrayList<String>,
        blackList: ArrayList<String>,
        actionSelected: String
    ) : super(processValue) {
        val actionModel =
            ApiAttributeModel(actionSelected, "BARACTION")
        // If the inherited attributes or their attribute list is null, the action is silently not
        // added.
        attributes?.attribute?.add(actionModel)

        // An empty whitelist adds no WHITELIST sublist, but a list of only empty strings still
        // adds an empty one.
        if (whiteList.isNotEmpty()) {
            val whiteListAttributesModel: MutableList<ApiAttributeModel> = mutableListOf()
            whiteList.forEachIndexed { index, element ->
                if (element.isNotEmpty()) {
                    // Numbering follows the original index, so skipped empty entries leave gaps:
                    // ["a", "", "b"] gives RECORD1 and RECORD3.
                    val att = ApiAttributeModel(element, "RECORD${index + 1}")
                    whiteListAttributesModel.add(att)
                }
            }

            val whiteListModel =
                ApiAttributeSublist("WHITELIST", whiteListAttributesModel)

            attributes?.list?.add(whiteListModel)
        }

        // Follows the same rules as the whitelist and adds a BLACKLIST sublist after any
        // WHITELIST.
        if (blackList.isNotEmpty()) {
            val blackListAttributesModel: MutableList<ApiAttributeModel> = mutableListOf()
            blackList.forEachIndexed { index, element ->
                if (element.isNotEmpty()) {
                    val att = ApiAttributeModel(element, "RECORD${index + 1}")
                    blackListAttributesModel.add(att)
                }
            }

            val blackListModel =
                ApiAttributeSublist("BLACKLIST", blackListAttributesModel)

            attributes?.list?.add(blackListModel)
        }
    }

}
