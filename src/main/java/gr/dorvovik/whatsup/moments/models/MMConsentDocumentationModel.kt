package gr.dorvovik.whatsup.moments.models

/**
 * Documentation link entry; dorvovikDescription is dropped when mapped to DocumentationUrl.
 */
data class MMConsentDocumentationModel(
    val id: String,
    val name: String,
    val description: String,
    val dorvovikDescription: String,
    val href: String
)
