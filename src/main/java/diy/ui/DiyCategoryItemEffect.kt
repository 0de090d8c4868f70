/*
 * Passes the first value of selectedIndex to ScrollHelper.scrollTo, but only when both the model
 * and its item list are non-null; otherwise nothing happens.
 */
package diy.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList
import gr.valdato.kmmsharedmodule.logic.store.diy.models.DiyConfigurationCategoryModel

// Runs inside the category item's launched effect
fun DiyCategoryItemEffect(
    model: DiyConfigurationCategoryModel?,
    selectedIndex: SnapshotStateList<Int>,
    scrollState: MutableIntState
) {
    val items = model?.items

    if (items != null) {
        // An empty selectedIndex gives 0 rather than skipping the call.
        val firstIndex = selectedIndex.firstOrNull()
        ScrollHelper.scrollTo(scrollState, firstIndex ?: 0)
    }
}
