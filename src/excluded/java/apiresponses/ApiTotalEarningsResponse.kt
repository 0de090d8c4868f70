package apiResponses

import k30.KSerializer
import k30.Serializable
import k30.UnknownFieldException
import l30.nullable
import m30.SerialDescriptor
import n30.CompositeEncoder
import n30.Decoder
import n30.Encoder
import o30.GeneratedSerializer
import o30.IntSerializer
import o30.PluginGeneratedSerialDescriptor
import o30.SerializationConstructorMarker
import o30.throwMissingFieldException

/**
 * totalEarnings is optional and defaults to null.
 */
@Serializable
data class ApiTotalEarningsResponse(val totalEarnings: Int? = null) {

    // Used by the serializer; a field whose bit is missing in seen1 takes its default.
    constructor(seen1: Int, totalEarnings: Int?, serializationConstructorMarker: SerializationConstructorMarker?) : this(
        run {
            if ((seen1 and 0) != 0) {
                throwMissingFieldException(seen1, 0, ApiTotalEarningsResponseSerializer.descriptor)
            }
            // An absent key gives null, the same as an explicit null value. The two cases cannot
            // be told apart after decoding.
            if ((seen1 and 1) == 0) null else totalEarnings
        }
    )

    companion object {

        @JvmStatic
        fun write(self: ApiTotalEarningsResponse, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // A null total is omitted unless the encoder asks for defaults. Any non-null value,
            // including 0, is written.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || null != self.totalEarnings) {
                output.encodeNullableSerializableElement(serialDesc, 0, IntSerializer, self.totalEarnings)
            }
        }

        fun serializer(): KSerializer<ApiTotalEarningsResponse> {
            return ApiTotalEarningsResponseSerializer
        }
    }

    object ApiTotalEarningsResponseSerializer : GeneratedSerializer<ApiTotalEarningsResponse> {
        override val descriptor: SerialDescriptor

        init {
            val serialClassDescImpl = PluginGeneratedSerialDescriptor("com.box.sdk.api.apiResponses.ApiTotalEarningsResponse", this, 1)
            // true marks the element optional, matching the null default in the constructor.
            serialClassDescImpl.addElement("totalEarnings", true)
            descriptor = serialClassDescImpl
        }

        override fun deserialize(decoder: Decoder): ApiTotalEarningsResponse {
            var bitMask0 = 0
            var local1: Int? = null
            val desc = descriptor
            val local = decoder.beginStructure(desc)
            if (local.decodeSequentially()) {
                // In sequential mode the element is always read, so the bit is set
                // unconditionally.
                local1 = local.decodeNullableSerializableElement(desc, 0, IntSerializer, null)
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
                            // If the key repeats, the value decoded earlier is passed in as the
                            // previous value.
                            local1 = local.decodeNullableSerializableElement(desc, 0, IntSerializer, local1)
                            bitMask0 = bitMask0 or 1
                        }
                        else -> throw UnknownFieldException(i)
                    }
                }
            }
            local.endStructure(desc)
            // bitMask0 is 1 if the key was read and 0 otherwise. The constructor maps 0 to null.
            return ApiTotalEarningsResponse(bitMask0, local1, null)
        }

        override fun serialize(encoder: Encoder, value: ApiTotalEarningsResponse) {
            val desc = descriptor
            val output = encoder.beginStructure(desc)
            ApiTotalEarningsResponse.write(value, output, desc)
            output.endStructure(desc)
        }

        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf(IntSerializer.nullable)
        }
    }
}
