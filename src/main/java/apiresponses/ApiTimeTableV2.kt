/*
 * Serializes ApiTimeTableV2, which holds a day's open flag, its day text and a list of
 * ApiWorkingHours. Every element is optional and falls back to false or null. Decoding marks each
 * key it reads in a three-bit mask, and the secondary constructor uses that mask to choose, field
 * by field, between the decoded value and the default. Encoding through the companion's write
 * skips a field that still holds its default unless the format asks for defaults. Values dropped
 * that way come back from the constructor defaults on the next read.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package apiResponses

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import api.shop.ApiWorkingHours
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ApiTimeTableV2.ApiTimeTableV2Serializer::class)
data class ApiTimeTableV2(
    val isOpen: Boolean = false,
    val day: String? = null,
    val workingHoursArray: List<ApiWorkingHours>? = null) {

    // Used by the serializer; fields whose bit is missing in seen1 take their defaults.
    constructor(
        seen1: Int,
        isOpen: Boolean,
        day: String?,
        workingHoursArray: List<ApiWorkingHours>?,
        serializationConstructorMarker: Any?
    ) : this(
        run {
            if ((seen1 and 0) != 0) {
                throwMissingFieldException(seen1, 0, ApiTimeTableV2Serializer.descriptor)
            }
            // Example: mask 2, from input with only day, gives isOpen false, the decoded day and a
            // null list, since the 1 and 4 bits are clear.
            if ((seen1 and 1) == 0) false else isOpen
        },
        if ((seen1 and 2) == 0) null else day,
        if ((seen1 and 4) == 0) null else workingHoursArray
    )

    companion object {

        @JvmStatic
        fun write(self: ApiTimeTableV2, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            val cached = serializers
            // A field is written when the format wants defaults or when it differs from its
            // default. With isOpen false, day null and no hours, a format that omits defaults
            // writes an empty object.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.isOpen) {
                output.encodeBooleanElement(serialDesc, 0, self.isOpen)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || null != self.day) {
                output.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), self.day)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || null != self.workingHoursArray) {
                // Only index 2 of the cached array holds a serializer, so the non-null assertion
                // depends on the array built below.
                output.encodeNullableSerializableElement(serialDesc, 2, cached[2]!!, self.workingHoursArray)
            }
        }

        // Indexes 0 and 1 stay null because the flag and the day use the Boolean and String
        // serializers directly. Index 2 holds the list serializer that write, the descriptor,
        // deserialize and childSerializers all read.
        private val serializers: Array<KSerializer<Any>?> = arrayOf(null, null, ListSerializer(ApiWorkingHours.serializer()) as KSerializer<Any>)
    }

    object ApiTimeTableV2Serializer : GeneratedSerializer<ApiTimeTableV2> {
        override val descriptor: SerialDescriptor

        init {
            descriptor = buildClassSerialDescriptor("com.box.sdk.api.apiResponses.ApiTimeTableV2") {
                // Each element is marked optional, which matches the defaults the secondary
                // constructor supplies for clear bits.
                element("isOpen", Boolean.serializer().descriptor, isOptional = true)
                element("day", String.serializer().nullable.descriptor, isOptional = true)
                element("workingHoursArray", serializers[2]!!.nullable.descriptor, isOptional = true)
            }
        }

        override fun deserialize(decoder: Decoder): ApiTimeTableV2 {
            // The locals start at the defaults, so a field that is never read already holds the
            // value the constructor would substitute.
            var isOpen: Boolean = false
            var bitMask0 = 0
            var day: String? = null
            var workingHoursArray: List<ApiWorkingHours>? = null
            val desc = descriptor
            val input = decoder.beginStructure(desc)
            val args = serializers
            if (input.decodeSequentially()) {
                isOpen = input.decodeBooleanElement(desc, 0)
                bitMask0 = bitMask0 or 1
                // In sequential mode day is still null here, so the previous value passed is null.
                // The same holds for workingHoursArray below.
                day = input.decodeNullableSerializableElement(desc, 1, String.serializer(), day)
                bitMask0 = bitMask0 or 2
                workingHoursArray = input.decodeNullableSerializableElement(desc, 2, args[2]!!, workingHoursArray) as List<ApiWorkingHours>?
                bitMask0 = bitMask0 or 4
            } else {
                var done = false
                while (!done) {
                    val i = input.decodeElementIndex(desc)
                    when (i) {
                        -1 -> done = true
                        0 -> {
                            // A Boolean element is read with the primitive call, which takes no
                            // previous value.
                            isOpen = input.decodeBooleanElement(desc, 0)
                            bitMask0 = bitMask0 or 1
                        }
                        1 -> {
                            day = input.decodeNullableSerializableElement(desc, 1, String.serializer(), day)
                            bitMask0 = bitMask0 or 2
                        }
                        2 -> {
                            workingHoursArray = input.decodeNullableSerializableElement(desc, 2, args[2]!!, workingHoursArray) as List<ApiWorkingHours>?
                            bitMask0 = bitMask0 or 4
                        }
                        else -> throw SerializationException("An unknown element index: $i")
                    }
                }
            }
            input.endStructure(desc)
            // The mask, not the locals, decides which values survive. A key that was read keeps
            // its decoded value even when that value equals the default.
            return ApiTimeTableV2(bitMask0, isOpen, day, workingHoursArray, null)
        }

        override fun serialize(encoder: Encoder, value: ApiTimeTableV2) {
            val desc = descriptor
            val output = encoder.beginStructure(desc)
            ApiTimeTableV2.write(value, output, desc)
            output.endStructure(desc)
        }

        override fun childSerializers(): Array<KSerializer<*>> {
            val args = serializers
            return arrayOf(Boolean.serializer(), String.serializer().nullable, args[2]!!.nullable)
        }
    }
}
