/*
 * Holds one dialog's content; the defaults give a CONSENT_INFO dialog with no texts.
 */
package geolocation

data class DialogStates(
    val dialogKind: DialogKind = DialogKind.CONSENT_INFO,
    val title: String? = null,
    val text: String? = null,
    val rightButtonText: String? = null,
    val leftButtonText: String? = null
)
