/*
 * Opens the calling tunes screen for a host app. launch() first loads the token, subscriber
 * details, listener, locale and JSON-parsed contacts into the shared CallingTunesState singleton
 * and records it as the static session. It then starts CtMainActivity from the given activity. The
 * session is filled even when the activity is null; in that case no screen is started.
 */
package gr.dorvovik.callingtunesv2

import android.app.Activity
import android.content.Intent
import gr.dorvovik.callingtunesv2.data.interfaces.CtApiCallListener
import gr.dorvovik.callingtunesv2.data.models.PhoneContact
import gr.dorvovik.callingtunesv2.data.models.enums.CtHostApp
import gr.dorvovik.callingtunesv2.ui.main.CtMainActivity
import com.google.gson.Gson
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Locale

class CallingTunesLauncher(
    private val activity          : Activity?,
    private var phoneContactsJson : String?                 = null,
    private val token             : String,
    private val hostApp           : CtHostApp,
    private val msisdn            : String,
    private val phonePlan         : String,
    private val ctApiCallListener : CtApiCallListener,
    private val currentLocale     : Locale
) {
    companion object {
        private var session: CallingTunesState? = null
        /**
         * Returns null until some launcher has called launch(). After that it returns the same
         * object as CallingTunesState.getInstance().
         */
        fun getSession(): CallingTunesState? {
            return session
        }
    }

    private fun updateSession() {
        CallingTunesState.getInstance().initialize(
            token = token,
            msisdn = msisdn,
            phonePlan = phonePlan,
            hostApp = hostApp,
            ctApiCallListener = ctApiCallListener,
            phoneContacts = parseContacts(phoneContactsJson) as ArrayList<PhoneContact>?,
            currentLocale = currentLocale
        )
        session = CallingTunesState.getInstance()
    }

    private fun parseContacts(phoneContactsJson: String?) : List<PhoneContact>? {
        // The anonymous TypeToken subclass keeps the List<PhoneContact> element type, which type
        // erasure would otherwise drop.
        val listType: Type = object : com.google.gson.reflect.TypeToken<List<PhoneContact>>() {}.type
        // A null JSON string yields null, which leaves the contacts unset. Gson fills a List
        // target with an ArrayList, and the cast in updateSession relies on that.
        return Gson().fromJson(phoneContactsJson, listType)
    }

    fun launch() {
        updateSession()
        activity?.let {
            val intent = Intent(it, CtMainActivity::class.java)
            it.startActivity(intent)
        }
    }
}
