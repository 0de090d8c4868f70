package checkbox

/** What a labeled checkbox shows: its label and whether it is checked. */
data class CheckboxState(
    val text: String? = null,
    val checked: Boolean = false,
)
