/*
 * Mutable entry for one vault bucket, storing its category, value, date as text and timestamp, and
 * red highlight flag.
 */
package gr.dorvovik.whatsup.models

import gr.dorvovik.whatsup.models.enums.VaultBucketCategoryEnum

class BucketModel {
    var category: VaultBucketCategoryEnum? = null
    var date: String? = null
    /**
     * Defaults to 0 rather than null.
     */
    var dateInTimeStamp: Long? = 0L
    var highlightRed: Boolean = false
    var value: String? = null
}
