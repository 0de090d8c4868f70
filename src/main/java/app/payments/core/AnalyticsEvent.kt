/*
 * Event record with a name, a timestamp and a retry counter starting at zero.
 */
package app.payments.core

open class AnalyticsEvent(
    open val name: String,
    open val timestamp: Long
) {
    @JvmField
    var retryCount = 0
}
