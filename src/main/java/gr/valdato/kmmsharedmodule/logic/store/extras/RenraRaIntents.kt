/*
 * Declares the callbacks a screen forwards: destroy, back press, and tab or package selection by
 * index.
 */
package gr.valdato.kmmsharedmodule.logic.store.extras

interface RenraRaIntents {
    fun onDestroy()
    
    fun onBackPressed()
    
    fun onTabSelected(tabIndex: Int)
    
    fun onPackageSelected(packageIndex: Int)
}
