/*
 * Bordered secondary button. The constructor chain ends in one that inflates the border button
 * binding and adds its root. The enable, click and text calls then act on this frame or on the
 * inner views.
 */
package gr.dorvovik.whatsup.customViews.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.BorderButtonBinding

class SecondaryButtonBorderView : FrameLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {

        binding = BorderButtonBinding.inflate(LayoutInflater.from(context))
        addView(binding?.root)
    }

	/**
	 * Stays null until the constructor body runs, so each ?. access before that point changes
	 * nothing.
	 */
	private var binding: BorderButtonBinding? = null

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

	override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(listener)
    }

	fun setText(text: String) {
		binding?.buttonText?.text = text
    }
	companion object
}
