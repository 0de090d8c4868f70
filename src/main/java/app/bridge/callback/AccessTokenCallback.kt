/*
 * Callback through which NativeBridge's token methods hand back an access-token string.
 */
package app.bridge.callback

interface AccessTokenCallback {
    fun onAccessTokenReceived(accessToken: String)
}
