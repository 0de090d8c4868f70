package gr.dorvovik.whatsup.digitalOnBoarding.customViews

/**
 * Holds the [DobEditTextDefaults] in use.
 */
object DobEditTextDefaultsHolder {
    /**
     * Global mutable value; reassigning it changes the defaults for every later reader.
     */
    var defaults: DobEditTextDefaults = DobEditTextDefaults()
}
