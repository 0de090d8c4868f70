/*
 * Draws a dark translucent overlay over the whole view and cuts a transparent rounded hole out of
 * it to highlight one area. The hole's bounds come from XML attributes read in the constructor, or
 * from setHighlightBounds later, which triggers a redraw. onDraw fills the overlay first and then
 * clears the hole with a CLEAR-mode paint, which relies on the view layer set up in initPaint.
 */
package gr.dorvovik.whatsup.customViews

import android.annotation.TargetApi
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import gr.dorvovik.whatsup.R

@Suppress("TooManyFunctions")
class TutorialView : FrameLayout {

    constructor(context: Context) : this(context, null)

    constructor(
            context: Context,
            attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
            context: Context,
            attrs: AttributeSet?,
            defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initPaint()
        setupUI(attrs)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(
            context: Context,
            attrs: AttributeSet?,
            defStyleAttr: Int,
            defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initPaint()
        setupUI(attrs)
    }

    private var paint: Paint? = null

    /**
     * Negative values mean there is no hole: onDraw skips the cutout until left and top are zero
     * or more. With no attributes these stay -1, so the overlay is solid.
     */
    private var marginLeft = -1f
    private var marginTop = -1f
    private var height = -1f
    private var width = -1f

    private val overlayColor: Int = Color.parseColor("#D9000000")

    private fun initPaint() {
        // A FrameLayout skips onDraw by default, and this turns drawing back on.
        setWillNotDraw(false)
        // With its own layer, the CLEAR paint erases only this view's pixels, which leaves a
        // see-through hole.
        setLayerType(View.LAYER_TYPE_HARDWARE, null)

        paint = Paint()
        paint!!.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    private fun setupUI(attrs: AttributeSet?) {
        if (attrs == null) return

        val typedArray: TypedArray =
                context.theme.obtainStyledAttributes(
                        attrs,
                        R.styleable.TutorialView,
                        0,
                        0
                )

        try {
            // Indices follow the R.styleable.TutorialView order: 0 height, 1 marginLeft, 2
            // marginTop, 3 width. Unset values become 0, which still draws a hole at the origin.
            marginLeft =
                    typedArray.getDimension(
                            1,
                            0f
                    )
            marginTop = typedArray.getDimension(2, 0f)
            height = typedArray.getDimension(0, 0f)
            width = typedArray.getDimension(3, 0f)
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Takes the position and size in pixels, then invalidates so that onDraw runs again with them.
     */
    fun setHighlightBounds(
            marginLeft: Float,
            marginTop: Float,
            height: Float,
            width: Float
    ) {
        this.marginLeft = marginLeft
        this.marginTop = marginTop
        this.height = height
        this.width = width
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(overlayColor)
        // The corner radii are half the width and height, so the hole is always a full ellipse:
        // for example, width 100 and height 40 give radii 50 and 20.
        if (marginLeft >= 0 && marginTop >= 0 && paint != null)
                canvas.drawRoundRect(
                        marginLeft,
                        marginTop,
                        marginLeft + width,
                        marginTop + height,
                        width / 2,
                        height / 2,
                        paint!!
                )
    }
}
