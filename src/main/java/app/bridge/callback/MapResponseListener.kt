/*
 * Listener that receives a string-keyed map; NativeBridge's default map methods pass it an empty
 * map.
 */
package app.bridge.callback

interface MapResponseListener {
    fun onMapResult(response: HashMap<String, Any>)
}
