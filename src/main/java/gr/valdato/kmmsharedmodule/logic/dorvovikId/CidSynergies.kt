/*
 * A serializable, mutable pair of a list position and an optional logo that compares by value: two
 * instances are equal only when their runtime classes match and both fields are equal.
 */
package gr.valdato.kmmsharedmodule.logic.dorvovikId

import kotlinx.serialization.Serializable

@Serializable
open class CidSynergies(
    var position: Int = 0,
    var logo: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as CidSynergies

        if (position != other.position) return false
        if (logo != other.logo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = position
        result = 31 * result + (logo?.hashCode() ?: 0)
        return result
    }
}
