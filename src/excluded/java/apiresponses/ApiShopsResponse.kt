package apiResponses

import k30.KSerializer
import k30.Serializable
import k30.UnknownFieldException
import l30.nullable
import m30.SerialDescriptor
import n30.CompositeEncoder
import n30.Decoder
import n30.Encoder
import o30.ArrayListSerializer
import o30.GeneratedSerializer
import o30.PluginGeneratedSerialDescriptor
import o30.SerializationConstructorMarker
import o30.throwMissingFieldException

/**
 * shops is nullable but still required. The key must be present, though its value may be null.
 */
@Serializable
data class ApiShopsResponse(val shops: List<ApiShop>?) {

    // Used by the serializer; seen1 holds one bit per decoded field.
    constructor(seen1: Int, shops: List<ApiShop>?, serializationConstructorMarker: SerializationConstructorMarker?) : this(
        run {
            // An explicit null value sets bit 1 and yields shops = null. An absent key leaves the
            // bit clear and throws here.
            if (1 != (seen1 and 1)) {
                throwMissingFieldException(seen1, 1, ApiShopsResponseSerializer.descriptor)
            }
            shops
        }
    )

    companion object {

        @JvmStatic
        fun write(self: ApiShopsResponse, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // This is always written, null included, because reading it back through this
            // serializer requires the key.
            output.encodeNullableSerializableElement(serialDesc, 0, serializers[0], self.shops)
        }

        fun serializer(): KSerializer<ApiShopsResponse> {
            return ApiShopsResponseSerializer
        }

        // Only index 0 exists. Nullability is added in childSerializers, not here.
        private val serializers: Array<KSerializer<Any>> = arrayOf(ArrayListSerializer(ApiShop.Serializer) as KSerializer<Any>)
    }

    object ApiShopsResponseSerializer : GeneratedSerializer<ApiShopsResponse> {
        override val descriptor: SerialDescriptor

        init {
            val serialClassDescImpl = PluginGeneratedSerialDescriptor("com.box.sdk.api.apiResponses.ApiShopsResponse", this, 1)
            serialClassDescImpl.addElement("shops", false)
            descriptor = serialClassDescImpl
        }

        override fun deserialize(decoder: Decoder): ApiShopsResponse {
            var bitMask0 = 0
            var local1: List<ApiShop>? = null
            val desc = descriptor
            val local = decoder.beginStructure(desc)
            val args = serializers
            if (local.decodeSequentially()) {
                // The bit is set even when the value is null, so presence of the key satisfies the
                // check, not its value.
                local1 = local.decodeNullableSerializableElement(desc, 0, args[0], null) as List<ApiShop>?
                bitMask0 = bitMask0 or 1
            } else {
                var done1 = false
                while (!done1) {
                    val i = local.decodeElementIndex(desc)
                    when (i) {
                        -1 -> {
                            done1 = true
                        }
                        0 -> {
                            local1 = local.decodeNullableSerializableElement(desc, 0, args[0], local1) as List<ApiShop>?
                            bitMask0 = bitMask0 or 1
                        }
                        else -> throw UnknownFieldException(i)
                    }
                }
            }
            local.endStructure(desc)
            return ApiShopsResponse(bitMask0, local1, null)
        }

        override fun serialize(encoder: Encoder, value: ApiShopsResponse) {
            val desc = descriptor
            val output = encoder.beginStructure(desc)
            ApiShopsResponse.write(value, output, desc)
            output.endStructure(desc)
        }

        override fun childSerializers(): Array<KSerializer<*>> {
            // The nullable wrapper matches the List<ApiShop>? property type.
            return arrayOf(serializers[0].nullable)
        }
    }
}
