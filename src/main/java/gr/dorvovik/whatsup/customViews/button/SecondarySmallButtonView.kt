/*
 * Wraps an inflated button layout in a FrameLayout and lets callers change its text and enabled
 * look; click listeners attach to this outer view, not to the inner button.
 */
package gr.dorvovik.whatsup.customViews.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.SecondarySmallButtonBinding

class SecondarySmallButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object

    private var binding: SecondarySmallButtonBinding? = null

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = SecondarySmallButtonBinding.inflate(layoutInflater)
        addView(binding?.root)
    }


    /**
     * Disabling also turns off clickability and fades the inner button to half opacity; enabling
     * turns clickability back on and restores full opacity.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        super.setClickable(enabled)
        binding?.basicButton?.alpha = if (enabled) 1.0f else 0.5f
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(listener)
    }

    fun setText(text: String) {
        binding?.buttonText?.text = text
    }
}
