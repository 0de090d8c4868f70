package app.chat.util

/**
 * Regular expression to extract numeric value from percent-based strings
 * like "25%", "0.5%", etc. Captures the numeric part before the '%' symbol.
 *
 * Example matches: "25%", "0.5%"
 */
fun parsePercentValue(input: String): Double {
    // Only unsigned digits with an optional fraction directly before "%"; anything else, such as
    // "-5%" or " 5%", yields 0.0.
    val percentPattern = Regex("^(\\d+(\\.\\d+)?)%$")
    return percentPattern.find(input)?.groupValues?.get(1)?.toDoubleOrNull() ?: 0.0
}

/**
 * Regular expression to match strings that represent a percentage value.
 * Accepts:
 *  - Integer values (e.g., "25%", "100%")
 *  - Decimal values (e.g., "0.5%", "12.75%")
 *
 * Examples:
 *  "12%", "12.5%", "85.0%" → true
 *  Invalid: "12", "12.5", "%12"
 */
fun isPercentage(input: String): Boolean {
    // Uses the same pattern as parsePercentValue, so a true result here always parses to the
    // captured number.
    val percentageRegex = "^(\\d+(\\.\\d+)?)%$".toRegex()
    return percentageRegex.matches(input)
}

/**
 * Regular expression to match strings representing plain numeric values.
 * It accepts:
 *  - Whole numbers (e.g., "12", "100")
 *  - Decimal numbers (e.g., "12.5", "87.3")
 *
 * Examples:
 *  "12", "0.5", "100.00" → true
 *  Invalid: "12%", "a12", ".5", "12.", "-5"
 */
fun isNumeric(input: String): Boolean {
    // Anchored at both ends, so signs, spaces, exponents and bare "." parts fail.
    val numberRegex = "^\\d+(\\.\\d+)?\$".toRegex()
    return numberRegex.matches(input)
}
