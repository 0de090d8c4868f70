/*
 * Holds one row's optional label and icon, both null by default.
 */
package ui.textlist

import radd.atoms.ButtonIcon

internal data class ItemProps(
    val itemLabel: String? = null,
    val itemIcon: ButtonIcon? = null,
)
