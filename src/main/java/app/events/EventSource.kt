/*
 * Declares an event source type whose current-event lookup always returns null.
 */
package app.events

interface EventSource {
  companion object {
    fun currentEvent(): EventSource? = null
  }
}
