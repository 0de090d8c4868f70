/*
 * Rewrites ICU-style plural blocks in a string: formatPlural picks one option text per block from
 * count, then fills its %s markers in order, while formatPositional swaps {0}, {1} tokens for
 * values by index. Option keys go through PluralCategory.fromValue, so any unknown key is treated
 * as OTHER.
 */
package text.plural

/**
 * Formate une ICU plural expression et remplace les %s par les valeurs données (ou par count à défaut).
 */
fun String.formatPlural(count: Int, vararg replacementValues: Any?): String {
    return Regex("\\{(\\w+),\\s*plural,\\s*((?:\\w+\\{[^}]*\\}\\s*)+)\\}").replace(this) { matchResult ->
        matchResult.groups[1]?.value ?: return@replace matchResult.value
        val payload = matchResult.groups[2]?.value ?: return@replace matchResult.value
        // Each option is key{text}; when keys repeat, including several unknown keys folded into
        // OTHER, toMap keeps the last text.
        val options = Regex("(\\w+)\\{([^}]*)\\}")
            .findAll(payload)
            .mapNotNull { entry ->
                val key = entry.groups[1]?.value ?: return@mapNotNull null
                val text = entry.groups[2]?.value ?: return@mapNotNull null
                PluralCategory.fromValue(key) to text
            }
            .toMap()

        // Exact matches win for 1, 2 and 3, NONE covers zero and negatives, then OTHER; e.g. count
        // 5 with only one{…} falls back to that first option.
        val template = when {
            count == 1 && options.containsKey(PluralCategory.ONE) -> options[PluralCategory.ONE].orEmpty()
            count == 2 && options.containsKey(PluralCategory.TWO) -> options[PluralCategory.TWO].orEmpty()
            count == 3 && options.containsKey(PluralCategory.THREE) -> options[PluralCategory.THREE].orEmpty()
            count <= 0 && options.containsKey(PluralCategory.NONE) -> options[PluralCategory.NONE].orEmpty()
            options.containsKey(PluralCategory.OTHER) -> options[PluralCategory.OTHER].orEmpty()
            else -> options.values.firstOrNull().orEmpty()
        }

        // Gestion des placeholders %s, remplacés dans l'ordre des valeurs
        var result = template

        // With no values, count alone fills the first %s and any later markers stay as written.
        val args = if (replacementValues.isEmpty()) {
            listOf(count)
        } else {
            replacementValues.toList()
        }

        for (value in args) {
            result = result.replaceFirst("%s", value.toString())
        }

        result
    }
}

/**
 * Pour les strings avec arguments posiTionnels {0}, {1}, etc.
 */
fun String.formatPositional(vararg values: Any?): String {
    var result = this
    // Each value replaces every occurrence of its index token.
    values.forEachIndexed { index, value ->
        result = result.replace("{$index}", value.toString())
    }
    return result
}

/**
 * Fallback si un texte est null.
 */
val String?.orEmpty: String
    get() = this ?: ""
