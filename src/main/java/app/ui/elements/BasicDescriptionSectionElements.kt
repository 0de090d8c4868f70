/*
 * Groups optional description text, two optional icons and an animation flag, all defaulting off.
 */
package app.ui.elements

import radd.atoms.ButtonIcon

data class BasicDescriptionSectionElements(
    val descriptionText: String? = null,
    val descriptionStartIcon: ButtonIcon? = null,
    val descriptionEndIcon: ButtonIcon? = null,
    val triggerRotationAnimation: Boolean = false
)
