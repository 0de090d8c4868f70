package diy.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import gr.valdato.kmmsharedmodule.logic.store.diy.DiyMainState
import gr.valdato.kmmsharedmodule.logic.store.diy.DiyMainViewModel
import gr.valdato.kmmsharedmodule.logic.store.diy.models.DiyConfigurationCategoryModel
import app.theme2.Dimens

/**
 * Each item records its measured width into selectedIndex at its own index.
 */
class DiyCategoryLazyItem(
    private val visibleCount: Int,
    private val state: DiyMainState,
    private val categoryIndex: Int,
    private val model: DiyConfigurationCategoryModel?,
    private val viewModel: DiyMainViewModel,
    private val selectedIndex: SnapshotStateList<Int>,
    private val scrollState: MutableIntState
) {

    /**
     * Width measurement runs on every layout pass, so stored widths follow size changes.
     */
    @Composable
    fun LazyItemScope.renderLazyItem(i: Int) {
        // Modifier to capture and store item's size when it's positioned
        val sizeTrackerModifier = Modifier.onGloballyPositioned(
            ItemWidthMeasure(selectedIndex, i)::measureWidth
        )

        // Conditional width logic based on scroll index
        val widthModifier: Modifier = if (ScrollHelper.firstIndex(scrollState) > visibleCount) {
            // The scroll value is in pixels and needs density to convert to dp.
            val density = LocalDensity.current

            // Example: a value of 300 px at density 2.0 gives a width of 150 dp.
            with(density) {
                // Apply a specific width once the stored value exceeds the threshold
                Modifier.width(ScrollHelper.firstIndex(scrollState).toDp())
            }
        } else {
            // Below or at the threshold the item keeps its natural width.
            Modifier
        }

        // Combine modifiers
        val finalModifier = sizeTrackerModifier.then(widthModifier)

        // Render the actual UI item
        TvCategoryItem(
            finalModifier,
            state,
            categoryIndex,
            i,
            model?.items?.getOrNull(i), // Safe access to item model
            viewModel
        )

        // The spacer follows every item, including the last, so a trailing gap remains.
        Spacer(Modifier.width(Dimens.instance.fineInsetMedium))

    }
}
