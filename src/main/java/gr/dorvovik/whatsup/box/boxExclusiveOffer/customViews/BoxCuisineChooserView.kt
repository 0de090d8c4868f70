/*
 * Shows cuisines in a grid RecyclerView and, when one with shops is picked, animates between the
 * collapsed grid and an expanded state where that cuisine alone is widened while the other rows
 * slide away and fade. bindCuisines supplies the list used for _id lookups and the listener, and
 * showCuisines builds the layout manager and adapter and feeds it. Clicks come back through
 * onCuisineClicked into selectCuisine, which flips isExpanded and drives animateSelection. The
 * expand pass records laid-out row views in viewsByPosition, and the collapse pass resets those
 * same views. A host-supplied dummyView is resized in step, and when that animator ends the
 * listener gets the state and a height, and grid scrolling is toggled.
 */
package gr.dorvovik.whatsup.box.boxExclusiveOffer.customViews

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import androidx.core.view.doOnNextLayout

import app.logging.Logger

import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.box.boxExclusiveOffer.layoutManagers.ScrollToggledGridLayoutManager
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.CuisinesModel

import gr.dorvovik.whatsup.Utils.ViewUtils

import adapters.CuisineAdapter
import adapters.CuisineClickListener

import databinding.CuisineChooserBinding

import listeners.CuisineSelectionListener

class BoxCuisineChooserView : FrameLayout, CuisineClickListener {
    companion object

    /**
     * List used to resolve a clicked cuisine's position by _id; set by bindCuisines and
     * updateCuisines but not by showCuisines.
     */
    private var cuisines = arrayListOf<CuisinesModel>()
    /**
     * Returns the same list instance, not a copy, so changes made through it show up in later
     * lookups.
     */
    val allCuisines get() = cuisines
    private var dataReady = false
    /**
     * Number of grid columns; animateSelection uses index mod spanCount to tell first-column items
     * from others, so it has to match the layout manager built in showCuisines.
     */
    var spanCount = 1
    /**
     * Row views captured during the last expand, keyed by adapter position; the collapse pass
     * resets exactly these, so rows laid out after expanding are not touched.
     */
    private val viewsByPosition = hashMapOf<Int, View>()
    /**
     * Recomputed on every selectCuisine call, and becomes -1 when no cuisine has the given _id.
     */
    private var selectedIndex = 1
    /**
     * Created in showCuisines; while null, the scroll toggle at the end of an animation is
     * skipped.
     */
    private var layoutManager: ScrollToggledGridLayoutManager? = null
    private var listener: CuisineSelectionListener? = null
    /**
     * RecyclerView height captured once after the first non-empty layout; it stays 0 until then,
     * which shrinks the dummy-height targets derived from it.
     */
    private var containerHeight: Int = 0
    /**
     * Flipped by selectCuisine and forced to false by collapse before animating; animateSelection
     * reads it to pick the expand or collapse pass.
     */
    private var isExpanded = false
    private var isAnimating = false
    private var binding: CuisineChooserBinding? = null

    /**
     * Spacer supplied by the host whose height is animated with the selection; when it is null,
     * the height updates change nothing.
     */
    var dummyView: View? = null

