/*
 * Builds request data that, on construction, appends a "categories" sublist of four benefit
 * attributes to the attributes inherited from KmmApiRequestData.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests

class KmmVerticalsRequestData(processValue: String): KmmApiRequestData(processValue) {

    init {
        // attributes sublist with the vertical benefit categories
        val attrList: MutableList<ApiAttributeModel> = mutableListOf()
        attrList.add(ApiAttributeModel("Exampletel C1 Vertical Obritec Benefits", "item1"))
        attrList.add(ApiAttributeModel("Exampletel C1 Vertical BOX Benefits", "item2"))
        attrList.add(ApiAttributeModel("Exampletel C1 Vertical Insurance Benefits", "item3"))
        attrList.add(ApiAttributeModel("Exampletel C1 Vertical Smarthome Benefits", "item4"))
        // The sublist keeps insertion order, so the keys appear as item1 through item4.
        val attrSublist = ApiAttributeSublist("categories", attrList)

        // If the inherited attributes or its list is null, the sublist is not added and no error
        // is raised.
        attributes?.list?.add(attrSublist)
    }
}
