/*
 * Builds the attributes for an online product request. The constructor adds a fixed ACTION
 * attribute, then an optional COMMUNITY attribute, then a PRODUCTS sublist. That sublist holds
 * numbered service-name entries built by prepareAttributesList.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests.store

import gr.valdato.kmmsharedmodule.communication.apiRequests.ApiAttributeModel
import gr.valdato.kmmsharedmodule.communication.apiRequests.ApiAttributeSublist
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiRequestData
import kotlinx.serialization.Serializable

@Serializable
class KmmApiOnlineProductRequestData : KmmApiRequestData {
    constructor(
        products: ArrayList<String>,
        processValue: String,
        communityString: String? = null
    ) : super(processValue) {
        //add def action
        val actionModel = ApiAttributeModel(
            "CHECKELIGIBILITYSPECIFICBUNDLES",
            RequestsAttributesNameConst.ACTION
        )
        // The safe calls drop the attribute silently if the base class left attributes or its
        // attribute list null; the same applies to every add below.
        this.attributes?.attribute?.add(actionModel)

        communityString?.let {
            //add community
            val communityModel = ApiAttributeModel(
                it,
                RequestsAttributesNameConst.COMMUNITY
            )
            this.attributes?.attribute?.add(communityModel)
        }


        //prepare products
        val productsList = prepareAttributesList(products)

        //add to request data

        val attributeSublist = ApiAttributeSublist(
            RequestsAttributesNameConst.PRODUCTS,
            productsList
        )
        this.attributes?.list?.add(attributeSublist)
    }

    private fun prepareAttributesList(products: ArrayList<String>): ArrayList<ApiAttributeModel> {
        var index = 0
        val list = arrayListOf<ApiAttributeModel>()
        products.forEach {
            // Numbering starts at 1 because index is incremented before it is used, so products
            // ["a","b"] give the names SERVICENAME1 and SERVICENAME2. An empty list yields an
            // empty PRODUCTS sublist, which is still added.
            index++
            val attributeModel =
                ApiAttributeModel(it, RequestsAttributesNameConst.SERVICENAME + index)
            list.add(attributeModel)
        }
        return list

    }
}