    /**
     * Null cuisines and cuisines without shops are ignored; position is only logged because
     * selectCuisine finds the index by _id, and businessVertical is not used.
     */
    override fun onCuisineClicked(
        cuisine: CuisinesModel?,
        businessVertical: String,
        position: Int?
    ) {
        Logger.debug("item on %s clicked", position)
        cuisine?.let {
            if (cuisine.hasShops) {
                selectCuisine(cuisine, false)
            }
        }
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Both shorter constructors delegate here, so inflation and the layout listener run however
     * the view is created.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        // Inflated with no parent and then attached with addView, so the root gets FrameLayout
        // default layout params rather than any set on it in XML.
        binding = CuisineChooserBinding.inflate(LayoutInflater.from(context))
        addView(binding?.root)
        // A secondary constructor body runs after all property initializers, so the later
        // initializer of backgroundColorRes has already run and this value is kept.
        backgroundColorRes = R.color.greenLowSaturation
        // Waits for a layout pass with non-zero measured height, then stores the list height in
        // containerHeight.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {

                if (measuredHeight == 0) {
                    return
                }

                binding?.recyclerView?.let { containerHeight = it.height }

                // Removing the listener keeps containerHeight fixed at the first measured value,
                // even if the list height changes later.
                viewTreeObserver.removeOnGlobalLayoutListener(this)

            }
        })
    }

    /**
     * Resolves the index by _id, toggles the expanded state and the model's isFavorite, and starts
     * the animation, after a scroll when needed. It notifies the listener at once, before the
     * animation finishes. Any exception, including an unknown id, is logged and swallowed.
     */
    fun selectCuisine(cuisineModelInput: CuisinesModel, isFromDeepLink: Boolean) {
        try {
            // A deep link arriving while expanded first collapses the current selection and selects
            // the new cuisine once the collapse has ended; the flip below then turns the state back
            // to expanded for it.
            if (isExpanded && isFromDeepLink) {
                collapse { selectCuisine(cuisineModelInput, true) }
                return
            }

            // When no _id matches, indexOfFirst gives -1; cuisines[-1] then throws, and the catch
            // below logs it, leaving selectedIndex at -1.
            selectedIndex = cuisines.indexOfFirst { cuisineModel ->
                cuisineModel._id == cuisineModelInput._id
            }

            val model = cuisines[selectedIndex]
            if (model.hasShops) {
                // Each accepted call toggles the state, so one tap expands and the next collapses;
                // the flip has to happen before animateSelection reads isExpanded.
                isExpanded = !isExpanded

                model.isFavorite = !model.isFavorite


                // If the row is not laid out, or the call comes from a deep link, the list is
                // moved to the selected index and animates once that move is laid out, since only
                // laid-out rows take part in the expand animation.
                val view = binding?.recyclerView?.layoutManager?.findViewByPosition(selectedIndex)
                if (view == null || (view != null && isFromDeepLink)) {

                    binding?.recyclerView?.scrollToPosition(selectedIndex)
                    binding?.recyclerView?.doOnNextLayout { animateSelection() }
                } else {
                    animateSelection()
                }

                // Called right away, while the animation may still be pending; the height change
                // is reported separately when the dummy animator ends.
                listener?.onCuisineSelected(model, selectedIndex)
            }
        } catch (e: Exception) {
            Logger.errorThrowable(e)
        }
    }

    /**
     * Builds three animations with the same 150 ms duration and accelerate curve and starts them
     * together. animatorSet moves and fades row views, animatorSetSelectedItem resizes and
     * restyles the selected cell, and animator resizes dummyView. isExpanded, set by the caller
     * beforehand, decides which targets are used. Only the dummy animator carries the end
     * listener, so onEnd and the listener callbacks run when it finishes.
     */
    @Synchronized
    fun animateSelection(onEnd: (() -> Unit)? = null) {
        if (isAnimating) {
            return
        }
        val animatorSet = AnimatorSet()
        val animatorSetSelectedItem = AnimatorSet()

        animatorSet.interpolator = AccelerateInterpolator()
        animatorSet.duration = 150

        animatorSetSelectedItem.interpolator = AccelerateInterpolator()
        animatorSetSelectedItem.duration = 150

        // With spanCount 2, index 4 gives 4 mod 2 = 0, first column, so its partner is 5; index 3
        // gives 1, so its partner is 2. With spanCount 1, every index counts as first column.
        val isSelectedRowFirstColumn =
            selectedIndex.mod(spanCount) == 0

        // Item paired with the selected one: the next for the first span, otherwise the previous
        val rowItemToSelect =
            if (isSelectedRowFirstColumn) selectedIndex + 1 else selectedIndex - 1



        var animator: ValueAnimator? = null

        if (isExpanded) {
            val count = cuisines.size
            viewsByPosition.clear()
            // Positions with no laid-out view are skipped, so only rows currently attached are
            // recorded and animated.
            for (i in 0..count) {

                val view = binding?.recyclerView?.layoutManager?.findViewByPosition(i) ?: continue
                viewsByPosition[i] = view

                var animatorX = ObjectAnimator.ofFloat(view, "translationX", 0f)
                var animatorY = ObjectAnimator.ofFloat(view, "translationY", 0f)
                var animatorAlpha = ObjectAnimator.ofFloat(view, "alpha", 0f)
                // The partner keeps translationX 0, and only the selected item is shifted
                // sideways; every other row slides out by the full list width, to the left if
                // before the selection and to the right if after.
                if (i == selectedIndex || i == rowItemToSelect) {
                    if (i == selectedIndex) {
                        val location = IntArray(2)
                        view.getLocationOnScreen(location)
                        val viewX = location[0]
                        // The target is absolute: with a margin of 48, dpToPx(2f) giving 6 and the
                        // view at screen x 540, translationX animates to 48 - 6 - 540 = -498,
                        // putting the left edge at 42 when the translation starts from 0.
                        animatorX = ObjectAnimator.ofFloat(
                            view,
                            "translationX",
                            resources.getDimension(R.dimen.cuisine_selected_margin) - ViewUtils.dpToPx(2f) - viewX
                        )
                    }
                } else if (i < selectedIndex) {
                    binding?.recyclerView?.let { rv ->
                        animatorX =
                            ObjectAnimator.ofFloat(view, "translationX", -(rv.measuredWidth.toFloat()))
                    }
                } else if (i > selectedIndex) {
                    binding?.recyclerView?.let { rv ->
                        animatorX =
                            ObjectAnimator.ofFloat(view, "translationX", rv.measuredWidth.toFloat())
                    }
                }


                if (i == selectedIndex) {

                    // A first-column selection keeps its vertical position; otherwise it rises by
                    // half the list height, for example -400 for an 800-high list.
                    animatorY = if (isSelectedRowFirstColumn) {
                        ObjectAnimator.ofFloat(view, "translationY", 0f)
                    } else {
                        binding?.recyclerView?.let { rv ->
                            ObjectAnimator.ofFloat(
                                view,
                                "translationY",
                                -(rv.measuredHeight / 2.toFloat())
                            )
                        } ?: animatorY
                    }

                    // These lookups are used without null checks, so the row layout has to contain
                    // cuisine2, multiViewInfoLayout and singleSelectedView.
                    val selectedView =
                        view.findViewById<BoxCuisineView>(R.id.cuisine2)

                    val restaurantsInfoLayout =
                        selectedView.findViewById<View>(R.id.multiViewInfoLayout)

                    val singleSelectedView =
                        selectedView.findViewById<View>(R.id.singleSelectedView)

                    // The tint is set on the background drawable at once rather than animated;
                    // SRC_ATOP keeps the drawable's shape and replaces its colour.
                    singleSelectedView.background.setColorFilter(
                        Color.parseColor("#323232"),
                        PorterDuff.Mode.SRC_ATOP
                    )

                    // The selected row stays opaque while every other laid-out row, the partner
                    // included, fades to 0.
                    animatorAlpha = ObjectAnimator.ofFloat(view, "alpha", 1f)
                    val restaurantInfoLayoutAlphaAnim =
                        ObjectAnimator.ofFloat(restaurantsInfoLayout, "alpha", 0f)
                    val singleSelectedViewAnimation =
                        ObjectAnimator.ofFloat(singleSelectedView, "alpha", 0f, 1f)
                    // Height grows from the current measured height to the selected-height
                    // dimension plus dpToPx(12f); width grows to dpToPx of the screen width less
                    // 28.
                    val valueAnimator = ValueAnimator.ofInt(
                        selectedView.measuredHeight,
                        resources.getDimension(R.dimen.cuisine_selected_view_height).toInt() + ViewUtils.dpToPx(12f).toInt()
                    )


                    valueAnimator.addUpdateListener {
                        applyItemHeightAnimation(selectedView, it)
                    }

                    val valueAnimatorWidth = ValueAnimator.ofInt(
                        selectedView.measuredWidth,
                        ViewUtils.dpToPx((ViewUtils.screenWidthDp() - 28).toFloat()).toInt()
                    )

                    valueAnimatorWidth.addUpdateListener {
                        applyItemWidth(selectedView, it)
                    }
                    animatorSetSelectedItem.play(valueAnimator)
                        .with(valueAnimatorWidth)
                        .with(singleSelectedViewAnimation)
                        .with(restaurantInfoLayoutAlphaAnim)
                } else {
                    // Non-selected rows move by half the list height: first-column rows go up and
                    // other columns go down, so the partner leaves vertically too.
                    animatorY = if (i.mod(spanCount) == 0) {
                        binding?.recyclerView?.let { rv ->
                            ObjectAnimator.ofFloat(
                                view,
                                "translationY",
                                -(rv.measuredHeight / 2.toFloat())
                            )
                        } ?: animatorY
                    } else {
                        binding?.recyclerView?.let { rv ->
                            ObjectAnimator.ofFloat(
                                view,
                                "translationY",
                                rv.measuredHeight / 2.toFloat()
                            )
                        } ?: animatorY
                    }

                }
                // Each row gets its own play().with() group in the shared set, so all rows start
                // when the set starts.
                animatorSet.play(animatorX)
                    .with(animatorY)
                    .with(animatorAlpha)
            }
            // The dummy grows from 0 to containerHeight minus the selected-height dimension plus
            // dpToPx(6f), for example 1000 - 200 + 18 = 818 if dpToPx(6f) is 18.
            animator = ValueAnimator.ofInt(
                0,
                containerHeight - resources.getDimension(R.dimen.cuisine_selected_view_height)
                    .toInt() + ViewUtils.dpToPx(6f).toInt()
            )
            val view = this
            animator.addUpdateListener {
                animateDummyHeightDown(view, it)
            }
        } else {
            // Collapse pass: the views recorded by the last expand animate back to translation 0
            // and alpha 1; if no expand has run, the map is empty and no row moves.
            for (mutableEntry in viewsByPosition.entries) {
                val view = mutableEntry.value

                val animatorX = ObjectAnimator.ofFloat(view, "translationX", 0f)
                val animatorY = ObjectAnimator.ofFloat(view, "translationY", 0f)
                val animatorAlpha = ObjectAnimator.ofFloat(view, "alpha", 1f)
                if (mutableEntry.key == selectedIndex) {

                    // May be null if the partner was not laid out when the expand ran;
                    // applyItemWidthPair handles that.
                    val viewToSelect = viewsByPosition[rowItemToSelect]

                    val selectedView =
                        view.findViewById<BoxCuisineView>(R.id.cuisine2)

                    val restaurantsInfoLayout =
                        selectedView.findViewById<View>(R.id.multiViewInfoLayout)

                    val singleSelectedView =
                        selectedView.findViewById<View>(R.id.singleSelectedView)

                    singleSelectedView.background.setColorFilter(
                        Color.parseColor("#323232"),
                        PorterDuff.Mode.SRC_ATOP
                    )

                    val restaurantInfoLayoutAlphaAnim =
                        ObjectAnimator.ofFloat(restaurantsInfoLayout, "alpha", 1f)
                    val singleSelectedViewAnimation =
                        ObjectAnimator.ofFloat(singleSelectedView, "alpha", 1f, 0f)
                    // Reverses the cell's size from fixed start values rather than measured ones:
                    // height from the selected dimension plus dpToPx(12f) down to dpToPx(128f),
                    // and width from the expanded width down to dpToPx(128f).
                    val valueAnimator = ValueAnimator.ofInt(
                        resources.getDimension(R.dimen.cuisine_selected_view_height)
                            .toInt() + ViewUtils.dpToPx(12f).toInt(),
                        ViewUtils.dpToPx(128f).toInt()
                    )

                    valueAnimator.addUpdateListener {
                        applyItemHeight(selectedView, it)
                    }
                    val valueAnimatorWidth = ValueAnimator.ofInt(
                        ViewUtils.dpToPx((ViewUtils.screenWidthDp() - 28).toFloat()).toInt(),
                        ViewUtils.dpToPx(128f).toInt()
                    )

                    // Besides the cell width, each frame sets the row view and the partner row to
                    // WRAP_CONTENT width.
                    valueAnimatorWidth.addUpdateListener {
                        applyItemWidthPair(selectedView, view, viewToSelect, it)
                    }


                    animatorSetSelectedItem.play(valueAnimator)
                        .with(valueAnimatorWidth)
                        .with(singleSelectedViewAnimation)
                        .with(restaurantInfoLayoutAlphaAnim)
                }
                animatorSet.play(animatorX)
                    .with(animatorY)
                    .with(animatorAlpha)
            }
            // Shrinks the dummy from its current height to 0; without a dummyView, the start value
            // uses the expand formula, though the updates then change nothing.
            animator = ValueAnimator.ofInt(
                dummyView?.height ?: (containerHeight - resources.getDimension(R.dimen.cuisine_selected_view_height)
                    .toInt() + ViewUtils.dpToPx(6f).toInt()),
                0
            )


            val view = this
            animator.addUpdateListener {
                animateDummyHeight(view, it)
            }
        }
        animator?.duration = 150
        animator?.interpolator = AccelerateInterpolator()
        animator?.addListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {


                // With containerHeight 1000, a selected-height dimension of 200, and dpToPx giving
                // 18 for 6 and 36 for 12, this is 818 and the next value is 236, so the listener
                // receives 582.
                val cuisineLayoutHeight =
                    containerHeight - resources.getDimension(R.dimen.cuisine_selected_view_height)
                        .toInt() + ViewUtils.dpToPx(6f).toInt()

                val unselectedCuisineLayoutHeight =
                    resources.getDimension(R.dimen.cuisine_selected_view_height)
                        .toInt() + ViewUtils.dpToPx(12f).toInt()


                val cuisineLayoutsHeight =
                    cuisineLayoutHeight - unselectedCuisineLayoutHeight


                // The same height is sent on both expand and collapse, so the receiver tells the
                // direction only by the isExpanded argument.
                listener?.onBottomSheetHeightChanged(isExpanded, cuisineLayoutsHeight)

                // Scrolling is off while expanded and back on once collapsed.
                layoutManager?.setScrollEnabled(!this@BoxCuisineChooserView.isExpanded)
                // Runs after the listener and scroll state are updated; the deep-link path in
                // selectCuisine uses it to start the next selection.
                onEnd?.invoke()

            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        // All three start together with equal durations and curves, so they finish together even
        // though only the dummy animator reports its end.
        animatorSet.start()
        animatorSetSelectedItem.start()
        animator?.start()
    }


    /**
     * Writes the animated int as the layout height and reassigns the params so a new layout is
     * requested; used by the collapse pass.
     */
    private fun applyItemHeight(view: BoxCuisineView, animation: ValueAnimator) {
        val newHeight = animation.animatedValue as Int
        val lp = view.layoutParams
        lp.height = newHeight
        view.layoutParams = lp
    }

    /**
     * Same height update as applyItemHeight, used by the expand pass.
     */
    private fun applyItemHeightAnimation(view: BoxCuisineView, animation: ValueAnimator) {
        val newHeight = animation.animatedValue as Int
        val lp = view.layoutParams
        lp.height = newHeight
        view.layoutParams = lp
    }

    /**
     * Sets dummyView's height on each expand frame; with no dummyView, lp is null and nothing
     * changes.
     */
    private fun animateDummyHeightDown(cuisineChooserView: BoxCuisineChooserView, animation: ValueAnimator) {

        val newHeight = animation.animatedValue as Int
        val lp = cuisineChooserView.dummyView?.layoutParams
        lp?.height = newHeight
        cuisineChooserView.dummyView?.layoutParams = lp
    }

    /**
     * Collapse counterpart of animateDummyHeightDown, with the same update.
     */
    private fun animateDummyHeight(cuisineChooserView: BoxCuisineChooserView, animation: ValueAnimator) {

        val newHeight = animation.animatedValue as Int
        val lp = cuisineChooserView.dummyView?.layoutParams
        lp?.height = newHeight
        cuisineChooserView.dummyView?.layoutParams = lp
    }


    /**
     * Writes the animated int as the cell's layout width during the expand pass.
     */
    private fun applyItemWidth(view: BoxCuisineView, animation: ValueAnimator) {
        val newHeight = animation.animatedValue as Int
        val lp = view.layoutParams
        lp.width = newHeight
        view.layoutParams = lp
    }

    private fun applyItemWidthPair(view: BoxCuisineView, paired: View, secondPaired: View?, animation: ValueAnimator) {
        val newWidth = animation.animatedValue as Int
        val selectedViewLayoutParams = view.layoutParams
        val selectedViewLayoutParamsPaired = paired.layoutParams
        selectedViewLayoutParams.width = newWidth
        selectedViewLayoutParamsPaired.width = ViewGroup.LayoutParams.WRAP_CONTENT
        view.layoutParams = selectedViewLayoutParams
        paired.layoutParams = selectedViewLayoutParamsPaired


        // The partner row is optional because it may not have been laid out during the expand.
        secondPaired?.let {
            val selectedViewLayoutParamsSecond = secondPaired.layoutParams
            selectedViewLayoutParamsSecond.width = ViewGroup.LayoutParams.WRAP_CONTENT
            secondPaired.layoutParams = selectedViewLayoutParamsSecond
        }
    }

    /**
     * Builds a new grid layout manager and adapter on every call and submits the given list to the
     * adapter. It leaves cuisines unchanged, so click lookups by _id only succeed for items also
     * passed to bindCuisines.
     */
    fun showCuisines(cuisines: ArrayList<CuisinesModel>, spanCount: Int) {

        this.spanCount = spanCount
        layoutManager = ScrollToggledGridLayoutManager(
            context,
            spanCount
        )

        binding?.recyclerView?.layoutManager = layoutManager

        val adapter = CuisineAdapter(
            context,
            "food",
            this
        )

        binding?.recyclerView?.adapter = adapter


        adapter.submitList(cuisines)
    }

    private var backgroundColorRes = 0

    /**
     * Forces the collapsed state and runs the collapse pass, passing onEnd through to run when the
     * dummy animator ends; selectedIndex and isFavorite are left as they are.
     */
    fun collapse(onEnd: (() -> Unit)? = null) {
        isExpanded = false
        animateSelection(onEnd)
    }

    /**
     * Until this runs, cuisines is empty and listener is null, so a click finds no index and
     * nothing is notified.
     */
    fun bindCuisines(cuisines: ArrayList<CuisinesModel>, listener: CuisineSelectionListener) {
        this.cuisines = cuisines
        this.listener = listener
        markDataReady()
    }

    /**
     * Replaces the lookup list and the adapter's items only once showCuisines has installed a
     * CuisineAdapter; before that, the call does nothing.
     */
    fun updateCuisines(cuisines: ArrayList<CuisinesModel>) {
        val adapter = binding?.recyclerView?.adapter as? CuisineAdapter
        if (adapter != null) {
            this.cuisines = cuisines
            adapter.updateItems(this.cuisines)
        }
    }

    /**
     * Sets dataReady the first time; later calls return early.
     */
    private fun markDataReady() {
        if (dataReady) {
            return
        }
        dataReady = true
    }

}
