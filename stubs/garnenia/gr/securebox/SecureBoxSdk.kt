// Stand-in for the SecureBox SDK that SecureBoxContentProvider starts at process start (not served):
// a process-wide instance that init hands the application context to, which is all the app asks of it.
package garnenia.gr.securebox

import android.content.Context

class SecureBoxSdk private constructor() {
    var context: Context? = null
        private set

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    companion object {
        private val instance = SecureBoxSdk()

        @JvmStatic
        fun get(): SecureBoxSdk = instance
    }
}
