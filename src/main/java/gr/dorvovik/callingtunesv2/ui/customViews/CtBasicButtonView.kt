/*
 * Wraps an inflated button row layout in a FrameLayout and exposes its text, an optional icon and
 * two ways of showing enabled state. The init block inflates the binding, reads both text colors
 * once and adds the row as the only child, so every later call works on that binding. setEnabled
 * only dims the card, while setEnabledCallingTuneStyle swaps the background drawable and text
 * color and toggles the inner card's own clickable and enabled flags.
 */
package gr.dorvovik.callingtunesv2.ui.customViews

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import databinding.CallingTuneBasicButtonRowBinding
import gr.dorvovik.callingtunesv2.R

open class CtBasicButtonView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr : Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var binding: CallingTuneBasicButtonRowBinding? = null
    private var enabledTextColor: Int? = null
    private var disabledTextColor: Int? = null

    init{
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // No parent is passed, so the root's layout_ attributes are not applied; addView then
        // gives it this FrameLayout's default layout params.
        binding = CallingTuneBasicButtonRowBinding.inflate(inflater)
        val rowView = binding?.root
        enabledTextColor = ContextCompat.getColor(context, R.color.enabledTextColorStateListBasicButtonView)
        disabledTextColor = ContextCompat.getColor(context, R.color.disabledTextColorStateListBasicButtonView)
        this.addView(rowView)

    }

    companion object

    /**
     * Open so subclasses can report a different layout; the init block here inflates the binding
     * directly and does not read it.
     */
    open val layoutId: Int
        get() = R.layout.callingTuneBasicButtonRow

    override fun setEnabled(enabled: Boolean){
        super.setEnabled(enabled)
        super.setClickable(enabled)
        // A disabled button shows the card at half opacity; the frame's own enabled and clickable
        // state follows the argument too.
        binding?.cardView?.alpha =  if(enabled) 1f
                                    else 0.5f
    }

    fun setEnabledCallingTuneStyle(enabled: Boolean) {
        // Calls super directly, so this path skips the alpha change of the overridden setEnabled.
        super.setEnabled(enabled)
        super.setClickable(enabled)
        if(enabled) {
            binding?.cardBackground?.setBackgroundResource(R.drawable.callingTuneMainWhiteToMainBlueOnClickSelector)
            enabledTextColor?.let { binding?.cardText?.setTextColor(it) }
            binding?.cardView?.isClickable = true
            binding?.cardView?.isEnabled = true

        }
        else {
            binding?.cardBackground?.setBackgroundResource(R.drawable.callingTuneMainBlueFontColor)
            disabledTextColor?.let { binding?.cardText?.setTextColor(it) }
            binding?.cardView?.isClickable = false
            binding?.cardView?.isEnabled = false

        }
    }

    var text: String
        get() = binding?.cardText?.text.toString()
        set(text) {
        binding?.cardText?.text = text
    }

    fun setIcon(hasIcon:Boolean, icon: Drawable?){
        if (hasIcon){
            binding?.cardImageView?.visibility = VISIBLE
            binding?.cardImageView?.setImageDrawable(icon)
        }else{
            // GONE rather than INVISIBLE, so a hidden icon takes no space; the drawable argument
            // is ignored in this case.
            binding?.cardImageView?.visibility = GONE
        }
    }
}
