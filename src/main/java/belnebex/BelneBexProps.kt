/*
 * Carries one option row's label text, selected flag, optional icon and select callback.
 */
package belnebex

import radd.atoms.IconSource

data class BelneBexProps(
    val label: String?,
    val selected: Boolean = false,
    val isEnabled: Boolean = false,
    val optionIcon: IconSource? = null,
    val select: () -> Unit
)
