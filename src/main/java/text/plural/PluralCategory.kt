package text.plural

/**
 * Catégories de pluriel reconnues dans les expressions plural.
 */
enum class PluralCategory(val actual: String) {
    ONE("one"),
    TWO("two"),
    THREE("three"),
    NONE("none"),
    OTHER("other");

    companion object {
        /**
         * Unknown keys such as "few" fall back to OTHER, so they share a slot with "other".
         */
        fun fromValue(value: String): PluralCategory =
            entries.firstOrNull { it.actual == value } ?: OTHER
    }
}
