/*
 * Reads and writes ApiTotalEarningsResponse, which holds a single optional, nullable Int, with
 * kotlinx.serialization. Decoding records in a one-bit mask whether the totalEarnings key
 * appeared. The secondary constructor then returns the decoded value when the bit is set and the
 * null default otherwise. Encoding through the companion's write omits the element while it is
 * null, unless the format asks for defaults, so an empty object and a null total read back the
 * same.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package apiResponses

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ApiTotalEarningsResponse.ApiTotalEarningsResponseSerializer::class)
data class ApiTotalEarningsResponse(val totalEarnings: Int? = null) {

    // Used by the serializer; a field whose bit is missing in seen1 takes its default.
    constructor(seen1: Int, totalEarnings: Int?, serializationConstructorMarker: Any?) : this(
        run {
            if ((seen1 and 0) != 0) {
                throwMissingFieldException(seen1, 0, ApiTotalEarningsResponseSerializer.descriptor)
            }
            // Example: an empty object leaves the mask at 0 and gives null, and "totalEarnings": 5
            // sets it to 1 and gives 5. An explicit null also sets the bit and gives null.
            if ((seen1 and 1) == 0) null else totalEarnings
        }
    )

    companion object {

        @JvmStatic
        fun write(self: ApiTotalEarningsResponse, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Null is the default, so a null total is written only when the format encodes
            // defaults.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || null != self.totalEarnings) {
                output.encodeNullableSerializableElement(serialDesc, 0, Int.serializer(), self.totalEarnings)
            }
        }
    }

    object ApiTotalEarningsResponseSerializer : GeneratedSerializer<ApiTotalEarningsResponse> {
        override val descriptor: SerialDescriptor

        init {
            descriptor = buildClassSerialDescriptor("com.box.sdk.api.apiResponses.ApiTotalEarningsResponse") {
                // Optional and nullable, matching the null default of the property, so the key may
                // be absent or null.
                element("totalEarnings", Int.serializer().nullable.descriptor, isOptional = true)
            }
        }

        override fun deserialize(decoder: Decoder): ApiTotalEarningsResponse {
            var bitMask0 = 0
            var totalEarnings: Int? = null
            val desc = descriptor
            val input = decoder.beginStructure(desc)
            if (input.decodeSequentially()) {
                // A sequential decoder supplies the one element directly, so bit 0 is always set
                // on this path.
                totalEarnings = input.decodeNullableSerializableElement(desc, 0, Int.serializer(), null)
                bitMask0 = bitMask0 or 1
            } else {
                var done = false
                while (!done) {
                    // Keys may arrive in any order or not at all. -1 ends the loop, and a missing
                    // key leaves the mask at 0.
                    val i = input.decodeElementIndex(desc)
                    when (i) {
                        -1 -> {
                            done = true
                        }
                        0 -> {
                            // The value read so far is passed as the previous value, and a
                            // repeated key replaces it.
                            totalEarnings = input.decodeNullableSerializableElement(desc, 0, Int.serializer(), totalEarnings)
                            bitMask0 = bitMask0 or 1
                        }
                        else -> throw SerializationException("An unknown element index: $i")
                    }
                }
            }
            // The structure is closed before the constructor applies the mask and picks the
            // decoded value or the default.
            input.endStructure(desc)
            return ApiTotalEarningsResponse(bitMask0, totalEarnings, null)
        }

        override fun serialize(encoder: Encoder, value: ApiTotalEarningsResponse) {
            val desc = descriptor
            val output = encoder.beginStructure(desc)
            ApiTotalEarningsResponse.write(value, output, desc)
            output.endStructure(desc)
        }

        override fun childSerializers(): Array<KSerializer<*>> {
            // The nullable wrapper matches the descriptor element, so callers that inspect child
            // serializers see the same nullability.
            return arrayOf(Int.serializer().nullable)
        }
    }
}
