/*
 * Wraps an inflated button layout in a FrameLayout and exposes its text, its enabled state and an
 * accessibility click label. Each constructor delegates to the three-argument one, which inflates
 * the binding and attaches its root. Every later call reaches the inner views through that
 * binding.
 */
package gr.dorvovik.whatsup.customViews.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import app.binding.BasicButtonBinding
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat

open class BasicButtonView : FrameLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?,
               defStyleAttr: Int)  : super(context, attrs, defStyleAttr) {

        binding = BasicButtonBinding.inflate(LayoutInflater.from(context))
        addView(binding?.root)
    }

	/**
	 * Its null initializer runs before the constructor body assigns it, so the inflated binding is
	 * kept. While it is null, each ?. call skips its view update.
	 */
	private var binding: BasicButtonBinding? = null

    /**
     * A null description leaves any existing click action untouched.
     */
    fun setActionDescription(description: String?) {

        if (description != null) {
			// the accessibility action performs a click on the button
			ViewCompat.replaceAccessibilityAction(binding?.basicButton as View, AccessibilityActionCompat.ACTION_CLICK, description) { _, _ ->
				binding?.basicButton?.performClick()
				true
			}
        }
    }

	/**
	 * The frame itself becomes disabled and unclickable, but only the inner button is dimmed; for
	 * example, false sets its alpha to 0.5.
	 */
	override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        super.setClickable(enabled)

        if (enabled) {
			binding?.basicButton?.alpha = 1F
		}
        else {
			binding?.basicButton?.alpha = 0.5F
		}
    }

	fun setText(text: String) {
		binding?.buttonText?.text = text
    }

	companion object
}
