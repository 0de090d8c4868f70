/*
 * Maps parent screen names to enum entries by their string value.
 */
package gr.valdato.kmmsharedmodule.logic.dorvovikId.loginView

enum class ZalvaNexParent(
    val value: String
) {
    OTP("OTP"),
    SELECT_USER("SELECT_USER");

    companion object {
        fun fromValue(value: String?): ZalvaNexParent? {
            // Null or unmatched values return null.
            return entries.firstOrNull { it.value == value }
        }
    }
}
