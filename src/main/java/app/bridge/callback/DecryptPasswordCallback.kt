/*
 * Callback through which NativeBridge.decryptPassword returns a nullable decrypted password
 * string.
 */
package app.bridge.callback

interface DecryptPasswordCallback {
    fun onPasswordDecrypted(decryptedPassword: String?)
}
