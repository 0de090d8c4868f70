/*
 * Custom white button that inflates its layout into a FrameLayout and lets callers set its label,
 * an optional icon from a drawable or a path, a selected look and an enabled look. Each method
 * writes straight into the inflated views, so the last call wins, and each icon call decides
 * visibility from its own showIcon flag.
 */
package gr.dorvovik.whatsup.customViews.button

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.binding.WhiteButtonBinding
import app.util3.ImageLoader
import gr.dorvovik.whatsup.R

open class WhiteButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {

        /**
         * GONE rather than INVISIBLE, so a hidden icon takes no space in the layout.
         */
        private const val hiddenVisibility: Int = View.GONE
    }

    private var binding: WhiteButtonBinding? = null
    private var iconPath: String? = null

    private var selectedIconPath: String? = null

    init {

        val layoutInflater = LayoutInflater.from(context)
        binding = WhiteButtonBinding.inflate(layoutInflater)
        addView(binding?.root)
    }

    /**
     * When showIcon is false the old drawable stays and is only hidden, so showing it again needs
     * another call that passes an icon.
     */
    fun setIconDrawable(showIcon: Boolean, icon: Drawable) {

        if (showIcon) {
            binding?.buttonIcon?.visibility = View.VISIBLE
            binding?.buttonIcon?.setImageDrawable(icon)
        } else
            binding?.buttonIcon?.visibility = hiddenVisibility
    }

    fun loadIcon(showIcon: Boolean, icon: String) {

        if (showIcon) {
            binding?.buttonIcon?.visibility = View.VISIBLE
            ImageLoader.loadIconOrHide(binding?.buttonIcon, icon)
            // Recorded only when the icon is shown; a call that hides the icon leaves the previous
            // path in place.
            iconPath = icon
        } else
            binding?.buttonIcon?.visibility = hiddenVisibility
    }

    /**
     * Both branches set the background and the text colour, so toggling between them fully
     * restores either look.
     */
    fun setButtonSelected(isSelected: Boolean) {
        if (isSelected) {
            binding?.buttonBackground?.setBackgroundResource(R.drawable.white_button_background_selected)
            binding?.buttonText?.setTextColor(ContextCompat.getColor(context, R.color.dorvovikWhite))
        } else {
            binding?.buttonBackground?.setBackgroundResource(R.drawable.white_button_background)
            binding?.buttonText?.setTextColor(ContextCompat.getColor(context, R.color.dorvovikBlack))
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        super.setClickable(enabled)

        binding?.basicButton?.alpha = if (enabled) 1.0f else 0.5f

    }

    fun setSelectedIconPath(icon: String) {
        selectedIconPath = icon
    }


    fun setText(text: String) {
        binding?.buttonText?.text = text
    }
}
