/*
 * Maps ApiStepResponse, which holds two nullable text keys and a nullable ApiImage, to and from
 * kotlinx.serialization formats. All three elements are required keys whose values may be null.
 * The serializer therefore sets one bit per key read (1, 2 and 4), and the secondary constructor
 * demands the full mask of 7. Encoding writes the three elements through the companion's write.
 * Element indexes 0 to 2 must match the same order in the descriptor, write, deserialize and
 * childSerializers.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package apiResponses

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import api.shop.ApiImage
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ApiStepResponse.ApiStepResponseSerializer::class)
data class ApiStepResponse(
    val titleKey: String?, val descriptionTextKey: String?, val image: ApiImage?) {

    // Used by the serializer; seen1 holds one bit per decoded field.
    constructor(
        seen1: Int,
        titleKey: String?,
        descriptionTextKey: String?,
        image: ApiImage?,
        serializationConstructorMarker: Any?
    ) : this(
        run {
            // Example: an object with titleKey and image but no descriptionTextKey gives mask 1 or
            // 4 = 5. Since 5 and 7 = 5, which is not 7, decoding fails here even though both
            // present values may be null.
            if (7 != (seen1 and 7)) {
                throwMissingFieldException(seen1, 7, ApiStepResponseSerializer.descriptor)
            }
            // Only the first argument carries the check. descriptionTextKey and image pass through
            // as given once the mask is complete.
            titleKey
        },
        descriptionTextKey,
        image
    )

    companion object {

        @JvmStatic
        fun write(self: ApiStepResponse, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            val stringSerializer = String.serializer()
            // Null values are written as explicit nulls, because every key is required when the
            // object is read back.
            output.encodeNullableSerializableElement(serialDesc, 0, stringSerializer, self.titleKey)
            output.encodeNullableSerializableElement(serialDesc, 1, stringSerializer, self.descriptionTextKey)
            output.encodeNullableSerializableElement(serialDesc, 2, ApiImage.serializer(), self.image)
        }
    }

    object ApiStepResponseSerializer : GeneratedSerializer<ApiStepResponse> {
        override val descriptor: SerialDescriptor

        init {
            // Each element pairs a nullable descriptor with isOptional false, so a key must appear
            // but its value can be null.
            descriptor = buildClassSerialDescriptor("com.box.sdk.api.apiResponses.ApiStepResponse") {
                element("titleKey", String.serializer().nullable.descriptor, isOptional = false)
                element("descriptionTextKey", String.serializer().nullable.descriptor, isOptional = false)
                element("image", ApiImage.serializer().nullable.descriptor, isOptional = false)
            }
        }

        override fun deserialize(decoder: Decoder): ApiStepResponse {
            var bitMask0 = 0
            var titleKey: String? = null
            var descriptionTextKey: String? = null
            var image: ApiImage? = null
            val desc = descriptor
            val input = decoder.beginStructure(desc)
            // A sequential decoder supplies every element in declared order, so all three bits get
            // set and the constructor check passes.
            if (input.decodeSequentially()) {
                val stringSerializer = String.serializer()
                titleKey = input.decodeNullableSerializableElement(desc, 0, stringSerializer, null)
                bitMask0 = bitMask0 or 1
                descriptionTextKey = input.decodeNullableSerializableElement(desc, 1, stringSerializer, null)
                bitMask0 = bitMask0 or 2
                image = input.decodeNullableSerializableElement(desc, 2, ApiImage.serializer(), null)
                bitMask0 = bitMask0 or 4
            } else {
                var done = false
                while (!done) {
                    val i = input.decodeElementIndex(desc)
                    when (i) {
                        -1 -> done = true
                        0 -> {
                            // Each branch passes the value read so far as the previous value, so a
                            // repeated key decodes again and the later result replaces the earlier
                            // one.
                            titleKey = input.decodeNullableSerializableElement(desc, 0, String.serializer(), titleKey)
                            bitMask0 = bitMask0 or 1
                        }
                        1 -> {
                            descriptionTextKey = input.decodeNullableSerializableElement(desc, 1, String.serializer(), descriptionTextKey)
                            bitMask0 = bitMask0 or 2
                        }
                        2 -> {
                            image = input.decodeNullableSerializableElement(desc, 2, ApiImage.serializer(), image)
                            bitMask0 = bitMask0 or 4
                        }
                        else -> throw SerializationException("An unknown element index: $i")
                    }
                }
            }
            // The structure is closed before the mask is checked, so a missing key is reported
            // only after the whole object has been consumed.
            input.endStructure(desc)
            return ApiStepResponse(bitMask0, titleKey, descriptionTextKey, image, null)
        }

        override fun serialize(encoder: Encoder, value: ApiStepResponse) {
            val desc = descriptor
            val output = encoder.beginStructure(desc)
            ApiStepResponse.write(value, output, desc)
            output.endStructure(desc)
        }

        /**
         * The order and nullability here mirror the three descriptor elements.
         */
        override fun childSerializers(): Array<KSerializer<*>> {
            val stringSerializer = String.serializer()
            return arrayOf(stringSerializer.nullable, stringSerializer.nullable, ApiImage.serializer().nullable)
        }
    }
}
