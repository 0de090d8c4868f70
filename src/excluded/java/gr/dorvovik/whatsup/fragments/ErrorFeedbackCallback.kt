/*
 * Reports feedback outcomes to DialogActionUtils.show for the stored index, always with false.
 * Dismissal passes no message. Failure passes the message s and then opens the custom error
 * dialog.
 */
package gr.dorvovik.whatsup.fragments

import androidx.fragment.app.FragmentActivity
import gr.dorvovik.whatsup.activities.BaseActivity
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.Utils.DialogActionUtils
import gr.dorvovik.whatsup.Utils.DialogUtils
import gr.dorvovik.whatsup.listeners.FeedbackListener
import java.lang.ref.WeakReference

class ErrorFeedbackCallback(private val fragment: HomeMainFragment, private val index: Int) : FeedbackListener {
    override fun onDismiss() {
        DialogActionUtils.show(fragment.getLifecycleActivity(), index, false, null, null, null)
    }

    override fun onFailure(s: String) {
        DialogActionUtils.show(fragment.getLifecycleActivity(), index, false, s, null, null)
        val lifecycleActivity: FragmentActivity? = fragment.getLifecycleActivity()
        // The safe cast gives null when the activity is absent or not a BaseActivity. The dialog's
        // title and body come from fixed string resources, not from s.
        DialogUtils.showDialog(WeakReference(lifecycleActivity as? BaseActivity), R.layout.item_custom_error_dialog, -1,
                fragment.resources.getString(R.string.whatsUp), fragment.resources.getString(R.string.feedbackTitle), null, null)
    }
}
