package app.ui.button2

/**
 * Defines the visual variants of a button.
 */
enum class ButtonVariant {
    /**
     * Declaration order sets each entry's ordinal; reordering changes ordinal values.
     */
    Primary,
    Secondary,
    SecondaryOnBlack,
    Tertiary,
    Redirection,
    Obritec,
}
