/*
 * Defines the benefits screen's navigation events; GoBack is the only case.
 */
package gr.valdato.kmmsharedmodule.logic.dorvovikOneBenefits

sealed class DorvovikOneBenefitsFlow {
    data object GoBack : DorvovikOneBenefitsFlow()
}
