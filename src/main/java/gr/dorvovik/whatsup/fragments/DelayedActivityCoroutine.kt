/*
 * Waits 500 ms, then calls handleDelayedMenuAction on the activity unless it is null.
 */
package gr.dorvovik.whatsup.fragments

import kotlinx.coroutines.delay
import gr.dorvovik.whatsup.activities.HomeActivity

class DelayedActivityCoroutine(private val activity: HomeActivity?) {
    suspend fun run() {
        delay(500)
        activity?.handleDelayedMenuAction()
    }
}
