/*
 * Actions a bolton package handler must implement, plus a teardown hook.
 */
package gr.valdato.kmmsharedmodule.logic.store.bolton

interface BoltonPackageIntents {
    fun onBackPressed()
    fun onActionClicked(status: Boolean)
    fun onDestroy()
}
