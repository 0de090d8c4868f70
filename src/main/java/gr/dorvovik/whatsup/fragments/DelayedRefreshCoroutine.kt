/*
 * Waits three seconds, then refreshes the fragment's recurring payment.
 */
package gr.dorvovik.whatsup.fragments

import kotlinx.coroutines.delay

class DelayedRefreshCoroutine(private val fragment: HomeMainFragment) {
    suspend fun run() {
        delay(3000)
        fragment.refreshRecurringPayment()
    }
}
