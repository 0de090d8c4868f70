/*
 * Maps each comparison to the text RealmQueryItem writes between field and placeholder.
 */
package gr.valdato.kmmsharedmodule.utils

enum class ComparisonOperator(val actualValue: String) {
    IN("IN"),
    EQUALS("=="),
    NOT_EQUALS("!="),
    LESS_THAN_OR_EQUAL("<="),
    GREATER_OR_EQUAL(">="),
    LESS_THAN("<"),
    GREATER_THAN(">")
}
