package appcontext

import android.content.Context

/** The application context that the BOX address flow works in; the app hands it over before starting the flow. */
object AppContextHolder {
    var context: Context? = null
        private set

    fun setAppContext(context: Context) {
        this.context = context.applicationContext ?: context
    }
}
