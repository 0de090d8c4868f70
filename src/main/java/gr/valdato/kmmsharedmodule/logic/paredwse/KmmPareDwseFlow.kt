package gr.valdato.kmmsharedmodule.logic.paredwse

/**
 * Below sealed class contains different actions for the pareDwse flow
 */
sealed class KmmPareDwseFlow {
    /**
     * Only SendActivatedEvent carries data. The other actions are single data objects.
     */
    data class SendActivatedEvent(val shouldNotRefreshHome: Boolean, val packageId: String) : KmmPareDwseFlow()
    data object CheckForAppRating : KmmPareDwseFlow()
    data object RedirectToLogin : KmmPareDwseFlow()
    data object GoBack : KmmPareDwseFlow()
}
