package app.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Any of name, description or href may be null.
 */
data class DocumentationUrl(
    @JsonName("name") val name: String?,
    @JsonName("description") val description: String?,
    @JsonName("href") val href: String?
)
