/*
 * Request data that carries latitude and longitude as attributes.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests

class KmmGetBoxShopsRequestData (
    latitude: String,
    longitude: String,
    processValue: String
) : KmmApiRequestData(processValue) {

    init {
        // Both additions are skipped if attributes or its list is null.
        attributes?.attribute?.add(ApiAttributeModel(latitude, "LATITUDE") )
        attributes?.attribute?.add(ApiAttributeModel(longitude, "LONGITUDE") )
    }

}
