/*
 * Callbacks for closing the screen or picking a package by its id.
 */
package gr.valdato.kmmsharedmodule.logic.magentaOne

interface ObroZaIntents {
    fun onCloseClicked()
    fun onItemClicked(packageId: String)
}
