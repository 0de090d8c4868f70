package app.ui.message

/**
 * NONE also covers missing or unmapped states, and then no icon or text is shown.
 */
enum class ActivationResult {
  SUCCESS,
  ERROR,
  //Show not activation result
  NONE
}
