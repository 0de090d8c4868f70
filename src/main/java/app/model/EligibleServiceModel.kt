package app.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * imageData is a ByteArray, so the generated equals compares it by reference, not by content.
 */
data class EligibleServiceModel(
    @JsonName("label") val label: String?,
    @JsonName("serviceId") val serviceId: String?,
    @JsonName("name") val name: String?,
    @JsonName("category") val category: String?,
    @JsonName("imageData") val imageData: ByteArray?
)
