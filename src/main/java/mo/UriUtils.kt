package mo

import android.content.Context
import android.net.Uri
import android.provider.ContactsContract

/**
 * What a picked content URI holds: for a row of the contacts' phone numbers (the phone picker's
 * answer), its number as stored. An empty text when there is no URI, no row or no number.
 */
object UriUtils {

    @JvmStatic
    fun getPath(context: Context, uri: Uri?): String {
        if (uri == null) return ""
        val projection = arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)
        context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) return cursor.getString(0) ?: ""
        }
        return ""
    }
}
