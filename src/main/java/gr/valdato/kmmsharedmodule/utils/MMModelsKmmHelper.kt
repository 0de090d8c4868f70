package gr.valdato.kmmsharedmodule.utils

import gr.valdato.kmmsharedmodule.base.AnalyticsCommunicationHolder
import gr.valdato.kmmsharedmodule.base.ModuleEnvironment
import gr.valdato.kmmsharedmodule.db.models.mmSdk.MMEventExtrasModel
import gr.valdato.kmmsharedmodule.db.models.mmSdk.MMServiceEventAttributesModel
import gr.valdato.kmmsharedmodule.db.models.mmSdk.MMServiceEventModel
import kotlinx.datetime.Clock
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class MMModelsKmmHelper {

    companion object {

        private const val EVENT_KEY_PREFIX = "ATTR_"

        private const val STR_VALUE_SUFFIX = "_STR"

        private const val MAP_VALUE_SUFFIX = "_MAP"

        private const val LIST_VALUE_SUFFIX = "_LIST"

        private const val NUM_VALUE_SUFFIX = "_NUM"

        private const val BOOL_VALUE_SUFFIX = "_BOOL"

        private const val SEGMENT_B2C = "B2C"

        private const val USER_ID = "USER_ID"

        private const val LOG_TIME = "LOG_TIME"

        private const val UA_KEY = "UA_KEY"

        private const val UA_VALUE_STR = "UA_VALUE_STR"

        private const val EXTRAS = "extras"

        private const val USER_PROFILE_SEGMENT = "user_profile_segment"

        private const val ANDROID_PUSH_ID = "google_push_token_id"

        private const val IOS_PUSH_ID = "apple_push_token_id"

        private const val EVENT_ACTION = "EVENT_ACTION"

        private const val SERVICE_ATTRIBUTES = "SERVICE_ATTRIBUTES"

        private const val ATTRIBUTE_LIST = "ATTRIBUTE_LIST"
    }

    private fun addKeyValuePairToMap(
        map: MutableMap<String, JsonElement>,
        key: String?,
        value: Any?
    ) {
        val pair = generateKeyValuePair(key = key, value = value)

        if (pair != null) {
            map[pair.first] = pair.second
        }
    }

    // Keys get the attribute prefix and a suffix naming the value's type, e.g. ATTR_name_STR
    private fun generateKeyValuePair(
        key: String? = null,
        value: Any? = null
    ): Pair<String, JsonElement>? {

        // A null key still yields a prefixed key containing "null"; nested calls pass no key and
        // only use the JSON half of the pair.
        val keyModified = key?.replace(" ", "_")
        val keyPrefixed = "$EVENT_KEY_PREFIX$keyModified"

        var result: Pair<String, JsonElement>? = null
        // Values of any other type (or null) match no branch, so no pair is produced and the
        // attribute is silently skipped.
        when (value) {
            is Map<*, *> -> {

                // Null entries are dropped first; a nested value of an unsupported type then
                // becomes JsonNull, so the nested map keeps its key with a null value.
                val newValue =
                    (value as Map<String, Any?>).filter { it.value != null }
                        .mapValues { generateKeyValuePair(value = it.value)?.second ?: JsonNull }
                result = "$keyPrefixed$MAP_VALUE_SUFFIX" to JsonObject(newValue)
            }
            is List<*> -> {
                // Unlike maps, lists drop unsupported and null elements entirely, so [1, null,
                // "a"] becomes [1, "a"] and the result can be shorter than the input.
                val newValue = value.mapNotNull { generateKeyValuePair(value = it)?.second }.filter { it != JsonNull }

                result = "$keyPrefixed$LIST_VALUE_SUFFIX" to JsonArray(newValue)
            }
            is Boolean -> {
                result = "$keyPrefixed$BOOL_VALUE_SUFFIX" to JsonPrimitive(value)
            }
            is Number -> {
                result = "$keyPrefixed$NUM_VALUE_SUFFIX" to JsonPrimitive(value)
            }
            is String -> {
                result = "$keyPrefixed$STR_VALUE_SUFFIX" to JsonPrimitive(value)
            }
        }

        return result
    }

    /**
     * Returns the top-level keys of a JSON object joined by ", ", or null when the text is valid
     * JSON but not an object; invalid JSON throws.
     */
    private fun getAttributeList(objectToJson: String): String? {
        val jsonElement = Json.parseToJsonElement(objectToJson)

        return if (jsonElement is JsonObject) {
            jsonElement.keys.joinToString(separator = ", ") { it }
        } else {
            null
        }
    }

    private fun getAttributeListFromMap(map: Map<String, JsonElement>): String {
        // Produces a comma-separated string such as "ATTR_a_STR, ATTR_b_NUM"; with no matching
        // keys it is an empty string.
        return map.keys.filter { it.startsWith(EVENT_KEY_PREFIX) }
            .joinToString(separator = ", ")
            .ifEmpty { "" }
    }

    private fun getContractCategory(): String {

        // Maps the locale code to a category; a missing communication interface or any other code
        // gives unknown.
        val category = when (AnalyticsCommunicationHolder.communicationInterface?.locale) {
            "1" -> ContractCategory.mobilePrepaid
            "5" -> ContractCategory.mobileHybrid
            "6" -> ContractCategory.mobileInternet
            else -> ContractCategory.unknown
        }

        return category.name
    }

    private fun getContractPrivilege(): String {
        // Always admin, whatever the contract.
        return ContractPrivilege.admin.name
    }

    enum class ContractPrivilege {
        admin,
        readOnly,
        owner
    }

    enum class ContractCategory {
        mobilePrepaid,
        mobileHybrid,
        mobileInternet,
        unknown
    }

    private inline fun <reified T> isInstanceOf(value: Any?): Boolean {
        return value is T
    }

    fun getEventModelJsonString(
        guid: String,
        eventAction: String,
        userProfileSegment: String? = null,
        extrasModel: MMEventExtrasModel? = null,
        uaKey: String? = null,
        uaValue: String? = null,
        eventAttributesMap: Map<String, Any?>? = null,
        androidPushId: String? = null,
        iOSPushId: String? = null,
    ): String {

        val root = mapOf(
            EVENT_ACTION to JsonPrimitive(eventAction),
            LOG_TIME to JsonPrimitive(Clock.System.now().toEpochMilliseconds().toString()),
            USER_ID to JsonPrimitive(guid),
            EXTRAS to Json.encodeToJsonElement(
                MMEventExtrasModel.serializer().nullable,
                extrasModel
            ),
            USER_PROFILE_SEGMENT to JsonPrimitive(userProfileSegment),
            UA_KEY to JsonPrimitive(uaKey),
            UA_VALUE_STR to JsonPrimitive(uaValue),
            ANDROID_PUSH_ID to JsonPrimitive(androidPushId),
            IOS_PUSH_ID to JsonPrimitive(iOSPushId)
        ).filter { it.value != JsonNull }.toMutableMap()

        // These go through the same prefixing as caller attributes, so "App Version" becomes
        // ATTR_App_Version_STR and is counted in the attribute list.
        addKeyValuePairToMap(map = root, key = "App Version", value = extrasModel?.appVersion)
        addKeyValuePairToMap(map = root, key = "OS", value = extrasModel?.osName?.uppercase())
        // Caller attributes are added after the fixed ones, so a caller key producing the same
        // prefixed name overwrites them.
        eventAttributesMap?.forEach {
            addKeyValuePairToMap(map = root, key = it.key, value = it.value)
        }

        // Must run after every attribute is added; only keys starting with ATTR_ are listed, so
        // EVENT_ACTION, USER_ID and similar are excluded.
        val attributeList = getAttributeListFromMap(map = root)
        root.put(ATTRIBUTE_LIST, JsonPrimitive(attributeList))

        return Json.encodeToString(
            MapSerializer(
                keySerializer = String.serializer(),
                valueSerializer = JsonElement.serializer().nullable
            ), value = root
        )

    }

    fun getServiceEventModel(
        msisdn: String,
        msisdn256: String,
        guid: String,
        extras: MMEventExtrasModel,
        appVersion: String,
        osName: String
    ): MMServiceEventModel {

        val contractCategory = getContractCategory()
        val contractPrivilege = getContractPrivilege()

        // The encrypted MSISDN (the app settings' API key) is passed for two consecutive constructor arguments, and is null when
        // no app settings are registered.
        val attributesModel = MMServiceEventAttributesModel(
            contractCategory,
            contractPrivilege,
            ModuleEnvironment.communicationInterface?.getApiKey(),
            ModuleEnvironment.communicationInterface?.getApiKey(),
            msisdn256,
            SEGMENT_B2C
        )

        val category = attributesModel.S_ATTR_category_STR
        val logTime = Clock.System.now().toEpochMilliseconds().toString()
        // Serialization failure is printed and turns into a null attribute list instead of
        // propagating.
        val attributesString: String? = try {
            Json.encodeToString(MMServiceEventAttributesModel.serializer().nullable, attributesModel)
        } catch (ex: Exception) {
            println(ex)
            null
        }
        // The attribute list reflects the serialized field names of the attributes model, not the
        // constants used by getEventModelJsonString.
        val attributeList = attributesString?.let { getAttributeList(objectToJson = it) }
        val privilegeXxxx = attributesModel.S_ATTR_privilege_STR
        val msisdnEncrypted = attributesModel.S_ATTR_MSISDN_Encrypted_STR
        val sIdEncrypted = attributesModel.S_ATTR_SID_Encrypted_STR
        val msisdnId = attributesModel.S_ATTR_MSISDN_ID_STR
        val serviceSegment = attributesModel.S_ATTR_service_segment_STR

        val eventModelServiceAttributes = SERVICE_ATTRIBUTES

        return MMServiceEventModel(
            extras,
            msisdn256,
            category,
            logTime,
            attributeList,
            eventModelServiceAttributes,
            guid,
            privilegeXxxx,
            msisdnEncrypted,
            appVersion,
            sIdEncrypted,
            osName,
            msisdnId,
            serviceSegment
        )


    }

}
