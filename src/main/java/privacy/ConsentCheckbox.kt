package privacy

/**
 * The consent checkboxes of the personal profile page: four in the first section, two in the second.
 */
enum class ConsentCheckbox {
    SECTION_1_BUTTON_1,
    SECTION_1_BUTTON_2,
    SECTION_1_BUTTON_3,
    SECTION_1_BUTTON_4,
    SECTION_2_BUTTON_1,
    SECTION_2_BUTTON_2
}
