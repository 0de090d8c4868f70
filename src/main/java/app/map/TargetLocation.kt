/*
 * Pairs a map coordinate and title with a pin and an optional attached object.
 */
package app.map

data class TargetLocation(val associatedObject: Any? = null,
						  val title: String = "",
						  private val pinIcon: MapPin,
						  val latitude: Double,
						  val longitude: Double)
