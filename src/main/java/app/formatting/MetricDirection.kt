/*
 * Two ranking directions whose toString gives an upper-case label, not the constant name.
 */
package app.formatting

enum class MetricDirection(private val label: String) {
    LowerIsBetter("LOWER_IS_BETTER"),
    HigherIsBetter("HIGHER_IS_BETTER");

    override fun toString(): String {
        return label
    }
}
