/*
 * Converts KmmApiRequestMultipleData to and from the TSO_DATA JSON shape by hand. Encoding walks
 * the four descriptor elements in index order. Decoding reads the whole JSON object, decodes the
 * header and result directly, and then builds the attributes through getApiAttributes.
 * getApiAttributes relies on parseTsoAttributes and parseApiList, and parseApiList calls
 * createSublist, which calls both parsers again, so nested lists are read recursively. Each parser
 * accepts an array under its key and falls back to a single object when the value is not an array.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

object WUSerializer : KSerializer<KmmApiRequestMultipleData> {

    /**
     * The element order fixes the indexes 0 to 3 that serialize passes when it writes each field,
     * so the two must stay in step.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("TSO_DATA") {
            element("TSOheader", ApiRequestHeader.serializer().descriptor)
            element("TSOattributes", ApiAttributeList.serializer().descriptor, isOptional = true)
            element("list", ApiAttributeSublist.serializer().descriptor, isOptional = true)
            element("TSOresult", KmmWUErrorModel.serializer().descriptor, isOptional = true)
        }

    private fun createSublist(data: JsonElement):ApiAttributeSublist{
        val jsonObject = data.jsonObject
        val sublist_name = jsonObject["@name"]
        val sublist_value = jsonObject["@value"]
        val displayName = sublist_name?.let {
            val json = Json
            json.decodeFromJsonElement<String>(it)
        }
        val value = sublist_value?.let {
            val json = Json
            json.decodeFromJsonElement<String>(it)
        }
        // Both parsers return the ArrayList they create, possibly empty, so these casts hold.
        val sublist_tsoattributes = parseTsoAttributes(jsonObject) as ArrayList<ApiAttributeModel>
        val sublist_apiList = parseApiList(jsonObject) as ArrayList<ApiAttributeSublist>
        return ApiAttributeSublist(displayName, value ,sublist_tsoattributes , sublist_apiList)
    }

    /**
     * With a null or empty object this still returns a list whose attribute and list fields are
     * both empty.
     */
    private fun getApiAttributes(attributes: JsonObject?): ApiAttributeList? {
        val lApiAttributes = ApiAttributeList()
        lApiAttributes.attribute = parseTsoAttributes(attributes)
        lApiAttributes.list = parseApiList(attributes)
        return lApiAttributes
    }

    private  fun parseApiList(json: JsonObject?): ArrayList<ApiAttributeSublist>? {
        val lList = arrayListOf<ApiAttributeSublist>()
        try {
            // Try to decode as a JSON array
            val jsonArray = json?.get("list")?.jsonArray
            // isNullOrEmpty covers both a missing key and an empty array.
            if(jsonArray.isNullOrEmpty().not()) {
                jsonArray?.forEach {
                    lList.add(createSublist(it))
                }
            }
        } catch (e: Exception) {
            // If decoding as array fails, try decoding as a single object
            println(e.message)
            val jsonObject = json?.get("list")?.jsonObject
            if(jsonObject!=null){
                lList.add(createSublist(jsonObject))
            }
        }
        return lList
    }

    /**
     * Handles "attribute" the same way as parseApiList does for "list", decoding each element as
     * ApiAttributeModel from its JSON text.
     */
    private  fun parseTsoAttributes(json: JsonObject?): ArrayList<ApiAttributeModel>? {
        val lAttributes = arrayListOf<ApiAttributeModel>()
        try {
            // Try to decode as a JSON array
            val jsonArray = json?.get("attribute")?.jsonArray
            if(jsonArray.isNullOrEmpty().not()) {
                jsonArray?.forEach {
                    lAttributes.add(Json.decodeFromString<ApiAttributeModel>(it.toString()))
                }
            }
        } catch (e: Exception) {
            // If decoding as array fails, try decoding as a single object
            println(e.message)
            // Reached when "attribute" holds one object rather than an array, which then becomes a
            // one-element list.
            val jsonObject = json?.get("attribute")?.jsonObject
            if(jsonObject!=null){
                lAttributes.add(Json.decodeFromString<ApiAttributeModel>(jsonObject.toString()))
            }
        }
        return lAttributes
    }

    /**
     * The header at index 0 is always written. Indexes 1 to 3 are written when non-null, or as
     * null when the format asks for defaults to be encoded.
     */
    @OptIn(InternalSerializationApi::class)
    override fun serialize(encoder: Encoder, value: KmmApiRequestMultipleData) {
        val encoderComposite = encoder.beginStructure(descriptor)
        encoderComposite.encodeSerializableElement(descriptor, 0, ApiRequestHeader.serializer(), value.header)

        if (encoderComposite.shouldEncodeElementDefault(descriptor, 1) || value.attributes != null) {
            encoderComposite.encodeNullableSerializableElement(descriptor, 1, ApiAttributeList.serializer(), value.attributes)
        }

        if (encoderComposite.shouldEncodeElementDefault(descriptor, 2) || value.sublist != null) {
            encoderComposite.encodeNullableSerializableElement(descriptor, 2, ApiAttributeSublist.serializer(), value.sublist)
        }

        if (encoderComposite.shouldEncodeElementDefault(descriptor, 3) || value.errorModel != null) {
            encoderComposite.encodeNullableSerializableElement(descriptor, 3, KmmWUErrorModel.serializer(), value.errorModel)
        }

        // The structure must be closed after the last element so the object is terminated.
        encoderComposite.endStructure(descriptor)
    }



    /**
     * Requires a Json decoder, because the cast to JsonDecoder fails otherwise, and the input must
     * be a JSON object. The sublist field is not assigned here.
     */
    override fun deserialize(decoder: Decoder): KmmApiRequestMultipleData {
        val bean = KmmApiRequestMultipleData()
        val json = (decoder as JsonDecoder).decodeJsonElement()
        val jsonObject = json as JsonObject
        // If TSOheader is missing, toString() yields "null" and decodeFromString
        // throws, so deserialize fails. A missing TSOresult leaves errorModel null.
        bean.header= Json.decodeFromString<ApiRequestHeader>(jsonObject["TSOheader"]?.jsonObject.toString())
        // If TSOresult is present, it must be an object.
        bean.errorModel= jsonObject["TSOresult"]?.jsonObject?.let { Json.decodeFromString<KmmWUErrorModel>(it.toString()) }
        // Any failure while parsing attributes is printed and swallowed, so the header and result
        // are still returned.
        try {
            bean.attributes = getApiAttributes(jsonObject["TSOattributes"]?.jsonObject)
        }catch (e: Exception){
            println(e.message)
        }
        return bean
    }
}
