/*
 * Bordered dark button whose background color and label can come from XML attributes. The
 * constructor inflates the binding, applies the attributes through setupView and then attaches the
 * root, so setupView runs only once the views exist. setEnabledState can also switch the inner
 * button, which setEnabled leaves alone.
 */
package gr.dorvovik.whatsup.customViews.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.binding.BorderButtonBinding
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R

class SecondaryDarkButtonBorderView : FrameLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {

        binding = BorderButtonBinding.inflate(LayoutInflater.from(context))
        setupView(attrs)
        addView(binding?.root)
    }

	private var binding: BorderButtonBinding? = null

	private var backgroundColor = 0
    private var label: String? = null

	/**
	 * Null attrs, as when the view is built from code, return early and keep the layout's own
	 * color and text. The typed array is recycled in finally, so it is released even if reading
	 * throws.
	 */
	private fun setupView(attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }
        context.theme.obtainStyledAttributes(attrs, R.styleable.SecondaryDarkButtonView, 0, 0).apply {
            try {
				// index 0: background color, index 2: button text
				backgroundColor =
                    getColor(0, ContextCompat.getColor(DSQApplication.getInstance(),
                        R.color.dorvovikBlack))
                label = getString(2)
            } finally {
                recycle()
            }
        }

        // A color of 0 leaves the card's own background in place.
        if (backgroundColor != 0) {
			binding?.basicButton?.setCardBackgroundColor(backgroundColor)
        }

        if (!label.isNullOrEmpty()) {

        	binding?.buttonText?.text = label
        }
    }

	/**
	 * With isKotlin, the inner button's clickable and enabled flags also follow the argument. For
	 * example, (false, true) dims the inner button to 0.5 and disables it, while (false, false)
	 * only dims it.
	 */
	fun setEnabledState(enabled: Boolean, isKotlin: Boolean) {
        super.setEnabled(enabled)

        super.setClickable(enabled)

        if (enabled) {
			binding?.basicButton?.alpha = 1F
			if (isKotlin) {
				binding?.basicButton?.isClickable = true
				binding?.basicButton?.isEnabled = true
			}
		}
        else {
			binding?.basicButton?.alpha = 0.5F

			if (isKotlin) {
				binding?.basicButton?.isClickable = false
				binding?.basicButton?.isEnabled = false
			}
		}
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

	override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(listener)
    }

	fun setText(text: String) {
		binding?.buttonText?.text = text
	}
	companion object
}
