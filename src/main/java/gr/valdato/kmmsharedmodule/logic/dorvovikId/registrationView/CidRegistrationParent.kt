package gr.valdato.kmmsharedmodule.logic.dorvovikId.registrationView

@Suppress("EnumEntryName")
enum class CidRegistrationParent(val value: String) {
    /**
     * Each entry's value equals its name, so renaming an entry must keep its value.
     */
    REG("REG"),

    REG_AUTH("REG_AUTH"),

    LOGIN("LOGIN"),

    SELECT_USER("SELECT_USER"),
    ;

    /**
     * Lookup by string; a null or unknown value yields null rather than throwing.
     */
    companion object {
        /**
         * Returns the entry whose value matches, or null if none does.
         */
        fun fromValue(value: String?): CidRegistrationParent? =
            entries.firstOrNull { it.value == value }
    }
}
