/*
 * Category selection and deselection callbacks; the flag marks a sub-category and the item may be
 * null.
 */
package gr.dorvovik.callingtunesv2.data.interfaces

import gr.dorvovik.callingtunesv2.data.models.apiModels.CtApiCategoryModel

interface CtCategoryListener {
    fun onCategorySelected(item: CtApiCategoryModel?, isSubCategory: Boolean)

    fun onCategoryDeselected(item: CtApiCategoryModel?, isSubCategory: Boolean)
}
