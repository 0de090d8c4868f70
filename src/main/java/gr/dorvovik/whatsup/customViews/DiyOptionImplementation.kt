/*
 * A FrameLayout that hosts a Compose UI: on construction it inflates a layout, finds its
 * ComposeView and renders OptionContent from this view's properties. Each property setter and setX
 * method stores its value and then calls updateView, which replaces the whole Compose content with
 * the current text, gift fields, callbacks, background style and press state.
 */
package gr.dorvovik.whatsup.customViews

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import gr.dorvovik.whatsup.BackgroundStyle
import gr.dorvovik.whatsup.OptionContent
import gr.dorvovik.whatsup.OptionState
import gr.dorvovik.whatsup.R

    /**
     * The suppression covers inflating with a null parent in init; the inflated view is attached
     * afterwards with addView.
     */
    class DiyOptionImplementation @SuppressLint("InflateParams")
    @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

        // Compose host view taken from the inflated layout
        private lateinit var composeView: ComposeView


        /**
         * Default handler, so onClick holds a callable value before setOnClick is called.
         */
        private object NoOpClickHandler : () -> Unit {
            override fun invoke() {

            }
        }

        private object NoOpPressHandler : (OptionState) -> Unit {
            override fun invoke(state: OptionState) {

            }
        }

        // Logic State (What the user has set via code)
        // These will be sent down to OptionContent
        var text: String? = null
            /**
             * Callers change text only through setTitleText, which also re-renders.
             */
            private set
        /**
         * Declaration initializers bypass custom setters, so updateView is not reached before init
         * assigns the lateinit composeView, where it would throw.
         */
        var giftText: String? = null
            set(value) {
                field = value
                updateView()
            }
        var giftVisibility: Boolean = false
            set(value) {
                field = value
                updateView()
            }
        private var onClick: () -> Unit = NoOpClickHandler
        private var onPressedEvent: (OptionState) -> Unit = NoOpPressHandler


        // Visual State

        var backgroundState: BackgroundStyle = BackgroundStyle.Flat
            set(value) {
                field = value
                updateView()
            }

        // Press state
        var currentState: OptionState = OptionState.Idle
            set(value) {
                field = value
                updateView()
            }


        fun setTitleText(text: String?) {
            this.text = text
            updateView()
        }

        fun setOnClick(onClick: () -> Unit) {
            this.onClick = onClick
            updateView()
        }

        fun setOnPressedEvent(onPressed: (OptionState) -> Unit) {
            this.onPressedEvent = onPressed
            updateView()
        }


        // VIEW UPDATES
        private fun updateView(){

            // We set the Compose content from the current state

            composeView.setContent{

                // The lambda captures the property values as they are at this setContent call;
                // each later update installs a new lambda.
                OptionContent(
                    text= text, // Using the logic state
                    giftText = giftText,
                    onClick = onClick,
                    onPressedEvent = onPressedEvent,
                    giftToggle = giftVisibility,
                    background = backgroundState,
                    currentState = currentState
                )
            }

        }

        // INIT
        init{

            val inflater = LayoutInflater.from(context)
            // With a null parent, the root's XML layout params are not applied, so addView gives
            // it FrameLayout defaults.
            val view = inflater.inflate(R.layout.option_compose, null)

            addView(view) // Insert into FrameLayout the layout holding the ComposeView

            // findViewById returns null if the layout lacks this id, and the !! then throws during
            // construction.
            composeView = view.findViewById<ComposeView>(R.id.composeView)!!

            // Render the compose view with a software layer
            composeView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

            // First render, using the default values of all properties.
            updateView()
        }

    }
