/*
 * Data for one radio option: title, optional subtitle, tag and click handler.
 */
package box.ui.atoms

data class RadioInput(
    val title: String,
    val subTitle: String? = null,
    val tag: String? = null,
    val onClick: (() -> Unit)? = null,
)
