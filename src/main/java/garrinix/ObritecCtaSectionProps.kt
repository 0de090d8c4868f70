/*
 * Carries the optional texts, icon and disabled flag for ObritecCtaSection; default values render
 * nothing.
 */
package garrinix

import radd.atoms.ButtonIcon

data class ObritecCtaSectionProps(
    var obritecButtonText: String? = null,
    val obritecInfoText: String? = null,
    val obritecIcon: ButtonIcon? = null,
    val isDisabled: Boolean = false,
)
