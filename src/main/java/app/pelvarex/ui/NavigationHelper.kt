package app.pelvarex.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import gr.dorvovik.callingtunesv2.R

/**
 * Where the details screen sends the user outside calling tunes: the host app's sign-in (its
 * start screen), a share of the invitation, and the track's music link.
 */
object NavigationHelper {
    fun openSignIn(activity: Activity) {
        val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
        activity.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }

    fun openSignInFromDialog(activity: Activity) = openSignIn(activity)

    fun openShare(activity: Activity) {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.ct_share_text))
        activity.startActivity(Intent.createChooser(send, null))
    }

    fun openLink(activity: Activity) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.ct_music_link))))
    }
}
