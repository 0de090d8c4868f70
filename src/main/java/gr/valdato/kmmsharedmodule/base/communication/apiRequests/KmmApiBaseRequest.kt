package gr.valdato.kmmsharedmodule.base.communication.apiRequests

import gr.valdato.kmmsharedmodule.utils.JsonConfig
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import kotlinx.serialization.json.JsonElement

@Serializable
open class KmmApiBaseRequest{
    /**
     * Serializes the request to json
     *
     * @return JsonElement with json
     */
    fun toJsonRequest(): JsonElement {
        // Encoding goes through the shared Json instance from JsonConfig, so its settings apply
        // to every request; the request's own class gives the serializer, so its fields are kept.
        return JsonConfig.instance.encodeToJsonElement(
            JsonConfig.instance.serializersModule.serializer(javaClass),
            this
        )
    }
}
