/*
 * Checks that the tracking consent model round-trips: getModel starts with three tracker
 * categories and asks for consent, updateModel stores a changed choice that a later getModel reads
 * back, and shouldShowTrackingPolicy asks again once lastUpdate is 95 days old.
 */
package gr.dorvovik.whatsup.cookiesConsent

import gr.dorvovik.whatsup.cookiesConsent.models.TrackerCategoryEnum
import gr.dorvovik.whatsup.cookiesConsent.models.TrackingDataPolicyModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TrackingConsentTest {

    @Test
    fun trackerChoiceIsSavedAndReadBackAndAskedAgainAfterThreeMonths() {
        val first = TrackingDataPolicyModel.getModel()
        assertEquals(listOf(TrackerCategoryEnum.necessary, TrackerCategoryEnum.performance, TrackerCategoryEnum.advertisment), first.trackers.map { it.type })
        assertTrue(first.shouldShowTrackingPolicy())

        first.trackers.first { it.type == TrackerCategoryEnum.advertisment }.enabled = true
        first.lastUpdate = System.currentTimeMillis()
        TrackingDataPolicyModel.updateModel(first)

        val read = TrackingDataPolicyModel.getModel()
        // Necessary reads back enabled although only advertising was switched on; performance
        // stays off.
        assertEquals(listOf(true, false, true), read.trackers.map { it.isEnabled })
        assertFalse(read.shouldShowTrackingPolicy())

        // Ninety-five days is longer than any three calendar months, which span at most 92 days.
        read.lastUpdate = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(95)
        assertTrue(read.shouldShowTrackingPolicy())
    }
}
