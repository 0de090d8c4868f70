/*
 * Opens the shared module's encrypted Realm with the key DSQApplication.initRealmKey produces,
 * writes one teaser, and reads it back through RealmQueryBuilder.
 */
package gr.valdato.kmmsharedmodule

import androidx.test.core.app.ApplicationProvider
import gr.dorvovik.whatsup.DSQApplication
import gr.valdato.kmmsharedmodule.db.RealmDB
import gr.valdato.kmmsharedmodule.db.models.KmmTeaserModel
import gr.valdato.kmmsharedmodule.utils.ComparisonOperator
import gr.valdato.kmmsharedmodule.utils.RealmQueryBuilder
import gr.valdato.kmmsharedmodule.utils.copyToRealm
import gr.valdato.kmmsharedmodule.utils.findFirst
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The shared module's encrypted Realm opens with the app's Realm key and keeps what is written to it.
 */
@RunWith(RobolectricTestRunner::class)
class RealmKeyTest {

    @Test
    fun theEncryptedRealmOpensWithTheAppsKey() {
        // The app's own Realm key goes in as the third Settings value, so the module opens the
        // Realm with it.
        SharedModuleSetup.start(ApplicationProvider.getApplicationContext(), SharedModuleSetup.Settings("6900000001", "", DSQApplication.initRealmKey()))
        val realm = RealmDB.initRealmEncrypted()
        // writeBlocking commits before it returns, so the query below sees the teaser.
        realm.writeBlocking { copyToRealm(KmmTeaserModel().apply { teaserId = "t1"; sectionType = "HOME" }) }

        // findFirst gives null when no teaser has id t1, and the safe call then fails the equality
        // check.
        val teaser = RealmQueryBuilder(realm, KmmTeaserModel::class).addCondition("teaserId", ComparisonOperator.EQUALS, "t1").findFirst()
        assertEquals("HOME", teaser?.sectionType)
    }
}
