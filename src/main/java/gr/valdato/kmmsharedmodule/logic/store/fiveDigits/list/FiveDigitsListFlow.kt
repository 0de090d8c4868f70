/*
 * Navigation events from the list: close the whole flow, or go back.
 */
package gr.valdato.kmmsharedmodule.logic.store.fiveDigits.list

sealed class FiveDigitsListFlow {
    data object CloseFiveDigitsFlow : FiveDigitsListFlow()
    data object GoBack : FiveDigitsListFlow()
}
