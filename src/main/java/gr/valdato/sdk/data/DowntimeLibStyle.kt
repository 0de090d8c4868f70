/*
 * Holds optional button colours for the force and prompt update dialogs, all mutable after
 * construction.
 */
package gr.valdato.sdk.data

import android.content.Context
import android.graphics.Color

class DowntimeLibStyle(context: Context) {

    var setForceUpdateColorPositiveButton: Color?
    var setPromptUpdateColorPositiveButton: Color?
    var setPromptUpdateColorNeutralButton: Color?

    init {
        // Each colour starts as null until a caller sets it.
        setForceUpdateColorPositiveButton = null
        setPromptUpdateColorPositiveButton = null
        setPromptUpdateColorNeutralButton = null
    }

}
