package privacy

/**
 * The three choices of the advertising-contact page, in the order of [ConsentOption].
 */
enum class ConsentRadioButton {
    RADDIO_BUTTON_1,
    RADDIO_BUTTON_2,
    RADDIO_BUTTON_3
}
