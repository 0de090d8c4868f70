package app.ui.button2

import androidx.compose.ui.semantics.Role
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R

/**
 * Accessibility content to enrich the semantics of button elements.
 *
 * By default, [role] and [mergeDescendants] are defined to be in accordance with an accessible button's design, but they can still be overridden if necessary.
 *
 * There are two types of accessibility enrichment:
 *  - Basic Enrichment:
 *            Provide alternative, specific instructions for screen readers and assistive technologies in order to streamline the intended use of any button.
 *            Specify a meaningful role to help assistive technologies clarify the expected behavior of the element when interacted with.
 *  - Strong Announcement:
 *            Provide meaningful descriptions for both ON and OFF states, which are naturally expected for toggleable-type buttons.
 *
 * Merging Descendants: for buttons that are intended to function as single, cohesive elements, all sub-elements within the
 *               semantics hierarchy (e.g. text, icons) should be merged. [mergeDescendants] therefore defaults to true, but it
 *               remains customizable in special cases where explicit decoupling is required.
 *
 * @property [mergeDescendants] Property handling the merging of semantics for a button, defaulted to true, but can be set to false if decoupling is required for any reason.
 * @property [role] Property handling the semantic role of a button, defaulted to Role.Button.
 * @property [contentDescription] Specifies a string to define the button's content, e.g. "Login".
 * @property [startImageContentDescription] Specifies a string to define the button's start icon contentDescription.
 * @property [endImageContentDescription] Specifies a string to define the button's end icon contentDescription.
 * @property [activeStateDescription] Specifies a string to define how the button reads for a11y services when it is toggled ON.
 * @property [inactiveStateDescription] Specifies a string to define how the button reads for a11y services when it is toggled OFF.
 * @property [actionDescription] Property handling the button's ACTION description, defaulted to the default CTA action description resource.
 */
data class ComposeButtonA11yProps(
    val mergeDescendants: Boolean = true,
    val role: Role = Role.Button,
    val contentDescription: String? = null,
    val startImageContentDescription: String? = null,
    val endImageContentDescription: String? = null,
    val activeStateDescription: String? = null,
    val inactiveStateDescription: String? = null,
    val actionDescription: String? = DSQApplication.getInstance().getString(R.string.a11y_default_cta_action_description),
)
