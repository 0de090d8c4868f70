/*
 * Turns an ApiProfileResponse, which holds one required list of ApiAsset values, to and from any
 * kotlinx.serialization format. ApiProfileResponseSerializer reads that one element, either in
 * declared order or by index lookup. It records the read in a bitmask and hands the mask to the
 * secondary constructor, which throws a missing-field error if the bit is absent. Writing goes
 * through the companion's write. Both directions share the companion's serializers array, so the
 * serializer at index 0 must stay in step with the single element in the descriptor.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package apiResponses

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import api.shop.ApiAsset
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ApiProfileResponse.ApiProfileResponseSerializer::class)
data class ApiProfileResponse(val assets: List<ApiAsset>) {

    // Used by the serializer; seen1 holds one bit per decoded field.
    constructor(seen1: Int, assets: List<ApiAsset>?, serializationConstructorMarker: Any?) : this(
        run {
            // Bit 0 stands for assets. A mask of 0, as from an input object with no assets key,
            // fails here rather than building a response without a list.
            if (1 != (seen1 and 1)) {
                throwMissingFieldException(seen1, 1, ApiProfileResponseSerializer.descriptor)
            }
            assets as List<ApiAsset>
        }
    )

    companion object {

        @JvmStatic
        fun write(self: ApiProfileResponse, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Always writes assets, because the element is not optional and the property type does
            // not allow null.
            output.encodeSerializableElement(serialDesc, 0, serializers[0], self.assets)
        }

        // Index 0 serves write, the descriptor, deserialize and childSerializers alike. The cast
        // lets the list serializer sit in an array typed for Any.
        private val serializers: Array<KSerializer<Any>> = arrayOf(ListSerializer(ApiAsset.serializer()) as KSerializer<Any>)
    }

    object ApiProfileResponseSerializer : GeneratedSerializer<ApiProfileResponse> {
        override val descriptor: SerialDescriptor

        init {
            descriptor = buildClassSerialDescriptor("com.box.sdk.api.apiResponses.ApiProfileResponse") {
                element("assets", serializers[0].descriptor, isOptional = false)
            }
        }

        override fun deserialize(decoder: Decoder): ApiProfileResponse {
            var bitMask0 = 0
            var assets: List<ApiAsset>? = null
            val desc = descriptor
            val input = decoder.beginStructure(desc)
            val args = serializers
            if (input.decodeSequentially()) {
                // A sequential decoder supplies the element once and in declared order, so there
                // is no earlier value to pass.
                assets = input.decodeSerializableElement(desc, 0, args[0], null) as List<ApiAsset>
                bitMask0 = bitMask0 or 1
            } else {
                var done = false
                while (!done) {
                    // Formats that cannot promise declared order report keys one at a time, and -1
                    // means the object has ended.
                    val i = input.decodeElementIndex(desc)
                    when (i) {
                        -1 -> {
                            done = true
                        }
                        0 -> {
                            // Passes the list read so far as the previous value. A repeated key
                            // decodes again, and the later result replaces the earlier one.
                            assets = input.decodeSerializableElement(desc, 0, args[0], assets) as List<ApiAsset>
                            bitMask0 = bitMask0 or 1
                        }
                        else -> throw SerializationException("An unknown element index: $i")
                    }
                }
            }
            // The structure is closed after the last element is read and before the response is
            // built from the mask.
            input.endStructure(desc)
            return ApiProfileResponse(bitMask0, assets, null)
        }

        override fun serialize(encoder: Encoder, value: ApiProfileResponse) {
            val desc = descriptor
            val output = encoder.beginStructure(desc)
            ApiProfileResponse.write(value, output, desc)
            output.endStructure(desc)
        }

        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf(serializers[0])
        }
    }
}
