/*
 * Runs a save-update-read round trip on each store and checks that an update merges into the
 * stored record rather than replacing it. The Realm Kotlin case takes its service from Koin's
 * global context, so the app's start must have started Koin first.
 */
package gr.dorvovik.whatsup.Database_center

import app.chat.util.UserInfoStore
import gr.dorvovik.whatsup.models.dbmodels.UserInfoDataBaseModel
import gr.dorvovik.whatsup.models.realmmodels.UserInfoDetailsModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.DidYouKnowFeatureModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmDidYouKnowConfigurationResponse
import gr.valdato.kmmsharedmodule.db.services.FeatureLocalService
import io.realm.kotlin.ext.realmListOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The app's three stores through its own data classes: Realm Java through RealmHelper (UserInfoStore), Realm
 * Kotlin through a local service of the shared module, DBFlow through DBHelper.
 */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    @Test
    fun theUsersDetailsAreSavedReadAndUpdatedInTheEncryptedRealm() {
        UserInfoStore.saveUserInfoDetails(UserInfoDetailsModel().apply { msisdn = "6900000001"; token = "first" })
        // After this call the stored record keeps msisdn "6900000001" while its token becomes
        // "second", so saveToken changes only the token of the saved details.
        UserInfoStore.saveToken("second")

        val stored = UserInfoStore.getUserInfoDetails()!!
        assertEquals("6900000001", stored.msisdn)
        assertEquals("second", stored.token)
    }

    @Test
    fun aFeatureSeenStaysSeenWhenItsConfigurationIsLoadedAgain() = runBlocking {
        // GlobalContext.get throws if Koin has not been started.
        val service = GlobalContext.get().get<FeatureLocalService>()
        // A local function builds a fresh response on each call, so the second load gets new
        // objects. Both responses list f1 and then f2, neither marked seen.
        fun configuration() = KmmDidYouKnowConfigurationResponse().apply {
            features = realmListOf(DidYouKnowFeatureModel().apply { featureId = "f1" }, DidYouKnowFeatureModel().apply { featureId = "f2" })
        }
        service.updateFeaturesFromResponse(configuration())
        // f1 is marked seen between two loads. The second load must leave it seen and f2 unseen.
        service.saveFeatureSeen(service.getFeatureById("f1"))
        service.updateFeaturesFromResponse(configuration())

        assertTrue(service.getFeatureById("f1")!!.seen)
        assertFalse(service.getFeatureById("f2")!!.seen)
        // Exactly ["f1", "f2"] means the features keep the response's order and loading twice adds
        // no duplicates.
        assertEquals(listOf("f1", "f2"), service.getFeatures()!!.features.map { it.featureId })
    }

    @Test
    fun theUsersRowTakesTheBoxRegistration() {
        // Inserts the user's row with id 1 first, and the DBHelper updates then change that row.
        UserInfoDataBaseModel().apply { id = 1; msisdn = "6900000001" }.save()

        DBHelper.updateUserBoxCampaigns(arrayListOf("c1", "c2"))
        DBHelper.updateUserIsBoxUser(true)

        val user = DBHelper.getUserInfoDataBaseModel()
        assertEquals("6900000001", user.msisdn)
        assertTrue(user.isBoxUser)
        // The campaign ids are stored as a JSON array string with no spaces: ["c1","c2"].
        assertEquals("[\"c1\",\"c2\"]", user.boxCampaignIds)
    }
}
