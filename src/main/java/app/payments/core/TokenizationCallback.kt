/*
 * Callback that receives a tokenization JSON response or an exception, both nullable.
 */
package app.payments.core

import org.json.JSONObject

interface TokenizationCallback {
    fun onTokenizationResponse(tokenizationResponse: JSONObject?, exception: Exception?)
}
