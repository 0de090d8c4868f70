/*
 * Enumerates origin tags, each carrying its own name as its tag.
 */
package app.chat.util

enum class OriginTag(val tag: String){
    MM("MM"),
    BOX("BOX"),
    NONE("NONE"),
}
