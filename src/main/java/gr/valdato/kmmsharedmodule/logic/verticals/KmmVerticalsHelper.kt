/*
 * Replaces each placeholder tag in a store package's texts with a benefit string, changing the
 * package in place.
 */
package gr.valdato.kmmsharedmodule.logic.verticals

import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel

object KmmVerticalsHelper {

    /**
     * A null package makes this do nothing, and a null benefit removes the tag. For example, a
     * title "Get {placeholder} free" with benefit "5GB" becomes "Get 5GB free". Null text fields
     * stay null.
     */
    fun mergeBenefitInTexts(benefit: String?, relatedPackage: KmmStorePackageModel?) {
        relatedPackage?.title = relatedPackage?.title?.replace(PLACEHOLDER_TAG, benefit ?: "")
        relatedPackage?.shortDescription = relatedPackage?.shortDescription?.replace(PLACEHOLDER_TAG, benefit ?: "")
        relatedPackage?.longDescription = relatedPackage?.longDescription?.replace(PLACEHOLDER_TAG, benefit ?: "")
        relatedPackage?.htmlDescription = relatedPackage?.htmlDescription?.replace(PLACEHOLDER_TAG, benefit ?: "")

        // The bundles are read into a local first, so the loop runs only when the list is
        // non-null.
        val bundles = relatedPackage?.bundles
        if(bundles != null) {
            for(bundle in bundles)
            {
                bundle.storeListDescription = bundle.storeListDescription?.replace(PLACEHOLDER_TAG, benefit ?: "")

                // Each bundle value gets both its value and its store description rewritten,
                // because both may show the tag.
                for(bValue in bundle.valuesList)
                {
                    bValue.value = bValue.value?.replace(PLACEHOLDER_TAG, benefit ?: "")
                    bValue.storeDescription = bValue.storeDescription?.replace(PLACEHOLDER_TAG, benefit ?: "")
                }
            }
        }

        relatedPackage?.details = relatedPackage?.details?.replace(PLACEHOLDER_TAG, benefit ?: "")
    }

    private const val PLACEHOLDER_TAG = "{placeholder}"

}
