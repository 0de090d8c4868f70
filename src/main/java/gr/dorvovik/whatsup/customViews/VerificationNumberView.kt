/*
 * Shows a code of up to six characters, one per box, in an inflated row of six TextViews. The
 * constructor inflates the layout, forwards each box's click to this view, reads digitCount from
 * XML, hides the boxes past it, and then adds the row. setText later spreads a string over the
 * boxes, and any touch on the view acts as a click when released.
 */
package gr.dorvovik.whatsup.customViews

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import gr.dorvovik.whatsup.R

@Suppress("TooManyFunctions")
open class VerificationNumberView : LinearLayout {

    companion object {}

    @JvmOverloads
    constructor(
            context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0,
            parent: ViewGroup? = null
    ) : super(context, attrs, defStyleAttr) {

        val inflater = LayoutInflater.from(context)
        // The row is inflated without attaching and added by hand at the end, so the parent only
        // supplies layout params.
        val view = inflater.inflate(R.layout.view_pin_code, parent, false)

        digit1View = view.findViewById(R.id.digit1)
        digit2View = view.findViewById(R.id.digit2)
        digit3View = view.findViewById(R.id.digit3)
        digit4View = view.findViewById(R.id.digit4)
        digit5View = view.findViewById(R.id.digit5)
        digit6View = view.findViewById(R.id.digit6)
        digitsContainer =
                view.findViewById(R.id.digits_container)

        // Each box forwards its click to this view's performClick, so a listener set on this view
        // fires whichever box is tapped.
        digit1View?.setOnClickListener(getClickListener())
        digit2View?.setOnClickListener(getClickListener())
        digit3View?.setOnClickListener(getClickListener())
        digit4View?.setOnClickListener(getClickListener())
        digit5View?.setOnClickListener(getClickListener())
        digit6View?.setOnClickListener(getClickListener())

        setupView(attrs)
        addView(view)
    }

    private var text: String? = null
    /**
     * Number of visible boxes. It is 6 unless the first styleable attribute sets it, and it also
     * caps which characters updateDigits shows.
     */
    private var digitCount: Int = 6

    private var digit1View: TextView? = null
    private var digit2View: TextView? = null
    private var digit3View: TextView? = null
    private var digit4View: TextView? = null
    private var digit5View: TextView? = null
    private var digit6View: TextView? = null
    private var digitsContainer: LinearLayout? = null

    private fun hideUnusedDigits() {
        // Hides children from index 5 down to digitCount; for example, digitCount 4 hides indices
        // 5 and 4 and leaves four boxes.
        for (i in 5 downTo digitCount)
                digitsContainer?.getChildAt(i)?.visibility = View.GONE
    }

    private fun updateDigits(text: String) {
        "updateText $text"
        // All boxes are cleared first, so a shorter string leaves no stale characters from an
        // earlier one.
        digit1View?.text = ""
        digit2View?.text = ""
        digit3View?.text = ""
        digit4View?.text = ""
        digit5View?.text = ""
        digit6View?.text = ""

        // For a string whose length n is at most digitCount, the first n boxes get its characters;
        // for example, "123" fills boxes 1 to 3 and leaves the rest blank.
        if (text.isNotEmpty()) digit1View?.text = text[0].toString()
        if (text.length in 2..digitCount)
                digit2View?.text = text[1].toString()
        if (text.length in 3..digitCount)
                digit3View?.text = text[2].toString()
        if (text.length in 4..digitCount)
                digit4View?.text = text[3].toString()
        if (text.length in 5..digitCount)
                digit5View?.text = text[4].toString()
        if (text.length == 6 && text.length <= digitCount)
                digit6View?.text = text[5].toString()
    }

    private fun getClickListener(): View.OnClickListener =
            View.OnClickListener { performClick() }

    private fun setupView(attrs: AttributeSet?) {
        if (attrs == null) return

        val typedArray: TypedArray =
                context.theme.obtainStyledAttributes(
                        attrs,
                        R.styleable.VerificationNumberView,
                        0,
                        0
                )

        try {
            digitCount =
                    typedArray.getInt(0, 6)
        } finally {
            typedArray.recycle()
        }

        // This runs after the attribute is read, because hideUnusedDigits depends on digitCount.
        if (digitCount < 6) hideUnusedDigits()
    }

    /**
     * Every event is consumed, so the view keeps receiving the rest of a gesture, and the release
     * turns into a click.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return when (event.action) {
            MotionEvent.ACTION_UP -> performClick()
            else -> true
        }
    }

    /**
     * A null text is ignored, and the boxes keep what they showed.
     */
    fun setText(text: String?) {
        text?.let {
            this.text = it
            "setText $it"
            updateDigits(text = it)
        }
    }
}
