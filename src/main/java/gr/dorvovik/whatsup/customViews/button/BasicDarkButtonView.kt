/*
 * Same inflated button wrapper as the basic button, with an optional icon and a two-flag enable
 * call added. The three-argument constructor inflates the binding and attaches its root. All
 * setters then work through that binding and do nothing while it is null.
 */
package gr.dorvovik.whatsup.customViews.button

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.binding.BasicButtonBinding
import gr.dorvovik.whatsup.R

open class BasicDarkButtonView : FrameLayout {

	constructor(context: Context) : this(context, null)

	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

	constructor(context: Context, attrs: AttributeSet?,
				defStyleAttr: Int)  : super(context, attrs, defStyleAttr) {

		binding = BasicButtonBinding.inflate(LayoutInflater.from(context))
		addView(binding?.root)
	}

	private var binding: BasicButtonBinding? = null

	/**
	 * Passes only the enabled flag on, so the result is the same as calling setEnabled directly.
	 */
	fun setEnabledState(enabled: Boolean, isKotlin: Boolean) {
		setEnabled(enabled)
	}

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

	/**
	 * False hides the icon with GONE, so it takes no layout space, and keeps the previous
	 * drawable. True shows the icon and sets the new drawable.
	 */
	fun setIconDrawable(showIcon: Boolean, icon: Drawable) {
		if (showIcon) {
			binding?.buttonIcon?.visibility = View.VISIBLE
			binding?.buttonIcon?.setImageDrawable(icon)
		}
		else {
			binding?.buttonIcon?.visibility = View.GONE
		}
	}

	override fun setOnClickListener(listener: OnClickListener?) {
		super.setOnClickListener(listener)
	}

	fun setText(text: String) {
		binding?.buttonText?.text = text
	}

	open val layoutId: Int
		get() = R.layout.basic_button_layout
	companion object
}
