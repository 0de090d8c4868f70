package gr.dorvovik.whatsup.Services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Registered receiver with an empty body; incoming broadcasts have no effect.
 */
class SmsBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts are received but not handled.
    }
}
