/*
 * Three-choice address alias picker (home, work, other) that reports the chosen alias to one
 * optional listener. Home and work report fixed labels chosen by locale, while other expands to
 * expose a text field whose every change is reported as the alias. Expansion swaps between
 * constraints cloned from the inflated root and constraints loaded from a second layout, and a
 * shared transition listener finishes each swap by setting edit mode and the close icon, clearing
 * every selection on collapse. setAddress drives the same selection paths from an existing
 * address.
 */
package gr.dorvovik.whatsup.box.boxExclusiveOffer.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager
import util.StringUtils.containsText
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.models.AddressModel
import util.LocaleHelper
import databinding.AndroidSelectorBinding

class BoxAndroidSelectorView : ConstraintLayout {
    private var binding: AndroidSelectorBinding? = null
    private var selectorListener: AddressSelectorListener? = null

    /**
     * Already holds the new state while a transition runs, because toggleExpanded flips it right
     * after applying constraints; onTransitionEnd relies on that.
     */
    private var expanded = false
    private val expandedConstraints = ConstraintSet()
    private val collapsedConstraints = ConstraintSet()
    private val sceneTransition = AutoTransition()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = AndroidSelectorBinding.inflate(LayoutInflater.from(getContext()))
        addView(binding?.root)
        // Captures the inflated layout's constraints before any change so they can be restored
        // later; the alternate layout's constraints are loaded once for the other state.
        expandedConstraints.clone(binding?.root)
        collapsedConstraints.load(getContext(), R.layout.view_address_selector_alt)


        binding?.home?.setText(resources.getString(R.string.address_type_home))
        binding?.work?.setText(resources.getString(R.string.address_type_work))
        binding?.other?.setText(resources.getString(R.string.address_type_other))
        binding?.other?.setAddressSelectedInputListener(object :
            BoxAddressSelectedInputView.AddressSelectedInputListener {
            override fun onValueChanged(value: String?) {
                if (selectorListener != null) {
                    selectorListener!!.onAddressSelected(value)
                }
            }

            // The close icon goes through selectOther, which toggles expansion; from the expanded
            // state this collapses, and the transition end then clears every selection.
            override fun onCloseClicked() {
                selectOther()
            }
        })
        binding?.home?.setImage(R.drawable.red_home)
        binding?.work?.setImage(R.drawable.business_blue)
        binding?.other?.setImage(R.drawable.flag)
        binding?.home?.setOnClickListener {
            selectHome()
        }
        binding?.work?.setOnClickListener {
            selectWork()
        }
        binding?.other?.setOnClickListener {
            selectOtherWithValue()
        }
        expanded = false
        sceneTransition.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {}
            // Edit mode is turned on only after the expand animation ends, so the input appears in
            // the final layout.
            // Collapse cleanup also runs here: on collapse, edit mode, the trailing icon and every
            // selection are cleared.
            override fun onTransitionEnd(transition: Transition) {
                if (expanded) {
                    binding?.other?.setEditMode(true)
                }
                if (!expanded) {
                    binding?.other?.setEditMode(false)
                    binding?.other?.setTrailingIconVisible(false)
                    deselectAll()
                }
                if (expanded) {
                    binding?.other?.setTrailingIconVisible(true)
                }
            }

            override fun onTransitionCancel(transition: Transition) {}
            override fun onTransitionPause(transition: Transition) {}

            override fun onTransitionResume(transition: Transition) {}
        })
    }

    /**
     * Starts a delayed transition on the root, applies the target constraints, then flips the
     * flag; going from false to true applies the alternate layout's constraints, and going from
     * true to false restores the cloned ones.
     */
    private fun toggleExpanded() {
        if (expanded) {
            // collapse
            binding?.root?.let { TransitionManager.beginDelayedTransition(it, sceneTransition) }
            expandedConstraints.applyTo(binding?.root)
            expanded = false
        } else {
            binding?.root?.let { TransitionManager.beginDelayedTransition(it, sceneTransition) }
            collapsedConstraints.applyTo(binding?.root)
            expanded = true
        }
    }

    private fun selectOther() {
        deselectAll()
        binding?.other?.isSelected = true
        toggleExpanded()

    }

    /**
     * Reports the Greek label when LocaleHelper says the locale is Greek and the English one
     * otherwise, so the alias sent depends on locale, not only on the chosen row.
     */
    private fun selectHome() {
        deselectAll()
        binding?.home?.isSelected = true
        if (selectorListener != null) {
            if (LocaleHelper.isGreek()) {
                selectorListener!!.onAddressSelected("Σπίτι")
            } else {
                selectorListener!!.onAddressSelected("Home")
            }
        }
    }

    private fun selectWork() {
        deselectAll()
        binding?.work?.isSelected = true

        if (selectorListener != null) {
            if (LocaleHelper.isGreek()) {
                selectorListener!!.onAddressSelected("Εργασία")
            } else {
                selectorListener!!.onAddressSelected("Work")
            }
        }
    }

    /**
     * Ignored while expanded, since selectOther would toggle and collapse the open field. From
     * collapsed it selects and expands other, then at once reports the field's current text, which
     * may be empty or null before any input.
     */
    private fun selectOtherWithValue() {
        if (expanded) {
            return
        } else {
            selectOther()
            if (selectorListener != null) {
                val enteredValue = binding?.other?.value
                selectorListener!!.onAddressSelected(enteredValue)
            }
        }
    }

    private fun deselectAll() {
        binding?.home?.isSelected = false
        binding?.work?.isSelected = false
        binding?.other?.isSelected = false
    }

    /**
     * An alias that containsText matches against either home label selects home, and either work
     * label selects work; a null or empty alias falls back to home, and any other alias opens the
     * other field.
     */
    fun setAddress(addressModel: AddressModel) {
        addressAlias = addressModel.addressAlias
        if (containsText(addressAlias, "Σπίτι")
            || containsText(addressAlias, "Home")
        ) {
            selectHome()
        } else if (containsText(addressAlias, "Εργασία")
            || containsText(addressAlias, "Work")
        ) {
            selectWork()
        } else {
            if (addressAlias.isNullOrEmpty()) {
                selectHome()
            } else {
                // Posted, so it runs later on the UI thread; selectOtherWithValue expands and
                // reports the field's previous text, then setInputValue fills in the alias, which
                // the watcher reports again.
                binding?.other?.post {
                    selectOtherWithValue()
                    binding?.other?.setInputValue(addressAlias)
                    
                }
            }
        }
    }

    fun setAddressSelectorListener(listener: AddressSelectorListener?) {
        selectorListener = listener
    }

    /**
     * Last alias passed to setAddress; read only inside setAddress and its posted action.
     */
    private var addressAlias: String? = null

    interface AddressSelectorListener {
        fun onAddressSelected(alias: String?)

    }

    companion object {
    }
}
