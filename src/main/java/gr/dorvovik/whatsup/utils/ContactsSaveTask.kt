package gr.dorvovik.whatsup.Utils

import android.os.AsyncTask
import gr.dorvovik.whatsup.Database_center.DBHelper
import gr.dorvovik.whatsup.services.domainmodels.SendContactsModel

/**
 * Stores the tariff that the server returned for each friend's number in the local contacts, as
 * the friends screens' own update tasks do, then runs the callback on the main thread. The server
 * sends numbers without the country code; the stored ones carry "30".
 */
class ContactsSaveTask(private val onSaved: () -> Unit) : AsyncTask<ArrayList<SendContactsModel>?, Void, Void?>() {

    override fun doInBackground(vararg params: ArrayList<SendContactsModel>?): Void? {
        params.firstOrNull()?.forEach { contact ->
            DBHelper.updatePhoneContactContractNotAsync("30" + contact.msisdn, contact.tariff)
        }
        return null
    }

    override fun onPostExecute(result: Void?) {
        onSaved()
    }
}
