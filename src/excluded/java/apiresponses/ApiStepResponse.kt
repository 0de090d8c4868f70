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
import o30.PluginGeneratedSerialDescriptor
import o30.SerializationConstructorMarker
import o30.StringSerializer
import o30.throwMissingFieldException

/**
 * All three properties are nullable, yet none is optional: each key must be present in the input.
 */
@Serializable
data class ApiStepResponse(
    val titleKey: String?, val descriptionTextKey: String?, val image: ApiImage?) {

    // Used by the serializer; seen1 holds one bit per decoded field.
    constructor(
        seen1: Int,
        titleKey: String?,
        descriptionTextKey: String?,
        image: ApiImage?,
        serializationConstructorMarker: SerializationConstructorMarker?
    ) : this(
        run {
            // 7 is 1|2|4, one bit each for titleKey, descriptionTextKey and image. For example,
            // seen1 = 5 (no descriptionTextKey) gives 5 and 7 = 5, which is not 7, so this throws.
            if (7 != (seen1 and 7)) {
                throwMissingFieldException(seen1, 7, ApiStepResponseSerializer.descriptor)
            }
            // The run block only guards the call. The remaining arguments pass through unchanged.
            titleKey
        },
        descriptionTextKey,
        image
    )

    companion object {

        @JvmStatic
        fun write(self: ApiStepResponse, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Indexes 0, 1 and 2 must match the order of the addElement calls in the descriptor.
            val strd = StringSerializer
            output.encodeNullableSerializableElement(serialDesc, 0, strd, self.titleKey)
            output.encodeNullableSerializableElement(serialDesc, 1, strd, self.descriptionTextKey)
            output.encodeNullableSerializableElement(serialDesc, 2, ApiImage.Serializer, self.image)
        }

        fun serializer(): KSerializer<ApiStepResponse> {
            return ApiStepResponseSerializer
        }
    }

    object ApiStepResponseSerializer : GeneratedSerializer<ApiStepResponse> {
        override val descriptor: SerialDescriptor

        init {
            val serialClassDescImpl = PluginGeneratedSerialDescriptor("com.box.sdk.api.apiResponses.ApiStepResponse", this, 3)
            // false on all three elements. A nullable value type does not make a key optional.
            serialClassDescImpl.addElement("titleKey", false)
            serialClassDescImpl.addElement("descriptionTextKey", false)
            serialClassDescImpl.addElement("image", false)
            descriptor = serialClassDescImpl
        }

        override fun deserialize(decoder: Decoder): ApiStepResponse {
            var bitMask0 = 0
            var local1: String? = null
            var local2: String? = null
            var local3: ApiImage? = null
            val desc = descriptor
            val local = decoder.beginStructure(desc)
            // The sequential path reads every element in declared order. Each bit is therefore set
            // unconditionally, and there is no earlier value to pass.
            if (local.decodeSequentially()) {
                val strd = StringSerializer
                local1 = local.decodeNullableSerializableElement(desc, 0, strd, null)
                bitMask0 = bitMask0 or 1
                local2 = local.decodeNullableSerializableElement(desc, 1, strd, null)
                bitMask0 = bitMask0 or 2
                local3 = local.decodeNullableSerializableElement(desc, 2, ApiImage.Serializer, null)
                bitMask0 = bitMask0 or 4
            } else {
                var done1 = false
                while (!done1) {
                    val i = local.decodeElementIndex(desc)
                    when (i) {
                        -1 -> done1 = true
                        0 -> {
                            // If a key repeats, the value decoded earlier is passed in as the
                            // previous value.
                            local1 = local.decodeNullableSerializableElement(desc, 0, StringSerializer, local1)
                            bitMask0 = bitMask0 or 1
                        }
                        1 -> {
                            local2 = local.decodeNullableSerializableElement(desc, 1, StringSerializer, local2)
                            bitMask0 = bitMask0 or 2
                        }
                        2 -> {
                            local3 = local.decodeNullableSerializableElement(desc, 2, ApiImage.Serializer, local3)
                            bitMask0 = bitMask0 or 4
                        }
                        else -> throw UnknownFieldException(i)
                    }
                }
            }
            local.endStructure(desc)
            return ApiStepResponse(bitMask0, local1, local2, local3, null)
        }

        override fun serialize(encoder: Encoder, value: ApiStepResponse) {
            val desc = descriptor
            val output = encoder.beginStructure(desc)
            ApiStepResponse.write(value, output, desc)
            output.endStructure(desc)
        }

        override fun childSerializers(): Array<KSerializer<*>> {
            val strd = StringSerializer
            // The order of the child serializers must match the element indexes 0, 1 and 2.
            return arrayOf(strd.nullable, strd.nullable, ApiImage.Serializer.nullable)
        }
    }
}
