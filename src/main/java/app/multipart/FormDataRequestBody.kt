package app.multipart

import io.ktor.http.ContentType
import io.ktor.http.Parameters
import io.ktor.http.content.OutgoingContent
import io.ktor.http.formUrlEncode
import io.ktor.http.withCharset
import io.ktor.utils.io.charsets.encodeToByteArray

class FormDataRequestBody(
    private val formData: Parameters
) : OutgoingContent.ByteArrayContent() {

    /**
     * The content type and body are both worked out once at construction, so later reads always
     * return the same values.
     */
    private val type: ContentType = ContentType.Application.FormUrlEncoded.withCharset(Charsets.UTF_8)
    private val bytes: ByteArray = formData.formUrlEncode().let { encoded ->
        val charset = Charsets.UTF_8
        // Direct encoding for the default charset, any other charset goes through an encoder
        if (charset == Charsets.UTF_8) {
            // Because charset is set to the default just above, this branch is always the one
            // taken.
            encoded.encodeToByteArray()
        } else {
            val encoder = charset.newEncoder()
            encoder.encodeToByteArray(encoded, 0, encoded.length)
        }
    }

    override val contentType: ContentType
        get() = type

    /**
     * The length is counted in encoded bytes, not characters, so it matches what bytes() returns.
     */
    override val contentLength: Long
        get() = bytes.size.toLong()

    override fun bytes(): ByteArray{
        return bytes
    }
}
