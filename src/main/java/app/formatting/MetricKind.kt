/*
 * Two kinds of metric value: a plain number or a time.
 */
package app.formatting

enum class MetricKind {
    NUMERIC,
    TIME
}
