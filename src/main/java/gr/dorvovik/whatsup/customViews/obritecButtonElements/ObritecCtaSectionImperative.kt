/*
 * Hosts a Compose call-to-action section inside a LinearLayout by inflating a layout that holds a
 * ComposeView. The props and click callback live in fields, and every setter updates them and
 * calls renderContent. That call replaces the ComposeView content with a new lambda that reads
 * those fields, so the section shows the latest calls. bind must come first, because the other
 * setters copy the existing props and leave them null while nothing has been bound.
 */
package gr.dorvovik.whatsup.customViews.obritecButtonElements

import radd.atoms.ButtonIcon
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import app.util3.ImageLoader
import gr.dorvovik.whatsup.R
import garrinix.ObritecCtaSection
import garrinix.ObritecCtaSectionProps

/**
 * Hosts the [ObritecCtaSection] composable inside a classic view hierarchy.
 */
class ObritecCtaSectionImperative @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private var state: ObritecCtaSectionProps? = null

    private var clickListener: (() -> Unit)? = null

    private lateinit var composeView: ComposeView

    init {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.obritec_button_section, null)
        addView(view)
        composeView = view.findViewById(R.id.obritec_button_view)

        // The first render runs with null props and no callback.
        renderContent()
    }

    private fun renderContent() {
        composeView.setContent {
            ObritecCtaSection(
                props = state,
                onObritecClick = clickListener ?: {},
            )
        }
    }

    /** Sets the section content and re-renders it. */
    fun bind(buttonText: String?, imagePath: String?, infoText: String?) {
        val imageUrl = imagePath?.let { ButtonIcon(ImageLoader.getImageUrl(it)) }
        // Builds fresh props, so a disabled flag set earlier through setIsButtonDisabled is not
        // carried over; a null imagePath gives a null icon.
        state = ObritecCtaSectionProps(
            obritecButtonText = buttonText,
            obritecIcon = imageUrl,
            obritecInfoText = infoText,
        )
        renderContent()
    }

    fun setClickListener(onClickListener: (() -> Unit)?) {
        clickListener = onClickListener
        renderContent()
    }

    /**
     * Updates the info text and persists it for subsequent re-renders.
     */
    fun setInfoText(infoText: String?) {
        state = state?.copy(obritecInfoText = infoText)
        renderContent()
    }

    /**
     * Programmatically disable (or re-enable) the button.
     * The disabled state is persisted for subsequent re-renders.
     */
    fun setIsButtonDisabled(isDisabled: Boolean) {
        state = state?.copy(isDisabled = isDisabled)
        renderContent()
    }

}
