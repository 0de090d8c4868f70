/*
 * Holds a shop tag's label, description and active or inactive status.
 */
package address

data class ShopTag(
    val label: String,
    val description: String,
    val status: Status
) {
    enum class Status {
        ACTIVE,
        INACTIVE
    }

    /**
     * Output uses the KmmShopTag name, not ShopTag.
     */
    override fun toString(): String =
        "KmmShopTag(label=$label, description=$description, status=$status)"
}
