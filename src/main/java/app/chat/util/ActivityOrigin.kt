/*
 * Enumerates activity origins, each with a tag string equal to its constant name.
 */
package app.chat.util

enum class ActivityOrigin(val tag: String) {
    NONE("NONE"),
    REG("REG"),
    REG_AUTH("REG_AUTH"),
    OTP("OTP"),
    LOGIN("LOGIN"),
    SELECT_USER("SELECT_USER");
}
