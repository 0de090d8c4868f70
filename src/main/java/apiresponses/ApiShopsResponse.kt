/*
 * Carries the shop list of ApiShopsResponse through kotlinx.serialization. The shops key must be
 * present, but its value may be null. Decoding fills a local list and a one-bit mask, then calls
 * the secondary constructor, which rejects a missing key but accepts an explicit null. Encoding
 * runs through the companion's write. The shared list serializer is stored plain, and nullability
 * is added in the descriptor and in childSerializers, while write and deserialize use the nullable
 * element calls.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package apiResponses

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import api.shop.ApiShop
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ApiShopsResponse.ApiShopsResponseSerializer::class)
data class ApiShopsResponse(val shops: List<ApiShop>?) {

    // Used by the serializer; seen1 holds one bit per decoded field.
    constructor(seen1: Int, shops: List<ApiShop>?, serializationConstructorMarker: Any?) : this(
        run {
            // Example: an object with "shops": null sets bit 0 and yields a null list, while an
            // empty object leaves the mask at 0 and throws.
            if (1 != (seen1 and 1)) {
                throwMissingFieldException(seen1, 1, ApiShopsResponseSerializer.descriptor)
            }
            shops
        }
    )

    companion object {

        @JvmStatic
        fun write(self: ApiShopsResponse, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Writes the key even when shops is null, which matches the required element in the
            // descriptor.
            output.encodeNullableSerializableElement(serialDesc, 0, serializers[0], self.shops)
        }

        // Holds the non-null list serializer, and every caller wraps or pairs it with nullable
        // handling.
        private val serializers: Array<KSerializer<Any>> = arrayOf(ListSerializer(ApiShop.serializer()) as KSerializer<Any>)
    }

    object ApiShopsResponseSerializer : GeneratedSerializer<ApiShopsResponse> {
        override val descriptor: SerialDescriptor

        init {
            descriptor = buildClassSerialDescriptor("com.box.sdk.api.apiResponses.ApiShopsResponse") {
                // The value is nullable but isOptional is false, so the key is required while a
                // null value is allowed.
                element("shops", serializers[0].nullable.descriptor, isOptional = false)
            }
        }

        override fun deserialize(decoder: Decoder): ApiShopsResponse {
            var bitMask0 = 0
            var shops: List<ApiShop>? = null
            val desc = descriptor
            val input = decoder.beginStructure(desc)
            val args = serializers
            if (input.decodeSequentially()) {
                // In sequential mode the single element is read once, with no earlier value to
                // pass.
                shops = input.decodeNullableSerializableElement(desc, 0, args[0], null) as List<ApiShop>?
                bitMask0 = bitMask0 or 1
            } else {
                var done = false
                while (!done) {
                    val i = input.decodeElementIndex(desc)
                    when (i) {
                        -1 -> {
                            done = true
                        }
                        0 -> {
                            // The list read so far is passed as the previous value, and a repeated
                            // key overwrites it.
                            shops = input.decodeNullableSerializableElement(desc, 0, args[0], shops) as List<ApiShop>?
                            bitMask0 = bitMask0 or 1
                        }
                        else -> throw SerializationException("An unknown element index: $i")
                    }
                }
            }
            // The structure is closed before the mask is checked in the constructor, so a missing
            // key is reported only after the whole object has been read.
            input.endStructure(desc)
            return ApiShopsResponse(bitMask0, shops, null)
        }

        override fun serialize(encoder: Encoder, value: ApiShopsResponse) {
            val desc = descriptor
            val output = encoder.beginStructure(desc)
            ApiShopsResponse.write(value, output, desc)
            output.endStructure(desc)
        }

        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf(serializers[0].nullable)
        }
    }
}
