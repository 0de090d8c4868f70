/*
 * Hooks SecureBoxSdk initialization into app startup: Android calls a provider's onCreate when the
 * process starts, before Application.onCreate, and that hands the context to init. Insert echoes
 * its uri, while query, getType, delete and update throw.
 */
package garnenia.gr.securebox

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

class SecureBoxContentProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        // ContentProvider's context is nullable here; when it is null, init is skipped, yet
        // onCreate still returns true.
        context?.let {
            SecureBoxSdk.get().init(it)
        }
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        throw Exception("unimplemented")
    }

    override fun getType(uri: Uri): String? {
        throw Exception("unimplemented")
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        // Returns the same uri it was given; values are not read or stored.
        return uri
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        throw Exception("unimplemented")
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        throw Exception("unimplemented")
    }
}
