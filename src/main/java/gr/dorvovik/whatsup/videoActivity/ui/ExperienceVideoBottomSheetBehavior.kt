/*
 * Lets a CoordinatorLayout child move vertically between a few resting tops, and reports
 * BottomSheetBehavior state constants and a slide fraction to registered callbacks. Each layout
 * pass measures the parent and the child, derives the collapsed and hidden offsets, and shifts the
 * child to the top that matches the stored state. Direct drags go through a ViewDragHelper whose
 * callback picks a resting top on release. Nested scrolls from the first NestedScrollingChild
 * found in the sheet move it by hand, and the sheet settles when the scroll stops. SettleRunnable
 * drives settling frame by frame, while two fields hold the state: state also takes DRAGGING and
 * SETTLING, and lastStableState takes only resting states.
 */
package gr.dorvovik.whatsup.videoActivity.ui

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.NestedScrollingChild
import androidx.core.view.children
import com.google.android.material.R
import androidx.customview.widget.ViewDragHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.lang.ref.WeakReference
import java.util.Vector
import kotlin.math.abs
import kotlin.math.max

open class ExperienceVideoBottomSheetBehavior<V : View>(context: Context, attrs: AttributeSet?) : CoordinatorLayout.Behavior<V>(
    context,
    attrs
) {
    /**
     * When true, the sheet may be dragged below hiddenOffset down to parentHeight, and
     * HALF_EXPANDED becomes a valid state resting at parentHeight.
     */
    private var fitToContents = false
    /**
     * Peek height from the layout attributes, floored at 0; used to derive hiddenOffset and as the
     * divisor for slide fractions and hide decisions below hiddenOffset.
     */
    private var minPeekHeight = 0
    /**
     * Smallest resting top: parent height minus child height, floored at 0, so a child taller than
     * the parent rests at 0.
     */
    private var collapsedOffset = 0
    private var hideable = false
    /**
     * Largest normal resting top: parent height minus peek height, raised to collapsedOffset by
     * calculateOffsets if it would fall below it.
     */
    private var hiddenOffset = 0
    /**
     * Resting top for STATE_EXPANDED; recomputed from topOffset whenever a layout finds the state
     * EXPANDED.
     */
    private var halfExpandedOffset = 0
    /**
     * Set through setTopOffset and read only in settleToCurrentState.
     */
    private var topOffset = 0
    private var dragHelper: ViewDragHelper? = null
    /**
     * Makes touch handling drop the current gesture; recomputed on each down and cleared by
     * endTouch.
     */
    private var ignoreTouch = false
    /**
     * Marks that onNestedPreScroll moved the sheet during the current nested scroll;
     * onStopNestedScroll settles only when it is set.
     */
    private var nestedScrolled = false
    private var parentHeight = 0
    private var viewRef: WeakReference<V>? = null
    private var nestedScrollingChildRef: WeakReference<View?>? = null
    /**
     * Created by the first addBottomSheetCallback; while null, nothing is dispatched.
     */
    private var callbacks: Vector<BottomSheetCallback>? = null
    /**
     * Pointer whose down was claimed for the scrolling content; handleTouch resets it to
     * MotionEvent.INVALID_POINTER_ID at each down before onTouchDown runs.
     */
    private var activePointerId = 0
    /**
     * Y of the last down; move events are measured against it and the touch slop.
     */
    private var initialY = 0
    /**
     * Set by a down that belongs to the scrolling content; blocks tryCaptureView until endTouch
     * clears it.
     */
    private var touchingScrollableView = false

    /**
     * Current state, including transient DRAGGING and SETTLING. Changes made through
     * setStateInternal are dispatched, but setState and onRestoreInstanceState also write it
     * directly without dispatch.
     */
    private var state = 3
    /**
     * Last resting state reached or requested; decides where flings and nested scrolls lead.
     */
    private var lastStableState = 3
    /**
     * Scaled minimum fling velocity in pixels per second, compared with velocityTracker.velocity.
     */
    private var minFlingVelocity = 0f
    /**
     * Tracks nested pre-scroll speed, not raw touch events.
     */
    private val velocityTracker = VelocityTracker()

    /**
     * Connects ViewDragHelper to the sheet: it decides captures, limits movement to the vertical
     * axis and chooses the resting top on release.
     */
    private val dragCallback: ViewDragHelper.Callback = object : ViewDragHelper.Callback() {
        // Decides whether the touched view may be captured for dragging
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            if (state == 1) {
                return false
            }
            // A gesture that started on the scrolling content stays with the content.
            if (touchingScrollableView) {
                return false
            }
            if (state == 4 && activePointerId == pointerId) {
                val scroll = nestedScrollingChildRef?.get()
                if (scroll != null && scroll.canScrollVertically(-1)) {
                    // Let the content scroll up
                    return false
                }
            }
            // Only the sheet stored by the last layout can be captured; a cleared reference fails
            // the identity check.
            return viewRef != null && viewRef!!.get() === child
        }

        // Called when the captured view has moved
        override fun onViewPositionChanged(
            changedView: View, left: Int, top: Int, dx: Int, dy: Int
        ) {
            // Forwards every drag move as a slide fraction, so callbacks follow the finger frame
            // by frame.
            dispatchOnSlide(top)
        }

        // Called when the drag state of the helper changes; 1 means dragging
        override fun onViewDragStateChanged(state: Int) {
            if (state == 1) {
                setStateInternal(BottomSheetBehavior.STATE_DRAGGING)
            }
        }

        // Called when the captured view is released
        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            val top: Int
            val targetState: Int
            // With fitToContents, a release at or below hiddenOffset that projects far enough goes
            // to parentHeight, the HALF_EXPANDED resting top.
            if (fitToContents && shouldHideOnRelease(releasedChild, yvel)) {
                top = parentHeight
                targetState = BottomSheetBehavior.STATE_HALF_EXPANDED
            } else {
                // Otherwise the release top picks the rest by its share of parent height. With
                // parentHeight 2000, a top of 500 (under 600) collapses, 1000 goes to
                // halfExpandedOffset as EXPANDED, and 1850 (1800 or more) hides.
                if (abs(releasedChild.top) < parentHeight * .3f) {
                    top = collapsedOffset
                    targetState = BottomSheetBehavior.STATE_COLLAPSED
                } else if (abs(releasedChild.top) >= parentHeight * .3f && abs(releasedChild.top) < parentHeight * .9f) {
                    top = halfExpandedOffset
                    targetState = BottomSheetBehavior.STATE_EXPANDED
                } else {
                    top = hiddenOffset
                    targetState = BottomSheetBehavior.STATE_HIDDEN
                }
            }
            val finalState: Int
            val finalTop: Int
            // When the sheet cannot hide, a hide target falls back to halfExpandedOffset and
            // EXPANDED.
            if (!isHideable && targetState == BottomSheetBehavior.STATE_HIDDEN) {
                finalTop = halfExpandedOffset
                finalState = BottomSheetBehavior.STATE_EXPANDED
            } else {
                finalState = targetState
                finalTop = top
            }
            // settleCapturedViewAt returns true while the view still has distance to cover, so
            // SETTLING is reported and SettleRunnable finishes the motion; otherwise the final
            // state applies at once.
            if (dragHelper != null && dragHelper!!.settleCapturedViewAt(releasedChild.left, finalTop)) {
                setStateInternal(BottomSheetBehavior.STATE_SETTLING)
                ViewCompat.postOnAnimation(
                    releasedChild, SettleRunnable(releasedChild, finalState)
                )
            } else {
                setStateInternal(finalState)
            }
        }

        // Clamps the vertical position of the dragged view
        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            // The top stays between collapsedOffset and hiddenOffset, or parentHeight when
            // fitToContents lets the sheet drop further.
            return clamp(
                top, collapsedOffset, if (isFitToContents) parentHeight else hiddenOffset
            )
        }

        // Keeps the horizontal position of the dragged view unchanged
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            // Returning the current left keeps the sheet from moving sideways.
            return child.left
        }

        // Vertical range in which the view can be dragged
        override fun getViewVerticalDragRange(child: View): Int {
            // Same span as the vertical clamp above.
            return if (isFitToContents)
                parentHeight - collapsedOffset
            else hiddenOffset - collapsedOffset
        }

        // Bounds amount by low and high in that order of checks; for example, clamp(2100, 500,
        // 1800) gives 1800 and clamp(300, 500, 1800) gives 500.
        fun clamp(amount: Int, low: Int, high: Int): Int {
            var valueToReturn = amount
            if (amount < low) {
                valueToReturn = low
            } else if (amount > high) {
                valueToReturn = high
            }
            return valueToReturn
        }
    }

    /**
     * Keeps the drag helper settling and applies the target state when it is done.
     */
    private inner class SettleRunnable(private val view: View, private val targetState: Int) : Runnable {
        override fun run() {
            // continueSettling returns true while motion remains, so the runnable reposts itself
            // each animation frame and applies targetState only once movement ends.
            if (dragHelper != null && dragHelper!!.continueSettling(true)) {
                ViewCompat.postOnAnimation(
                    view, this
                )
            } else {
                setStateInternal(targetState)
            }
        }
    }

    /**
     * Callbacks are appended in order, and the same callback added twice is notified twice.
     */
    fun addBottomSheetCallback(bottomSheetCallback: BottomSheetCallback) {
        if (callbacks == null) {
            callbacks = Vector<BottomSheetCallback>()
        }
        callbacks?.add(bottomSheetCallback)
    }

    /**
     * Gets the top offset of the bottom sheet when it is half expanded.
     */
    fun getHalfExpandedOffset(): Int {
        // Either the init value of 600 or the value from the last layout that found the state
        // EXPANDED.
        return halfExpandedOffset
    }

    val isHideable: Boolean
        /**
         * Whether the bottom sheet may settle in the hidden state.
         */
        get() = hideable

    /**
     * Changes take effect on the next drag, scroll or setState; calculateOffsets does not read
     * this flag.
     */
    var isFitToContents: Boolean
        get() = fitToContents
        set(fitToContents) {
            this.fitToContents = fitToContents
        }

    override fun onRestoreInstanceState(parent: CoordinatorLayout, child: V, state: Parcelable) {
        // The cast throws ClassCastException for any state object that is not a SavedState.
        val savedState = state as SavedState
        super.onRestoreInstanceState(parent, child, savedState.superState)
        // Dragging and settling are restored as hidden
        val restoredState = if (savedState.state != BottomSheetBehavior.STATE_DRAGGING && savedState.state != BottomSheetBehavior.STATE_SETTLING) {
            savedState.state
        } else {
            BottomSheetBehavior.STATE_HIDDEN
        }
        // Both fields are written directly, so no callback fires; the next layout moves the sheet
        // to the restored state's top.
        this.state = restoredState
        lastStableState = restoredState
    }

    override fun onSaveInstanceState(parent: CoordinatorLayout, child: V): Parcelable? {
        // Saves the state as it is, including DRAGGING or SETTLING, which restoring turns into
        // HIDDEN.
        return SavedState(super.onSaveInstanceState(parent, child), state)
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        // Order matters: the child must be laid out before calculateOffsets reads its height, and
        // the offsets must exist before settleToCurrentState shifts the child.
        layoutChildCompat(parent, child, layoutDirection)
        // Offset the bottom sheet
        calculateOffsets(parent, child)
        settleToCurrentState(child)
        ensureDragHelper(parent)
        // Both references are refreshed on every layout, so a replaced sheet or scrolling child is
        // picked up on the next pass.
        viewRef = WeakReference(child)
        nestedScrollingChildRef = WeakReference(findScrollingChild(child))
        // Returning true tells CoordinatorLayout the behavior laid out the child itself.
        return true
    }

    fun setTopOffset(top: Int) {
        // Only stored here. At the next layout in EXPANDED it sets halfExpandedOffset; for
        // example, parentHeight 2000 and top 800 give 1200.
        topOffset = top
    }

    override fun onNestedPreFling(
        coordinatorLayout: CoordinatorLayout, child: V, target: View, velocityX: Float,
        velocityY: Float
    ): Boolean {
        // Consumes a pre-fling from the tracked scrolling child in every state except COLLAPSED;
        // in COLLAPSED the base behavior decides.
        return target === nestedScrollingChildRef?.get() && (state != BottomSheetBehavior.STATE_COLLAPSED || super.onNestedPreFling(
            coordinatorLayout,
            child,
            target,
            velocityX,
            velocityY
        ))
    }

    /**
     * Various calculations to compute the offsets
     */
    private fun calculateOffsets(parent: CoordinatorLayout, child: V) {
        // Example: parent 2000, child 1500 and peek 200 give collapsedOffset 500 and hiddenOffset
        // 1800. A peek of 1600 would give 400, which is raised to 500.
        parentHeight = parent.height
        collapsedOffset = max(0, parentHeight - child.height)
        hiddenOffset = max(parentHeight - minPeekHeight, collapsedOffset)
    }

    /**
     * Moves the bottom sheet to the given state.
     */
    fun setState(state: Int) {
        // Requesting the current state does nothing.
        if (state == this.state) {
            return
        }
        // Only resting states are recorded before the move starts; HALF_EXPANDED counts only with
        // fitToContents.
        if (state == BottomSheetBehavior.STATE_HIDDEN || state == BottomSheetBehavior.STATE_COLLAPSED || state == BottomSheetBehavior.STATE_EXPANDED || fitToContents && state == BottomSheetBehavior.STATE_HALF_EXPANDED) {
            this.state = state
            lastStableState = state
        }
        // Without a view, the stored state is applied by settleToCurrentState at the next layout,
        // and an unsupported state returns here without throwing.
        val child = viewRef?.get() ?: return
        val top: Int
        // Same mapping as settleToCurrentState, except EXPANDED uses the current
        // halfExpandedOffset without recomputing it.
        top = if (state == BottomSheetBehavior.STATE_HIDDEN) {
            hiddenOffset
        } else if (state == BottomSheetBehavior.STATE_EXPANDED) {
            halfExpandedOffset
        } else if (state == BottomSheetBehavior.STATE_COLLAPSED) {
            collapsedOffset
        } else if (fitToContents && state == BottomSheetBehavior.STATE_HALF_EXPANDED) {
            parentHeight
        } else {
            throw IllegalArgumentException("Illegal state argument: $state")
        }
        // SETTLING is reported first; SettleRunnable is posted only when smoothSlideViewTo has
        // distance to cover, and it reports the requested state when the slide ends.
        setStateInternal(BottomSheetBehavior.STATE_SETTLING)
        if (dragHelper != null && dragHelper!!.smoothSlideViewTo(child, child.left, top)) {
            ViewCompat.postOnAnimation(
                child, SettleRunnable(child, state)
            )
        }
    }

    private fun stateForOffset(offset: Int): Int {
        // Exact matches only: when hiddenOffset equals collapsedOffset HIDDEN wins, and any other
        // top counts as EXPANDED.
        return if (offset == hiddenOffset) {
            BottomSheetBehavior.STATE_HIDDEN
        } else if (offset == collapsedOffset) {
            BottomSheetBehavior.STATE_COLLAPSED
        } else {
            BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /** Finds the offset to settle at from the current top of the sheet. */
    private fun findNearestStableOffset(child: View): Int {
        var nearestOffset = halfExpandedOffset
        // With halfExpandedOffset 1200, a top over 1500 goes to hiddenOffset (when hiding is on),
        // a top under 300 goes to collapsedOffset, and the tops between stay at halfExpandedOffset.
        if (child.top > halfExpandedOffset * 1.25 && isHideable) {
            nearestOffset = hiddenOffset
        } else if (child.top < halfExpandedOffset * .25) {
            nearestOffset = collapsedOffset
        }
        return nearestOffset
    }

    private fun dispatchOnSlide(top: Int) {
        val bottomSheet = viewRef?.get()
        if (bottomSheet != null && callbacks != null) {
            // Below hiddenOffset the fraction goes negative per peek height: hiddenOffset 1800,
            // peek 200 and top 1900 give -0.5. Otherwise it runs from 0 at hiddenOffset to 1 at
            // collapsedOffset: with collapsedOffset 500, top 1150 gives 650/1300 = 0.5. A zero
            // divisor yields infinity or NaN rather than an exception.
            if (top > hiddenOffset) {
                dispatchSlideCallbacks(bottomSheet, (hiddenOffset - top) / (minPeekHeight.toFloat()))
            } else {
                dispatchSlideCallbacks(
                    bottomSheet, (hiddenOffset - top).toFloat() / (hiddenOffset - collapsedOffset)
                )
            }
        }
    }

    /**
     * Searches depth-first in child order, checking the view itself first, so the first
     * NestedScrollingChild found wins; null means the sheet has none.
     */
    private fun findScrollingChild(view: View): View? {
        if (view is NestedScrollingChild) {
            return view
        } else if (view is ViewGroup) {
            for (child in view.children) {
                val scroll = findScrollingChild(child)
                if (scroll != null) {
                    return scroll
                }
            }
            return null
        } else {
            return null
        }
    }

    private fun layoutChildCompat(parent: CoordinatorLayout, child: V, layoutDirection: Int) {
        // Don't lay out the child while it is being dragged or settling
        if (state != BottomSheetBehavior.STATE_DRAGGING && state != BottomSheetBehavior.STATE_SETTLING) {
            // A parent that fits system windows passes this to the child before laying it out.
            if (parent.getFitsSystemWindows() && !child.getFitsSystemWindows()) {
                child.setFitsSystemWindows(true)
            }
            parent.onLayoutChild(child, layoutDirection)
        }
    }

    private fun onTouchDown(parent: CoordinatorLayout, child: V, event: MotionEvent) {
        // Each gesture measures velocity afresh.
        velocityTracker.reset()
        val touchX = event.x.toInt()
        initialY = event.y.toInt()
        // In EXPANDED, every down is treated as a content touch; otherwise only downs inside the
        // scrolling child are.
        if (state == BottomSheetBehavior.STATE_EXPANDED) {
            activePointerId = event.getPointerId(event.actionIndex)
            touchingScrollableView = true
        } else {
            val currentNestedScrollingChild =
                nestedScrollingChildRef?.get()
            if (currentNestedScrollingChild != null && parent.isPointInChildBounds(currentNestedScrollingChild, touchX, initialY)
            ) {
                activePointerId = event.getPointerId(event.actionIndex)
                touchingScrollableView = true
            }
        }
        // The gesture is ignored when it claimed no pointer and started outside the sheet.
        // activePointerId is -1 here unless a branch above set it, because handleTouch cleared it
        // first.
        ignoreTouch = (activePointerId == -1 && !parent.isPointInChildBounds(child, touchX, initialY))
    }

    /**
     * Returns false only for an up or cancel that ends an ignored gesture.
     */
    private fun handleTouch(action: Int, parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        // Clear any remaining pointer.
        if (action == MotionEvent.ACTION_DOWN) {
            // Clearing before onTouchDown means its -1 check sees only pointers claimed for this
            // gesture.
            clearActivePointer()
        }
        if (action == MotionEvent.ACTION_DOWN) {
            onTouchDown(parent, child, event)
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            return endTouch()
        }

        return true
    }
    /**
     * Intercepts a move that starts outside the scrolling child and travels beyond the touch slop
     * from initialY, while not dragging or ignoring. With slop 24 and initialY 900, y 870
     * intercepts but y 880 does not.
     */
    private fun shouldInterceptDrag(action: Int, parent: CoordinatorLayout, event: MotionEvent): Boolean {
        val currentNestedScrollingChild =
            nestedScrollingChildRef?.get()
        var shouldIntercept = false
        if (dragHelper != null) {
            val touchSlop = dragHelper!!.touchSlop
            shouldIntercept = (action == MotionEvent.ACTION_MOVE && currentNestedScrollingChild != null
                    && !ignoreTouch && state != BottomSheetBehavior.STATE_DRAGGING && !parent.isPointInChildBounds(
                currentNestedScrollingChild,
                event.x.toInt(),
                event.y.toInt()
            ) && abs(initialY - event.y) > touchSlop)
        }
        return shouldIntercept
    }
    /**
     * Ends the gesture; an ignored gesture reports false so onInterceptTouchEvent stops early.
     */
    private fun endTouch(): Boolean {
        touchingScrollableView = false
        activePointerId = MotionEvent.INVALID_POINTER_ID
        if (ignoreTouch) {
            ignoreTouch = false
            return false
        }
        return true
    }
    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        // A sheet that is not shown takes no touches, and ignoreTouch stays set until a later down
        // recomputes it or an up or cancel clears it.
        if (!child.isShown) {
            ignoreTouch = true
            return false
        }
        val action = event.actionMasked
        // handleTouch runs first, so the drag helper sees events after the down bookkeeping is
        // fresh.
        if (!handleTouch(action, parent, child, event)) {
            return false
        }
        // The helper is consulted only for non-ignored gestures, and it captures through
        // dragCallback.tryCaptureView.
        if (!ignoreTouch && dragHelper != null && dragHelper!!.shouldInterceptTouchEvent(event)) {
            return true
        }
        return shouldInterceptDrag(action, parent, event)
    }

    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        if (!child.isShown) {
            return false
        }
        val action = event.actionMasked
        // A new down during a drag is consumed without reaching the drag helper.
        if (state == BottomSheetBehavior.STATE_DRAGGING && action == MotionEvent.ACTION_DOWN) {
            return true
        }
        // Without hiding, a downward move from the expanded state is not handled
        if (lastStableState == BottomSheetBehavior.STATE_EXPANDED && action == MotionEvent.ACTION_MOVE && event.y > initialY && !hideable) {
            clearActivePointer()
            return false
        }
        if (dragHelper == null) {
            // Touches can arrive before the first layout has created the helper.
            dragHelper = ViewDragHelper.create(parent, dragCallback)
        }
        dragHelper?.processTouchEvent(event)
        if (action == MotionEvent.ACTION_DOWN) {
            clearActivePointer()
        }
        if (dragHelper != null) {
            val touchSlop = dragHelper!!.touchSlop
            // Past the slop, a move explicitly captures the sheet for the event's pointer, so a
            // drag starts even if nothing was captured on the down.
            if (action == MotionEvent.ACTION_MOVE && !ignoreTouch && abs(initialY - event.y) > touchSlop) {
                dragHelper?.captureChildView(child, event.getPointerId(event.actionIndex))
            }
        }
        // Consumes the event unless the gesture is ignored.
        return !ignoreTouch
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: V, directTargetChild: View,
        target: View, nestedScrollAxes: Int, type: Int
    ): Boolean {
        // Each nested scroll starts with nestedScrolled cleared; only vertical scrolls are
        // accepted.
        nestedScrolled = false
        return (nestedScrollAxes and ViewCompat.SCROLL_AXIS_VERTICAL) != 0
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout, child: V, target: View, dx: Int, dy: Int,
        consumed: IntArray, type: Int
    ) {
        if (target !== nestedScrollingChildRef?.get()) {
            return
        }
        // dy feeds the velocity, so onStopNestedScroll can tell whether the scroll was a fling.
        velocityTracker.computeVelocity(dy)

        val currentTop = child.top
        // Positive dy lifts the sheet to a smaller top, and negative dy lowers it.
        val newTop = currentTop - dy

        // Stop at the half expanded offset when crossing it from the hidden or collapsed state
        if ((lastStableState == BottomSheetBehavior.STATE_HIDDEN && newTop < halfExpandedOffset) ||
            lastStableState == BottomSheetBehavior.STATE_COLLAPSED && newTop > halfExpandedOffset) {
            // Example: with halfExpandedOffset 1200 and lastStableState HIDDEN, top 1210 and dy 30
            // give newTop 1180, so all 30 is consumed and the sheet moves by -10 to 1200.
            consumed[1] = dy
            ViewCompat.offsetTopAndBottom(child, halfExpandedOffset-currentTop)
            dispatchOnSlide(child.top)
            nestedScrolled = true
            return
        }

        // A dy of 0 moves nothing but still dispatches a slide and marks the scroll.
        if (dy > 0) {
            handleDownwardScroll(dy, newTop, currentTop, consumed, child)
        } else if (dy < 0) {
            handleUpwardScroll(dy, newTop, currentTop, consumed, child, target)
        }
        dispatchOnSlide(child.top)
        nestedScrolled = true
    }

    /**
     * The velocity sign follows dy, so upward sheet motion is positive; magnitudes within
     * minFlingVelocity count as no fling.
     */
    private fun getFlingDirection(): FlingDirection {
        return when {
            velocityTracker.velocity > minFlingVelocity -> FlingDirection.FLING_UP
            velocityTracker.velocity < -minFlingVelocity -> FlingDirection.FLING_DOWN
            else -> FlingDirection.NONE
        }
    }

    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, target: View, type: Int) {
        // A sheet resting exactly at collapsedOffset ends as COLLAPSED, whatever the target,
        // before the other checks run.
        if (child.top == collapsedOffset) {
            setStableState(BottomSheetBehavior.STATE_COLLAPSED)
            return
        }

        // A stop from another target, or one with no sheet movement, leaves the sheet where it is.
        if ((target !== nestedScrollingChildRef?.get() || !nestedScrolled)) {
            return
        }


        val targetState: Int
        val targetOffset : Int

        when (getFlingDirection()) {
            // A FLING_UP from HIDDEN stops at halfExpandedOffset as EXPANDED; from any other
            // resting state it goes to collapsedOffset.
            FlingDirection.FLING_UP -> {
                targetState = when (lastStableState) {
                    BottomSheetBehavior.STATE_HIDDEN -> BottomSheetBehavior.STATE_EXPANDED
                    else -> BottomSheetBehavior.STATE_COLLAPSED
                }
                targetOffset = when (lastStableState) {
                    BottomSheetBehavior.STATE_HIDDEN -> halfExpandedOffset
                    else -> collapsedOffset
                }
            }

            FlingDirection.FLING_DOWN -> {
                // The state is HIDDEN when the last rest wasn't COLLAPSED and hiding is allowed,
                // and EXPANDED otherwise. The offset is halfExpandedOffset from COLLAPSED and
                // hiddenOffset from anything else.
                targetState = if (lastStableState != BottomSheetBehavior.STATE_COLLAPSED && hideable) {
                    BottomSheetBehavior.STATE_HIDDEN
                } else {
                    BottomSheetBehavior.STATE_EXPANDED
                }
                targetOffset = when (lastStableState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> halfExpandedOffset
                    else -> hiddenOffset
                }
            }

            FlingDirection.NONE -> {
                // With no fling, the nearest rest comes from the current top, and its state from
                // that exact offset.
                val nearestOffset = findNearestStableOffset(child)
                targetOffset = nearestOffset
                targetState = stateForOffset(nearestOffset)
            }
        }

        // The target is recorded before the slide, so callbacks see it, then SETTLING, then the
        // target again from SettleRunnable.
        setStableState(targetState)

        if (this.dragHelper != null && this.dragHelper!!.smoothSlideViewTo(child, child.left, targetOffset)) {
            setStateInternal(BottomSheetBehavior.STATE_SETTLING)
            ViewCompat.postOnAnimation(child, SettleRunnable(child, targetState))
        } else {
            setStateInternal(targetState)
        }
        // Cleared so that a later stop without new scrolling does nothing.
        nestedScrolled = false
    }


    /**
     * Keeps lastStableState in step with the reported state.
     */
    private fun setStableState(state: Int) {
        lastStableState = state
        setStateInternal(state)
    }

    /**
     * Lifts the sheet by dy but never above collapsedOffset. With collapsedOffset 500, top 520 and
     * dy 50, newTop is 470, so only 20 is consumed and the sheet stops at 500 as COLLAPSED; the
     * other 30 stays with the scrolling child.
     */
    private fun handleDownwardScroll(dy: Int, newTop: Int, currentTop: Int, consumed: IntArray, child: View) {
        if (newTop < collapsedOffset) {
            consumed[1] = currentTop - collapsedOffset
            ViewCompat.offsetTopAndBottom(child, -consumed[1])
            setStateInternal(BottomSheetBehavior.STATE_COLLAPSED)
        } else {
            consumed[1] = dy
            ViewCompat.offsetTopAndBottom(child, -dy)
            setStateInternal(BottomSheetBehavior.STATE_DRAGGING)
        }
    }

    /**
     * Lowers the sheet only when the scrolling child is at its start. When hideable and newTop
     * stays at or above halfExpandedOffset, the sheet moves by dy; otherwise it goes straight to
     * hiddenOffset, e.g. half 1200, top 1190, dy -30 reach 1800. Past hiddenOffset without
     * fitToContents, nothing is consumed.
     */
    private fun handleUpwardScroll(dy: Int, newTop: Int, currentTop: Int, consumed: IntArray, child: View, target: View) {
        if (!ViewCompat.canScrollVertically(target, -1)) {
            when {
                (newTop <= hiddenOffset || fitToContents) && hideable && halfExpandedOffset - newTop >= 0 -> {
                    consumed[1] = dy
                    ViewCompat.offsetTopAndBottom(child, -dy)
                    setStateInternal(BottomSheetBehavior.STATE_DRAGGING)
                }
                newTop <= hiddenOffset || fitToContents -> {
                    consumed[1] = currentTop - hiddenOffset
                    ViewCompat.offsetTopAndBottom(child, -consumed[1])
                    setStateInternal(BottomSheetBehavior.STATE_HIDDEN)
                }
            }
        }
    }

    /**
     * Dispatches the state change to the registered callbacks.
     *
     * @param bottomSheet The bottom sheet view.
     * @param newState The new state.
     */
    private fun dispatchStateCallbacks(bottomSheet: View, newState: Int) {
        // Callbacks are called in registration order.
        callbacks?.forEach { it.onStateChanged(bottomSheet, newState) }
    }
    private fun dispatchSlideCallbacks(bottomSheet: View, slideOffset: Float) {
        callbacks?.forEach { it.onSlide(bottomSheet, slideOffset) }
    }

    /**
     * A repeated state is not redispatched, and without an attached view the state changes
     * silently.
     */
    private fun setStateInternal(newState: Int) {
        if (this.state == newState) {
            return
        }
        this.state = newState

        viewRef?.get()?.let { bottomSheet ->
            if (callbacks != null) {
                dispatchStateCallbacks(bottomSheet, newState)
            }
        }
    }



    private fun settleToCurrentState(child: V) {
        val top: Int
        if (state == BottomSheetBehavior.STATE_EXPANDED) {
            // Example: parentHeight 2000 and topOffset 800 give 1200; abs keeps the result
            // positive when topOffset exceeds the height, e.g. 2300 gives 300.
            halfExpandedOffset = abs(parentHeight - topOffset)
            top = halfExpandedOffset
        } else if (state == BottomSheetBehavior.STATE_COLLAPSED) {
            top = collapsedOffset
        } else if (fitToContents && state == BottomSheetBehavior.STATE_HALF_EXPANDED) {
            top = parentHeight
        } else if (state == BottomSheetBehavior.STATE_HIDDEN) {
            top = hiddenOffset
        } else {
            // DRAGGING, SETTLING, and HALF_EXPANDED without fitToContents leave the child where
            // the layout put it.
            return
        }
        // The offset is relative: it is added to the position parent.onLayoutChild just gave the
        // child.
        ViewCompat.offsetTopAndBottom(child, top)
    }
    private fun clearActivePointer() {
        activePointerId = MotionEvent.INVALID_POINTER_ID
    }

    /**
     * Sets the peek height and the resulting hidden offset.
     */
    private fun setPeekHeight(peekHeight: Int) {
        minPeekHeight = max(0, peekHeight)
        // During init parentHeight is still 0, so calculateOffsets replaces this hiddenOffset at
        // the first layout.
        hiddenOffset = parentHeight - peekHeight
    }

    private fun shouldHideOnRelease(child: View, yvel: Float): Boolean {
        // Projects the top by velocity and hides when the distance from hiddenOffset exceeds half
        // the peek height. Peek 200, hiddenOffset 1800, top 1820 and yvel 1000 give 1920, and
        // 120/200 = 0.6 hides.
        if (child.top < hiddenOffset) {
            return false
        }
        val newTop = child.top + yvel * HIDE_FRICTION
        return ((abs(newTop - hiddenOffset) / (minPeekHeight.toFloat())
                > HIDE_THRESHOLD))
    }

    private fun ensureDragHelper(parent: CoordinatorLayout) {
        // Created once, here or in onTouchEvent, whichever runs first.
        if (dragHelper == null) {
            dragHelper = ViewDragHelper.create(parent, dragCallback)
        }
    }

    /**
     * Measures nested pre-scroll speed in pixels per second from dy and wall-clock time.
     */
    private inner class VelocityTracker {
        private var lastEventTime: Long = 0
        var velocity = 0.0f
            private set

        fun reset() {
            lastEventTime = 0
            velocity = 0f
        }

        fun computeVelocity(dy: Int) {
            val currentTime = System.currentTimeMillis()
            // The first call after reset only records the time. dy 30 arriving 15 ms after the
            // previous call gives 2000, and two calls in the same millisecond divide by zero,
            // giving infinity or NaN.
            if (lastEventTime != 0L)
                velocity = dy.toFloat() / (currentTime - lastEventTime) * 1000 * 1f
            lastEventTime = currentTime
        }
    }
    /**
     * Subclasses receive each dispatched state change and every slide fraction.
     */
    abstract class BottomSheetCallback {
        abstract fun onStateChanged(bottomSheet: View, newState: Int)
        abstract fun onSlide(bottomSheet: View, slideOffset: Float)
    }

    /**
     * Carries the state across instance-state saves.
     */
    protected class SavedState : View.BaseSavedState {
        val state: Int

        constructor(superState: Parcelable?, state: Int) : super(superState) {
            this.state = state
        }

        constructor(source: Parcel) : super(source) {
            state = source.readInt()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Write order must match the Parcel constructor: the parent data first, then state.
            super.writeToParcel(out, flags)
            out.writeInt(state)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel) = SavedState(source)
                override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
            }
        }
    }
    companion object {
        /**
         * HIDE_THRESHOLD is a fraction of the peek height, and HIDE_FRICTION scales release
         * velocity into a projected distance.
         */
        private const val HIDE_THRESHOLD = 0.5f
        private const val HIDE_FRICTION = 0.1f
        /**
         * Throws IllegalArgumentException when the layout params aren't CoordinatorLayout ones or
         * hold another behavior; the generic cast is unchecked.
         */
        fun <V : View> from(view: V): ExperienceVideoBottomSheetBehavior<V> {
            val layoutParams = view.layoutParams as? CoordinatorLayout.LayoutParams
                ?: throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
            val behavior = layoutParams.behavior
            return behavior as? ExperienceVideoBottomSheetBehavior<V>
                ?: throw IllegalArgumentException("The view is not associated with BottomSheetBehaviorGoogleMapsLike")
        }
    }

    init {
        // Reads the material bottom sheet layout attributes, peek height defaulting to 0 and
        // fitToContents to false, then recycles the TypedArray.
        var a = context.obtainStyledAttributes(attrs, R.styleable.BottomSheetBehavior_Layout)
        setPeekHeight(a.getDimensionPixelSize(R.styleable.BottomSheetBehavior_Layout_behavior_peekHeight, 0))
        this.fitToContents = a.getBoolean(R.styleable.BottomSheetBehavior_Layout_behavior_fitToContents, false)
        a.recycle()

        // Used until a layout in EXPANDED recomputes it from topOffset.
        this.halfExpandedOffset = 600
        this.hideable = true
        val viewConfiguration = ViewConfiguration.get(context)
        this.minFlingVelocity = viewConfiguration.scaledMinimumFlingVelocity.toFloat()
    }

    enum class FlingDirection {
        FLING_UP, FLING_DOWN, NONE
    }

}
