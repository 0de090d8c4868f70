/*
 * Serializable image record whose fields all default to null, so decoding tolerates absent keys.
 */
package address

import app.box.dialog.buildImageFileName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.box.sdk.base.logic.domain.KmmImage")
data class Image(
    private val id: String? = null,
    val exactUrl: String? = null,
    val name: String? = null,
    var baseUrl: String? = null,
    val fileExtension: String? = null,
    private val galleryIndex: Int? = null
) {

    fun getDisplayUrl(): String?{
        val ff = buildImageFileName(this)
        // Turns an empty built file name into null so callers need to check only for null.
        if (ff.isEmpty())return null
        return ff
    }

}
