/*
 * Reads a student form API response from JSON by hand, because its errors field can arrive as a
 * string, as a single object or as an array. It decodes the whole body as one JsonObject and
 * copies status and participantID, using defaults when they are missing. It then tries each shape
 * of errors in turn. The matching shape fills errorsString, errors or errorsList, and the other
 * tries throw and only print their message.
 */
package gr.valdato.kmmsharedmodule.base.communication.apiResponses

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

@Serializer(forClass = KmmApiStudentFormBaseResponse ::class)
object StudentFormSerializer : KSerializer<KmmApiStudentFormBaseResponse> {
    override fun deserialize(decoder: Decoder): KmmApiStudentFormBaseResponse {
        val response = KmmApiStudentFormBaseResponse ()
        // Both casts throw ClassCastException unless the decoder is a JSON decoder and the body is
        // a JSON object.
        val jsonInput = decoder as JsonDecoder
        val input = jsonInput.decodeJsonElement() as JsonObject

        val statusElement = input["status"]
        // A missing, null or non-boolean status gives false. An object or array here throws
        // outside any try and fails the whole decode.
        response.status = statusElement?.jsonPrimitive?.booleanOrNull ?: false

        val participantIDElement = input["participantID"]
        // A missing or non-integer participantID gives 0. For example, "12" as a string still
        // parses to 12, while 1.5 gives 0.
        response.participantId = participantIDElement?.jsonPrimitive?.intOrNull ?: 0


        // Each shape check below throws on a non-matching shape. The catch keeps that failure from
        // stopping the later checks. A number also passes this one, so 5 becomes "5".
        try {
            //if errors field has a string value assign this to errorsString
            val errorElement = input["errors"]
            response.errorsString = errorElement?.jsonPrimitive?.contentOrNull
        } catch (exception : Exception) {
            println(exception.message)
        }

        try {
            //if errors field is an object decode it as a single error
            val errorsElement = input["errors"]?.jsonObject
            errorsElement?.let {
                // The default Json rejects unknown keys, so extra fields in the object throw here
                // and errors stays unset.
                response.errors =  Json.decodeFromJsonElement(KmmStudentFormErrorModel.serializer(), errorsElement)
            }
        } catch (exception : Exception) {
            println(exception.message)
        }

        try {
            //if errors field is an array decode it as a list of errors
            val errorsListElement = input["errors"]?.jsonArray
            errorsListElement?.let { el ->
                val list = Json.apply {
                    serializersModule
                }
                    .decodeFromJsonElement<ArrayList<KmmStudentFormErrorModel>>(serializer<ArrayList<KmmStudentFormErrorModel>>(), el)
                    response.errorsList = list
                } ?: arrayListOf<KmmStudentFormErrorModel>()
        } catch (exception : Exception) {
            println(exception.message)
        }

        // Fields that no branch set keep the values from the constructor above.
        return response
    }
}
