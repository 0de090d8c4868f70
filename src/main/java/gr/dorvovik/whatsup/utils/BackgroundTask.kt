package gr.dorvovik.whatsup.Utils

import android.os.AsyncTask

/** Runs the block once on a background thread. */
class BackgroundTask(private val block: () -> Unit) : AsyncTask<Void, Void, Void?>() {

    override fun doInBackground(vararg params: Void?): Void? {
        block()
        return null
    }
}
