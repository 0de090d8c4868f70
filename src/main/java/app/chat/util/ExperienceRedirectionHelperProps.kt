/*
 * Result callback or request code, plus origin string, for one redirection.
 */
package app.chat.util

import androidx.activity.result.ActivityResult

data class ExperienceRedirectionHelperProps(
    val resultAction: ((activityResult: ActivityResult) -> Unit)? = null,
    val resultCode: Int? = null,
    val origin: String? = null
)
