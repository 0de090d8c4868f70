/*
 * Joining words for query clauses; NONE contributes an empty string.
 */
package gr.valdato.kmmsharedmodule.utils

enum class QueryOperator(val actualValue: String) {
    OR("OR"),
    AND("AND"),
    NOT("NOT"),
    NONE("")
}
