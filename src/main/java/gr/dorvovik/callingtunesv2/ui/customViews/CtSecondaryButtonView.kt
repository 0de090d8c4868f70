/*
 * Hosts an inflated secondary button layout inside a FrameLayout and exposes its label plus two
 * ways of showing enabled state. Init inflates the binding, reads the enabled and disabled text
 * colors once and adds the root as the single child. setEnabled only changes the card's opacity,
 * whereas setEnabledCallingTuneStyle swaps the background drawable and text color and toggles the
 * inner card's clickable and enabled flags.
 */
package gr.dorvovik.callingtunesv2.ui.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import databinding.ViewSecondaryButtonBinding
import gr.dorvovik.callingtunesv2.R

open class CtSecondaryButtonView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr : Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var binding: ViewSecondaryButtonBinding? = null
    private var enabledTextColor: Int? = null
    private var disabledTextColor: Int? = null

    init{
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ViewSecondaryButtonBinding.inflate(inflater)
        val rowView = binding?.root
        enabledTextColor = ContextCompat.getColor(context, R.color.enabledTextColorStateListSecondaryButtonView)
        disabledTextColor = ContextCompat.getColor(context, R.color.disabledTextColorStateListSecondaryButtonView)
        this.addView(rowView)
    }

    companion object

    /**
     * Overridable layout reference; init inflates the binding directly and does not consult it.
     */
    open val layoutId: Int
        get() = R.layout.viewSecondaryButton

    override fun setEnabled(enabled: Boolean){
        super.setEnabled(enabled)
        super.setClickable(enabled)
        // Half opacity marks the disabled state, and the frame's enabled and clickable flags
        // follow the argument.
        binding?.cardView?.alpha =  if(enabled) 1f
                                    else 0.5f
    }

    fun setEnabledCallingTuneStyle(enabled: Boolean) {
        // Going to super skips the dimming in the override, so this style leaves opacity as last
        // set.
        super.setEnabled(enabled)
        super.setClickable(enabled)
        if(enabled) {
            binding?.cardBackground?.setBackgroundResource(R.drawable.callingTuneMainBlueToWhiteOnClickSelector)
            enabledTextColor?.let { binding?.cardText?.setTextColor(it) }
            binding?.cardView?.isClickable = true
            binding?.cardView?.isEnabled = true

        }
        else {
            binding?.cardBackground?.setBackgroundResource(R.drawable.callingTuneMainWhite)
            disabledTextColor?.let { binding?.cardText?.setTextColor(it) }
            // The inner card is disabled as well, so it stops reacting to presses along with the
            // frame.
            binding?.cardView?.isClickable = false
            binding?.cardView?.isEnabled = false
        }
    }

    /**
     * Reads and writes the label directly on the bound text view.
     */
    var text: String
        get() = binding?.cardText?.text.toString()
        set(text) {
        binding?.cardText?.text = text
    }
}
