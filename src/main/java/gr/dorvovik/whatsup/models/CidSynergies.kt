/*
 * Open model pairing a position, default 0, with an optional logo string.
 */
package gr.dorvovik.whatsup.models

open class CidSynergies(private var position: Int = 0, private var logo: String? = null)
