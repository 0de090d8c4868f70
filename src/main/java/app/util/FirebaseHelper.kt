/*
 * Forwards a named event to the AddressInitiator name callback, if one is present. The call runs
 * on Unconfined when StorageSelector is enabled and on IO otherwise.
 */
package app.util

import addresssdk.AddressInitiator
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object FirebaseHelper {
    private fun dispatcher(): CoroutineDispatcher {
        return if (StorageSelector.isEnabled) Dispatchers.Unconfined else Dispatchers.IO
    }

    suspend fun sendEvent(name: String) {
        withContext(dispatcher()) {
            AddressInitiator.nameCallback()?.onEvent(name)
        }
    }
}
