/*
 * Address-type row that switches between a read-only title and an editable text field, with a
 * leading icon, an optional trailing close icon and colors that follow the selected state. The
 * constructor inflates the layout into this view and wires the trailing icon and a text watcher to
 * one optional listener. Once setAddressSelectedInputListener has been called, every edit and
 * every close tap is reported outward; events before that are dropped.
 */
package gr.dorvovik.whatsup.box.boxExclusiveOffer.customViews

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import gr.dorvovik.whatsup.R
import databinding.AddressSelectedInputBinding

class BoxAddressSelectedInputView : FrameLayout {
    private var binding: AddressSelectedInputBinding? = null
    private var listener: AddressSelectedInputListener? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = AddressSelectedInputBinding.inflate(LayoutInflater.from(getContext()))
        addView(binding?.root)
        binding
            ?.trailingIcon?.setOnClickListener { view: View? ->
                handleCloseClick()

            }

        // Reports from onTextChanged, so every keystroke and every programmatic setText, including
        // setInputValue, reaches the listener with the full current text.
        binding?.inputText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                if (listener != null) {
                    listener!!.onValueChanged(charSequence.toString())
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
    }

    /**
     * Edit mode hides the title and shows the input layout, and the reverse when off, so after a
     * call only one of the two is visible.
     */
    fun setEditMode(editMode: Boolean) {
        binding?.title?.visibility = if (editMode) View.GONE else View.VISIBLE
        binding?.inputLayout?.visibility = if (editMode) View.VISIBLE else View.GONE
    }

    fun setTrailingIconVisible(visible: Boolean) {
        binding?.trailingIcon?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Read from the input layout's edit text, not the title, so it holds only what was typed or
     * set through setInputValue; null when the binding or edit text is absent.
     */
    val value: String?
        get() = binding?.inputLayout?.editText?.text?.toString()

    fun setAddressSelectedInputListener(addressSelectedInputListener: AddressSelectedInputListener?) {
        this.listener = addressSelectedInputListener
    }

    fun setImage(imageId: Int) {
        binding
            ?.leadingIcon?.setImageDrawable(ContextCompat.getDrawable(context, imageId))
    }

    /**
     * Focus is requested before the text is set, and the watcher then forwards the new text to the
     * listener.
     */
    fun setInputValue(text: String?) {
        binding?.inputLayout?.editText?.requestFocus()
        binding?.inputLayout?.editText?.setText(text)
    }

    /**
     * Selected rows draw icon and title in the black color and unselected rows in the gray color;
     * the input field is not recolored.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            binding?.leadingIcon?.setColorFilter(context.resources.getColor(R.color.dorvovikBlack))
            binding?.title?.setTextColor(ContextCompat.getColor(context, R.color.dorvovikBlack))
        } else {
            binding?.leadingIcon?.setColorFilter(context.resources.getColor(R.color.redesignGray))
            binding?.title?.setTextColor(ContextCompat.getColor(context, R.color.redesignGray))
        }
    }

    fun setText(text: String?) {
        binding?.title?.text = text
    }

    private fun handleCloseClick() {
        if (listener != null) {
            listener!!.onCloseClicked()
        }
    }

    interface AddressSelectedInputListener {
        fun onValueChanged(value: String?)
        fun onCloseClicked()
    }
}
