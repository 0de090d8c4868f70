package app.util3

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import gr.dorvovik.whatsup.R
import app.util3.AppHelper.dpToPx
import app.util3.AppHelper.getScreenWidth

object GridLayoutHelper2 {
    /**
     * Sets up a [androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup] to dynamically determine the span size
     * of items in a grid based on the total number of items.
     *
     * ### Span Size Logic:
     *
     * There are three main cases based on the total number of items (`itemCount`):
     *
     * 1. **When itemCount is a multiple of 3** (e.g., 3, 6, 9, ...):
     *    - Every item spans 2 columns.
     *
     * 2. **When itemCount % 3 == 1** (e.g., 1, 4, 7, ...):
     *    - The **last item spans 6 columns** while the others span 2 columns each.
     *
     * 3. **When itemCount % 3 == 2** (e.g., 2, 5, 8, ...):
     *    - The **second-to-last item** spans 3 columns.
     *    - The **last item** also spans 3 columns.
     *    - All other items span 2 columns each.
     *
     * If itemCount is not positive, every position gets a span size of 0.
     *
     * @param itemCount The total number of items in the grid
     * @param gridLayoutManager The [androidx.recyclerview.widget.GridLayoutManager] to configure with the dynamic span size logic
     */
    @JvmStatic
    fun setupSpanSizeLookup(
        itemCount: Int, gridLayoutManager: GridLayoutManager
    ) {
        // Worked out once, outside the lookup, because itemCount is fixed for the lifetime of this
        // lookup; a changed list needs a new call.
        val remainder = itemCount % 3 // Used to determine item count mod 3 to identify edge cases

        gridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                if (itemCount <= 0) {
                    return 0 // Edge case: If there are no items (shouldn't happen but handled for safety)
                }

                // On a 6-column grid: 5 items give 2,2,2 then 3,3; 4 items give 2,2,2 then 6; 6
                // items give 2 each. Each row therefore adds up to 6.
                return when {
                    // Edge case for itemCount % 3 == 2 -> second-to-last and last items span 3
                    remainder == 2 && position == itemCount - 2 -> 3 // Second-to-last span 3
                    remainder == 2 && position == itemCount - 1 -> 3 // Last item spans 3

                    // When itemCount % 3 == 1, the last item spans all 6 columns
                    position == itemCount - 1 && remainder == 1 -> 6 // Last item spans 6 columns

                    // All other items span 2 columns
                    else -> 2
                }
            }
        })
    }

    @JvmStatic
    fun calculateItemWidth(context: Context, margins: Float): Float {
        // Takes the margins in dp, the screen width and three progressBarSize gaps away, then
        // divides by 6. For example, 1080 - 48 - 3*12 = 996 gives 166 per column.
        return (getScreenWidth(context) - dpToPx(margins) - context.resources.getDimension(
            R.dimen.progressBarSize
        ) * 3) / 6
    }

    @JvmStatic
    fun applyItemMargins(
        listSize: Int, position: Int, spacing: Int, view: LinearLayout
    ) {
        // Matches the span lookup: only the last two cells of a 2-remainder list sit side by side,
        // so they are pushed toward each other by spacing. All other items are centred.
        when (listSize % 3) {
            2 -> {
                // Any other position in a 2-remainder list is reset to no margins and centred
                // gravity, so a recycled view keeps none of the margins and gravity it was last given.
                when (position) {
                    listSize - 2 -> { // Second-to-last
                        val params =
                            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                                setMargins(0, 0, spacing, 0)
                            }
                        view.layoutParams = params
                        view.gravity = Gravity.END
                    }

                    listSize - 1 -> { // Last
                        val params =
                            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                                setMargins(spacing, 0, 0, 0)
                            }
                        view.layoutParams = params
                        view.gravity = Gravity.START
                    }

                    else -> { // Any earlier position
                        view.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { setMargins(0, 0, 0, 0) }
                        view.gravity = Gravity.CENTER
                    }
                }
            }

            else -> { // Any other remainder
                val params =
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        setMargins(0, 0, 0, 0)
                    }
                view.layoutParams = params
                view.gravity = Gravity.CENTER
            }
        }
    }

}
