package logging

import android.util.Log

/** The session's log, where the models' Realm lookups report what failed (tag, message). */
object AppSession {
    val logger = SessionLogger()

    class SessionLogger {
        fun log(tag: String, message: String) {
            Log.w(tag, message)
        }
    }
}
