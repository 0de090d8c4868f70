/*
 * Gives static entry points to the shared module's local store and experience services, which Koin
 * resolves lazily on first use. The delete and save calls launch on a fresh MainScope with the
 * given dispatcher and return at once, so callers cannot await or cancel them. The coupon lookup
 * instead suspends until its result is ready.
 */
package app.util3

import gr.valdato.kmmsharedmodule.db.models.experiences.KmmExperienceModel
import gr.valdato.kmmsharedmodule.db.services.ExperienceLocalService
import gr.valdato.kmmsharedmodule.db.services.StoreLocalService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Access to the shared module's local database services.
 */
object KoinUtils : KoinComponent {

    private val storeServiceLazy: Lazy<StoreLocalService> = inject()

    private val experienceServiceLazy: Lazy<ExperienceLocalService> = inject()

    private fun resolveExperienceService() = experienceServiceLazy.value

    private fun resolveStoreService() = storeServiceLazy.value


    @JvmStatic
    fun deleteRealmData(
        dispatcher: CoroutineDispatcher
    ) {
        // The launched job is not kept, so the caller learns nothing of its completion or of any
        // failure.
        MainScope().launch(dispatcher) {
            resolveStoreService().deleteAllData()
        }
    }

    @JvmStatic
    suspend fun findThirdPartyExperienceByCouponId(
        couponId: String,
        dispatcher: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO,
    ): KmmExperienceModel? {
        // The dispatcher defaults to Dispatchers.IO, which keeps the database read off the calling
        // thread.
        return withContext(dispatcher) {
            resolveExperienceService().getThirdPartyExperienceByCouponId(
                couponId,
            )
        }
    }

    @JvmStatic
    fun saveContestParticipation(
        eventId: Int,
        participantId: Int,
        dispatcher: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO,
    ) {
        MainScope().launch(dispatcher) {
            resolveExperienceService().saveNewEventParticipation(
                eventId,
                participantId,
            )
        }
    }
}
