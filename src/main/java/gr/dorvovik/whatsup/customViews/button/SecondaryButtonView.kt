/*
 * Secondary button wrapper that adds a count badge to the usual text and enabled-state setters.
 * The constructor inflates the binding and attaches its root. showBadge picks one of two count
 * labels and a tint from application resources, and the text accessors read the label back from
 * the same binding.
 */
package gr.dorvovik.whatsup.customViews.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.binding.SecondaryButtonBinding
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R

class SecondaryButtonView : FrameLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?,
               defStyleAttr: Int)  : super(context, attrs, defStyleAttr) {

        binding = SecondaryButtonBinding.inflate(LayoutInflater.from(context))
        addView(binding?.root)
    }

	private var binding: SecondaryButtonBinding? = null

	/**
	 * Only one count label is visible at a time. isExpiring selects the red tint with the white
	 * label; otherwise the yellow tint goes with the plain label, and the other label is hidden.
	 * For example, num 3 shows "3". When showBadge is false, the whole badge layout is hidden and
	 * its labels are left as they were.
	 */
	fun showBadge(showBadge: Boolean, num: Int, isExpiring: Boolean) {
		if (showBadge) {
			if (isExpiring) {
				binding?.badgeIcon?.setColorFilter(DSQApplication.getInstance().resources.getColor(R.color.redDialog))
				binding?.menuNotificationsIndicatorTextWhite?.visibility = View.VISIBLE
				binding?.menuNotificationsIndicatorTextWhite?.text = num.toString()

				binding?.menuNotificationsIndicatorText?.visibility = View.GONE
			} else {
				binding?.badgeIcon?.setColorFilter(DSQApplication.getInstance().resources.getColor(R.color.dorvovikYellow))
				binding?.menuNotificationsIndicatorText?.visibility = View.VISIBLE
				binding?.menuNotificationsIndicatorText?.text = num.toString()

				binding?.menuNotificationsIndicatorTextWhite?.visibility = View.GONE
			}

			binding?.badgeLayout?.visibility = View.VISIBLE
		}
		else {
			binding?.badgeLayout?.visibility = View.GONE
		}
	}

	fun getText(): String? {
		return binding?.buttonText?.text.toString()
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

	val text: CharSequence?
		get() = binding?.buttonText?.text

	companion object
}
