package logging

import android.util.Log

/** Logs a caught failure that the caller goes on from. */
object ErrorLogger {
    fun log(error: Throwable) {
        Log.e("ErrorLogger", error.message ?: error.toString(), error)
    }
}
