/*
 * Builds a CID_CREATEADDRESS request that sends a new address for a user. The constructor appends
 * attributes to requestBody in a fixed order: process first, then the stored token, guid and
 * cid_token when each is non-empty, then the address fields. Each textual address field is sent
 * only when it is non-null and non-empty, so blank fields are omitted rather than sent as empty
 * values. Latitude and longitude are always sent, converted to text.
 */
package gr.dorvovik.whatsup.services.request

import app.config.AppConfigStore
import gr.dorvovik.whatsup.models.AddressModel
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData
import com.google.gson.annotations.SerializedName

class DorvovikIdCreateNewAddressRequest(
    guidString: String?,
    dorvovikIdToken: String?,
    address: AddressModel
) {
    /**
     * Must stay declared above init: property initializers and init blocks run in declaration
     * order, and init writes into this object.
     */
    @SerializedName("TSO_DATA")
    val requestBody: ApiRequestMultipleData = ApiRequestMultipleData()

    @Transient
    val process = "CID_CREATEADDRESS"

    init {
        val processModel = ApiAttributeModel(process, "PROCESS")
        requestBody.attributes.attribute.add(processModel)

        // Token comes after PROCESS here, the reverse of the other requests; the order only
        // matters if the receiver depends on attribute position.
        if (AppConfigStore.getInstance().authToken.isNullOrEmpty().not()) {
            val tokenModel = ApiAttributeModel(AppConfigStore.getInstance().authToken, "TOKEN")
            requestBody.attributes.attribute.add(tokenModel)
        }

        // Both identifiers are optional; a null or empty value simply drops that attribute.
        if (guidString.isNullOrEmpty().not()) {
            val guidModel = ApiAttributeModel(guidString, "guid")
            requestBody.attributes.attribute.add(guidModel)
        }

        if (dorvovikIdToken.isNullOrEmpty().not()) {
            val dorvovikIdModel = ApiAttributeModel(dorvovikIdToken, "cid_token")
            requestBody.attributes.attribute.add(dorvovikIdModel)
        }

        // Runs last, so the address attributes always follow the process and identity attributes.
        addAddressParameters(address)
    }

    /**
     * Appends one attribute per non-empty address field, keyed by that field's name. With alias
     * "Home", an empty floor and a null comments field, only addressAlias is added from those
     * three.
     */
    private fun addAddressParameters(addressModel: AddressModel) {
        if (addressModel.addressAlias.isNullOrEmpty().not()) {
            val addressAliasModel =
                ApiAttributeModel(addressModel.addressAlias, "addressAlias")
            requestBody.attributes.attribute.add(addressAliasModel)
        }

        if (addressModel.userLastName.isNullOrEmpty().not()) {
            val userLastNameModel =
                ApiAttributeModel(addressModel.userLastName, "userLastName")
            requestBody.attributes.attribute.add(userLastNameModel)
        }

        if (addressModel.userFirstName.isNullOrEmpty().not()) {
            val userFirstNameModel =
                ApiAttributeModel(addressModel.userFirstName, "userFirstName")
            requestBody.attributes.attribute.add(userFirstNameModel)
        }

        if (addressModel.streetNumber.isNullOrEmpty().not()) {
            val streetNumberModel =
                ApiAttributeModel(addressModel.streetNumber, "streetNumber")
            requestBody.attributes.attribute.add(streetNumberModel)
        }

        if (addressModel.comments.isNullOrEmpty().not()) {
            val commentsModel =
                ApiAttributeModel(addressModel.comments, "comments")
            requestBody.attributes.attribute.add(commentsModel)
        }

        if (addressModel.floor.isNullOrEmpty().not()) {
            val floorModel =
                ApiAttributeModel(addressModel.floor, "floor")
            requestBody.attributes.attribute.add(floorModel)
        }

        if (addressModel.doorBellName.isNullOrEmpty().not()) {
            val doorBellNameModel =
                ApiAttributeModel(addressModel.doorBellName, "doorBellName")
            requestBody.attributes.attribute.add(doorBellNameModel)
        }

        if (addressModel.street.isNullOrEmpty().not()) {
            val streetModel =
                ApiAttributeModel(addressModel.street, "street")
            requestBody.attributes.attribute.add(streetModel)
        }

        if (addressModel.city.isNullOrEmpty().not()) {
            val cityModel =
                ApiAttributeModel(addressModel.city, "city")
            requestBody.attributes.attribute.add(cityModel)
        }

        if (addressModel.zipcode.isNullOrEmpty().not()) {
            val zipcodeModel =
                ApiAttributeModel(addressModel.zipcode, "zipcode")
            requestBody.attributes.attribute.add(zipcodeModel)
        }

        if (addressModel.region.isNullOrEmpty().not()) {
            val regionModel =
                ApiAttributeModel(addressModel.region, "region")
            requestBody.attributes.attribute.add(regionModel)
        }

        // Added unconditionally: the value's toString text is sent, so coordinates are present
        // even when every other field is blank.
        val latitudeModel =
            ApiAttributeModel("${addressModel.latitude}", "latitude")
        requestBody.attributes.attribute.add(latitudeModel)

        val longitudeModel =
            ApiAttributeModel("${addressModel.longitude}", "longitude")
        requestBody.attributes.attribute.add(longitudeModel)
    }

}
