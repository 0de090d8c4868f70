/*
 * Hosts a Compose OneButton inside a LinearLayout. The init block inflates a layout holding a
 * ComposeView and sets its content. setMagentaOne stores the flag and sets the content again, so
 * the button is rebuilt with the new value.
 */
package gr.dorvovik.whatsup.dorvovikOne.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import app.ui.button.OneButton
import gr.dorvovik.whatsup.R

class DorvovikOneButtonImperative @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var isMagentaOne: Boolean = false

    private var composeView: ComposeView

    init {
        val view: View =
                LayoutInflater.from(context).inflate(R.layout.home_page_dorvovik_one_button, null)
        addView(view)

        val buttonView: View = view.findViewById(R.id.dorvovik_one_button_view)
        // The cast throws if the view with this id is not a ComposeView.
        composeView = buttonView as ComposeView

        // The first content uses the default false until setMagentaOne is called.
        updateView()
    }

    fun setMagentaOne(isMagentaOne: Boolean) {
        this.isMagentaOne = isMagentaOne
        updateView()
    }

    private fun updateView() {
        composeView.setContent {
            OneButton(isMagentaOne)
        }
    }
}
