/*
 * Lists the three kinds of tag: text, image and active.
 */
package app.tagui

enum class TagType {
    TextTag,
    ImageTag,
    ActiveTag

}
