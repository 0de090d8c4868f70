/*
 * Serializes login requests as the gateway client does and reads back the JSON tree the gateway
 * sees: TSO_DATA holding a TSOheader and a TSOattributes list of name/value pairs. Each test calls
 * SharedModuleSetup.start before building its request, because the header and the TOKEN attribute
 * come from the settings installed there. The two tests differ in the session token passed to
 * start, and only the one with "session-1" gets a TOKEN attribute.
 */
package gr.valdato.kmmsharedmodule

import androidx.test.core.app.ApplicationProvider
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiLoginRequestData
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmLoginRequest
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GatewayRequestTest {

    // As the gateway client sends a body: its class's serializer, defaults and nulls left out.
    private val json = Json { encodeDefaults = false; explicitNulls = false }

    /**
     * Encodes to a JsonElement tree rather than a string, so fields can be read by path without
     * parsing.
     */
    private fun body(request: KmmLoginRequest) = json.encodeToJsonElement(KmmLoginRequest.serializer(), request)

    private fun attributes(request: KmmLoginRequest) =
        body(request).jsonObject["TSO_DATA"]!!.jsonObject["TSOattributes"]!!.jsonObject["attribute"]!!.jsonArray
            .map { it.jsonObject["@name"]!!.jsonPrimitive.content to it.jsonObject["@value"]!!.jsonPrimitive.content }

    @Test
    fun loginRequestCarriesTheHeaderAndTheAttributesTheGatewayReads() {
        SharedModuleSetup.start(ApplicationProvider.getApplicationContext(), SharedModuleSetup.Settings("6900000001", "", "k".repeat(64)))
        // The request carries the prefixed number 306900000001, no code, and language EN.
        val request = KmmLoginRequest(KmmApiLoginRequestData("306900000001", null, "EN"))

        val header = body(request).jsonObject["TSO_DATA"]!!.jsonObject["TSOheader"]!!.jsonObject
        assertEquals("AUTHENTICATE", header["@TSOlabel"]!!.jsonPrimitive.content)
        // The expected header values match the SharedModuleSetup.Settings passed to start, not
        // anything in the request data.
        assertEquals("76900000001", header["@continueOnFail"]!!.jsonPrimitive.content)
        assertEquals("WHAT60121", header["@numberOfAttributes"]!!.jsonPrimitive.content)
        // No session yet, so no TOKEN; without a code the platform goes with the number.
        assertEquals(listOf("MSISDN" to "306900000001", "PLATFORM" to "ANDROID", "LANGUAGE" to "EN"), attributes(request))
    }

    @Test
    fun aSessionTokenComesFirstAndACodeReplacesThePlatform() {
        SharedModuleSetup.start(ApplicationProvider.getApplicationContext(), SharedModuleSetup.Settings("6900000001", "session-1", "k".repeat(64)))
        val names = attributes(KmmLoginRequest(KmmApiLoginRequestData("306900000001", "1234", null)))

        // With a code and no language, LANGUAGE drops out, and the code travels under KEY in place
        // of PLATFORM.
        assertEquals(listOf("TOKEN" to "session-1", "MSISDN" to "306900000001", "KEY" to "1234"), names)
    }
}
