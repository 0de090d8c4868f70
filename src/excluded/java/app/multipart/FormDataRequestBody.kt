package app.multipart

import t20.o_2
import uv.b0_2
import uv.c_2
import uv.e_2
import uv.y_2
import vv.d_2

class FormDataRequestBody(
    private val formData: b0_2
) : d_2.a_2() {

    /**
     * The content type and body are both worked out once at construction, so later reads always
     * return the same values.
     */
    private val contentType: c_2 = e_2.b(c_2.a_2.a.a(), t20.d_2.b)
    private val bytes: ByteArray = y_2.b(formData).let { encoded ->
        val charset = t20.d_2.b
        // Direct encoding for the default charset, any other charset goes through an encoder
        if (charset == t20.d_2.b) {
            // Because charset is set to the default just above, this branch is always the one
            // taken.
            o_2.u(encoded)
        } else {
            val encoder = charset.newEncoder()
            hw.a_2.g(encoder, encoded, 0, encoded.length)
        }
    }

    override fun b(): c_2 {
        return contentType
    }

    /**
     * The length is counted in encoded bytes, not characters, so it matches what e() returns.
     */
    override fun a(): Long {
        return bytes.size.toLong()
    }

    override fun e(): ByteArray{
        return bytes
    }
}
