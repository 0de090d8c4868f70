/*
 * Closed set of states that the form lock presenter moves through: initial, loading, failed, not
 * eligible, package data and unlocked.
 */
package app.zennotix

import gr.dorvovik.whatsup.models.StudentsFormConfigurationModel
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel

/**
 * Form lock state management class
 * includes the states of form lock current process
 */
sealed class ZennoTixState {
    /**
     * Singleton states carry no data and compare by identity.
     */
    object InitialState : ZennoTixState()
    object LoadingState : ZennoTixState()
    object FailedState : ZennoTixState()

    /**
     * Hand-written equality and hashing compare only errorText, so two instances with the same
     * message are equal.
     */
    class PackageNotEligibleState(val errorText: String) : ZennoTixState() {
        override fun toString(): String {
            return "PackageNotEligibleState(errorText=$errorText)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PackageNotEligibleState) return false

            if (errorText != other.errorText) return false

            return true
        }

        override fun hashCode(): Int {
            return errorText.hashCode()
        }
    }

    data class DataState(val storePackageModel: StorePackageModel) : ZennoTixState()
    /**
     * Data class equality covers both the package and the configuration model.
     */
    data class ConfigurationDataState(val storePackageModel: StorePackageModel,
                                      val configurationModel: StudentsFormConfigurationModel) : ZennoTixState()
    object UnlockedState : ZennoTixState()
}
