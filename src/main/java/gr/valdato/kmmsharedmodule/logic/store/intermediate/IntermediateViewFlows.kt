/*
 * Navigation outcomes of the intermediate view: open an experience or package by id, or close.
 */
package gr.valdato.kmmsharedmodule.logic.store.intermediate

sealed class IntermediateViewFlows {
    data class goToExperience(var experienceId: Int?) : IntermediateViewFlows()

    data class goToPackage(var packageId: String?) : IntermediateViewFlows()

    data object closeFlow : IntermediateViewFlows()
}
