/*
 * Contract to save, list and delete analytics events; lists allow null entries.
 */
package app.payments.core

interface EventStore {
    fun saveEvent(event: AnalyticsEvent)
    fun getEvents(): List<AnalyticsEvent?>
    fun deleteEvents(events: List<AnalyticsEvent?>)
}
