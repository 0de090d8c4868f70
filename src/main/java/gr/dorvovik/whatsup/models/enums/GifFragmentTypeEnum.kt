/*
 * Gif fragment kinds, each with a string type; DIY's type matches its name.
 */
package gr.dorvovik.whatsup.models.enums

enum class GifFragmentTypeEnum(val type: String) {
    DIY("DIY")
}
