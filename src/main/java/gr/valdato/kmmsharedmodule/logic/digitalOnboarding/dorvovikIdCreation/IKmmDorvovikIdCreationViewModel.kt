package gr.valdato.kmmsharedmodule.logic.digitalOnboarding.dorvovikIdCreation

/**
 * Receives each new KmmDorvovikIdCreationState so the platform screen can render it.
 */
interface IKmmDorvovikIdCreationViewModel {
    fun updateKmmDorvovikIdCreationState(state: KmmDorvovikIdCreationState)
}
