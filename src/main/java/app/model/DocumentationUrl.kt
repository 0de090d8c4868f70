/*
 * One optional name, description and link target for consent documentation.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class DocumentationUrl(
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("href") val href: String?
)
