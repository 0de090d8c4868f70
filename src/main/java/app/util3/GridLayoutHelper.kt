/*
 * Sizes and places the cells of a RecyclerView grid whose rows hold four items, each spanning 3,
 * so a full row sums to 12. configureSpanSizes installs a span lookup that stretches the items of
 * a short last row so that row still sums to 12. applyGravity, called for each bound item view,
 * pushes the contents of those wider last-row cells toward the middle. Both work out the remainder
 * of listSize modulo 4 on their own, so they must be given the same list size.
 */
package app.util3

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager

internal object GridLayoutHelper {
    @JvmStatic
    fun calculateItemWidth(context: Context, horizontalMarginsToRemove: Float): Float {

        // Takes the margins and four 66dp blocks off the screen width and splits the rest into 8
        // parts; for example, a width of 1080 with margins of 40px and blocks of 99px each gives
        // (1080 - 40 - 396) / 8 = 80.5.
        return (
                (AppHelper.getScreenWidth(context) -
                        AppHelper.dpToPx(horizontalMarginsToRemove) -
                        (AppHelper.dpToPx(66f) * 4)) / 8
                )
    }

    private fun matchLayoutMargins(view: LinearLayout) {
        // Replaces the view's params outright, so the left, top and right margins become 0, and
        // only the bottom margin survives, and only when the old params carry margins.
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        val originalMarginLayoutParams = view.layoutParams as? ViewGroup.MarginLayoutParams
        layoutParams.setMargins(0, 0, 0, originalMarginLayoutParams?.bottomMargin ?: 0)
        view.layoutParams = layoutParams
    }

    private fun lastRowSpanOfFour(position: Int, listSize: Int): Int {
        return when (position) {
            listSize - 3 -> 4
            listSize - 2 -> 4
            listSize - 1 -> 4
            else -> 3
        }
    }

    private fun lastRowSpanOfSix(position: Int, listSize: Int): Int {
        return when (position) {
            (listSize - 2) -> 6
            listSize - 1 -> 6
            else -> 3
        }
    }

    @JvmStatic
    fun configureSpanSizes(listSize: Int, gridLayoutManager: GridLayoutManager) {
        // With 7 items the remainder is 3, so positions 4, 5 and 6 span 4 each while positions 0
        // to 3 span 3; a remainder of 2 gives two spans of 6, and a remainder of 1 gives a single
        // span of 12.
        val remainderItems = listSize % 4

        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                if (remainderItems > 0) {
                    return when (remainderItems) {
                        3 -> lastRowSpanOfFour(position, listSize)
                        2 -> lastRowSpanOfSix(position, listSize)
                        1 -> if (position == (listSize - 1)) 12 else 3
                        else -> 3
                    }
                }
                return if (remainderItems == 0) {
                    3
                } else {
                    0
                }
            }
        }
    }

    @JvmStatic
    fun applyGravity(listSize: Int, position: Int, spacing: Int, view: LinearLayout) {
        matchLayoutMargins(view = view)

        val remainderItems = listSize % 4;

        // For a last row of three, the outer items hug the inner edges with END and START and the
        // middle one is centred; for a last row of two, both items meet at the centre line.
        if (remainderItems == 3) {
            if (position == (listSize - 3)) {
                view.gravity = Gravity.END

            } else if (position == (listSize - 2)) {
                view.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL

            } else if (position == (listSize - 1)) {
                view.gravity = Gravity.START

            } else {
                view.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            }

        } else if (remainderItems == 2) {
            if (position == (listSize - 2)) {
                view.gravity = Gravity.END

            } else if (position == (listSize - 1)) {
                view.gravity = Gravity.START

            } else {
                view.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            }

        } else {
            view.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        }
    }

}
