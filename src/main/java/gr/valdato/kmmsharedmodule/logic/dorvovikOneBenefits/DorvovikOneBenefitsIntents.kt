/*
 * Declares the one user action the benefits screen reports: pressing back.
 */
package gr.valdato.kmmsharedmodule.logic.dorvovikOneBenefits

interface DorvovikOneBenefitsIntents {
    fun onBackPressed()
}
