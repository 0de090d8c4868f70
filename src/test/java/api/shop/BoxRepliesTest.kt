/*
 * Decodes a sample BOX shops reply wrapped in the base response and checks the shop's fields and
 * timetable entries. It also checks how a null shops key and an absent one are handled.
 */
package api.shop

import apiResponses.ApiShopsResponse
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The BOX shops reply as the app reads it: its shops with their day-by-day timetables, through the
 * reply models' own serializers, and a reply without its required shops key refused.
 */
class BoxRepliesTest {
    /**
     * Unknown keys are skipped, so fields the models do not declare do not fail the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    private fun read(payload: String) =
        json.decodeFromString<BoxKmmBaseResponse<ApiShopsResponse, ApiEmptyExtraInfo>>("{\"payload\":$payload}")

    @Test
    fun shopsReplyReadsTimetablesAndRefusesAReplyWithoutShops() {
        val shop = read(
            "{\"shops\":[{\"_id\":\"s1\",\"vanity_url\":\"pizza\",\"daas\":true,\"timetableV2\":[" +
                "{\"isOpen\":true,\"day\":\"Monday\",\"workingHoursArray\":[{\"openingDeliveryHour\":9,\"closingDeliveryHour\":23}]}," +
                "{\"day\":\"Sunday\"}]}]}"
        ).payload.shops!!.single()
        assertEquals("s1", shop.shopId)
        assertEquals("pizza", shop.vanityUrl)
        assertTrue(shop.isDaas)
        val (monday, sunday) = shop.timetableV2!!
        assertTrue(monday.isOpen)
        assertEquals(9, monday.workingHoursArray!!.single().openingDeliveryHour)
        // Sunday's entry has no isOpen or workingHoursArray key, so both take the model's
        // defaults, false and null.
        assertFalse(sunday.isOpen)
        assertEquals(null, sunday.workingHoursArray)

        assertEquals(null, read("{\"shops\":null}").payload.shops)
        try {
            // An explicit null reads as null, but a payload without the key must throw
            // SerializationException; the AssertionError below is not caught.
            read("{}")
            throw AssertionError("a reply without shops was read")
        } catch (expected: SerializationException) {
        }
    }
}
