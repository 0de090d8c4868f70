/*
 * Tracks whether the accessibility service and touch exploration are both on, and restyles a held
 * list of views to match. registerListeners fetches the AccessibilityManager, attaches two
 * listeners and runs refreshState at once. Every later state change also goes through
 * refreshState, which stores the flag, reports it to the optional callback and redraws borders on
 * the held views. setViews replaces or extends that list and uses the last stored flag, which
 * stays false until registerListeners has run. The remaining methods set content descriptions,
 * click action labels and click handlers on single views.
 */
package app.util3

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.core.view.ViewCompat
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R

object AccessibilityHelper {

    /**
     * Set by registerListeners. unregisterListeners removes the two listeners but keeps this
     * reference and the callback.
     */
    private var accessibilityManager: AccessibilityManager? = null
    /**
     * Passing a null callback to registerListeners leaves any earlier callback in place.
     */
    private var stateCallback: ((Boolean) -> Unit)? = null

    /**
     * True only when the manager reports both isEnabled and isTouchExplorationEnabled. It is false
     * before registration.
     */
    private var isTalkBackEnabled = false
    private val pendingViews = arrayListOf<View>()

    @JvmStatic
    fun unregisterListeners() {
        accessibilityManager?.apply {
            removeAccessibilityStateChangeListener(accessibilityStateListener)
            removeTouchExplorationStateChangeListener(touchExplorationListener)
        }
    }

    /**
     * The flag passed in covers only one of the two conditions, so both handlers ignore it and
     * re-read the manager through refreshState.
     */
    private fun onAccessibilityStateChanged(isEnabled: Boolean) {
        refreshState()
    }

    private fun onTouchExplorationChanged(isEnabled: Boolean) {
        refreshState()
    }

    private val accessibilityStateListener =
        AccessibilityManager.AccessibilityStateChangeListener { onAccessibilityStateChanged(it) }

    private val touchExplorationListener =
        AccessibilityManager.TouchExplorationStateChangeListener { onTouchExplorationChanged(it) }

    @JvmStatic
    fun setViews(views: List<View?>, clearList: Boolean = true) {
        // With clearList false the new views are appended, so a view passed twice is held twice
        // and restyled twice.
        if (clearList) pendingViews.clear()

        pendingViews.addAll(views.filterNotNull())

        updateFocusBorders(isTalkBackEnabled)
    }

    @JvmStatic
    fun registerListeners(context: Context, callback: ((Boolean) -> Unit)?) {
        accessibilityManager = context.applicationContext.getSystemService(
            Context.ACCESSIBILITY_SERVICE
        ) as? AccessibilityManager
        callback?.let { stateCallback = it }
        accessibilityManager?.apply {
            addAccessibilityStateChangeListener(accessibilityStateListener)
            addTouchExplorationStateChangeListener(touchExplorationListener)

            refreshState()
        }
    }


    /**
     * Each held view's background is replaced: focus_border when the flag is false,
     * transparent_border when it is true.
     */
    private fun updateFocusBorders(isTalkBackEnabled: Boolean) {
        pendingViews.forEach {
            if (!isTalkBackEnabled) {
                it.setBackgroundResource(R.drawable.focus_border)
            } else {
                it.setBackgroundResource(R.drawable.transparent_border)
            }
        }
    }

    private fun refreshState() {
        val manager = accessibilityManager
        isTalkBackEnabled = manager?.let { it.isEnabled && it.isTouchExplorationEnabled } ?: false
        stateCallback?.invoke(isTalkBackEnabled)
        updateFocusBorders(isTalkBackEnabled)
    }

    @JvmStatic
    fun setActionDescription(view: View?, description: String?) {
        view?.let {
            ViewCompat.replaceAccessibilityAction(
                it,
                androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
                description,
                null
            )
        }
    }

    @JvmStatic
    fun setSelectableDescription(view: View?, description: String? = null, isSelected: Boolean) {
        // The description is built as the selected or unselected state string, then " . ", then
        // the given description. If that is null, the view's current contentDescription is used,
        // and it still holds any prefix from an earlier call.
        view?.let {
            it.contentDescription = "${
                if (isSelected) DSQApplication.getAppContext().getString(R.string.a11y_default_selected_state_description)
                else DSQApplication.getAppContext().getString(R.string.a11y_default_unselected_state_description)
            } . ${description ?: it.contentDescription}"

            // The click action label is the unselected-action string whatever isSelected is.
            setActionDescription(
                view,
                DSQApplication.getAppContext().getString(R.string.a11y_default_selector_unselected_action_description)
            )
        }
    }

    @JvmStatic
    fun setCheckableDescription(view: View?, description: String?, isSelected: Boolean) {
        view?.let {
            it.contentDescription = "${
                if (isSelected) DSQApplication.getAppContext().getString(R.string.a11y_default_selected_state_description)
                else DSQApplication.getAppContext().getString(R.string.a11y_default_unselected_state_description)
            } . ${description ?: it.contentDescription}"

            // Unlike setSelectableDescription, this gives a selected view the checked-action
            // label.
            setActionDescription(
                view,
                if (isSelected) DSQApplication.getAppContext().getString(R.string.a11y_default_checked_action_description) else DSQApplication.getAppContext().getString(
                    R.string.a11y_default_selector_unselected_action_description
                )
            )
        }
    }

    @JvmStatic
    fun setClickableDescription(
        view: View?,
        onClickContentDescription: String?,
        afterDoubleClickContentDescription: String?,
        actionDescription: String?,
        isSelected: Boolean,
        onClick: () -> Unit,
    ) {
        // A selected view gets a null action label. An unselected one falls back to the tab action
        // string when actionDescription is null.
        val customDescription =
            if (!isSelected) (actionDescription
                ?: DSQApplication.getAppContext().getString(R.string.a11y_tab_action_description))
            else null

        view?.let {
            // The selected description is in place only while TYPE_VIEW_SELECTED is sent. The next
            // step sets onClickContentDescription in both cases.
            if (isSelected) {
                it.contentDescription = afterDoubleClickContentDescription
                    ?: DSQApplication.getAppContext()
                        .getString(R.string.a11y_default_selected_state_description)
                it.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
            }
            it.contentDescription = onClickContentDescription
            setActionDescription(it, customDescription)

            // A selected view loses its click listener and its clickability but stays focusable.
            if (isSelected) it.setOnClickListener(null)
            else it.setOnClickListener { _ -> onClick() }

            it.apply {
                isClickable = !isSelected
                isFocusable = true
            }
        }
    }
}
