package gr.dorvovik.whatsup.fragments

import androidx.fragment.app.Fragment
import gr.dorvovik.whatsup.R

/**
 * Shows [fragment] in place of [from] in the host's fragment_container, on the back stack under
 * [tag], so that back returns to [from]. Nothing happens once the host is gone or finishing.
 */
fun replaceFragment(from: Fragment, fragment: Fragment, tag: String) {
    val activity = from.activity ?: return
    if (activity.isFinishing) return
    activity.supportFragmentManager.beginTransaction()
        .replace(R.id.fragment_container, fragment, tag)
        .addToBackStack(tag)
        .commit()
}
