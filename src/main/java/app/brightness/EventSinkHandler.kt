/*
 * Holds the current Flutter event sink for subclasses: onListen sets it and onCancel clears it to
 * null, so callers must null-check getSink.
 */
package app.brightness

import io.flutter.plugin.common.EventChannel

open class EventSinkHandler: EventChannel.StreamHandler {
    private var sink: EventChannel.EventSink? = null

    override fun onListen(arguments: Any?, events: EventChannel.EventSink?) {
        this.sink = events
    }

    override fun onCancel(arguments: Any?) {
        this.sink = null
    }

    fun getSink(): EventChannel.EventSink? {
        return sink
    }
}
