/*
 * Pairs each bucket category with a string that differs from its constant name.
 */
package gr.dorvovik.whatsup.models.enums

enum class VaultBucketCategoryEnum(val category: String) {
    TOTAL_BALANCE("TotalBalance"),
    CORE_CREDIT("CoreCredit"),
    VAULT("PwCVault"),
    CONTRACT("PwCContract")
}
