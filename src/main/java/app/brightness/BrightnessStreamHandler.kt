/*
 * Bridges the system screen brightness setting to a Flutter event stream: while a listener is
 * attached, a content observer passes the sink to onChange on each setting change, and
 * sendBrightness pushes values directly.
 */
package app.brightness

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import io.flutter.plugin.common.EventChannel

class BrightnessStreamHandler(
    private val context: Context,
    private val onListenStart: ((EventChannel.EventSink) -> Unit)?,
    val onChange: (EventChannel.EventSink) -> Unit
): EventSinkHandler() {
    /**
     * Callbacks run on the main looper and are dropped once onCancel has cleared the sink.
     */
    private val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            getSink()?.let { onChange(it) }
        }
    }

    fun sendBrightness(brightness: Double) {
        getSink()?.success(brightness)
    }

    override fun onListen(arguments: Any?, events: EventChannel.EventSink?) {
        super.onListen(arguments, events)
        context.contentResolver.registerContentObserver(
            Settings.System.getUriFor("screen_brightness"),
            false,
            observer
        )
        // Runs after super.onListen so that getSink returns the new sink; in the other order,
        // onListenStart would be skipped.
        getSink()?.let { onListenStart?.invoke(it) }
    }

    override fun onCancel(arguments: Any?) {
        super.onCancel(arguments)
        context.contentResolver.unregisterContentObserver(observer)
    }
}
