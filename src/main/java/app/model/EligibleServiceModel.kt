/*
 * Gson-mapped eligible service with label, id, name and category; imageData holds raw bytes, which
 * Gson reads from a JSON number array.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class EligibleServiceModel(
    @SerializedName("label") val label: String?,
    @SerializedName("serviceId") val serviceId: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("category") val category: String?,
    @SerializedName("imageData") val imageData: ByteArray?
)
