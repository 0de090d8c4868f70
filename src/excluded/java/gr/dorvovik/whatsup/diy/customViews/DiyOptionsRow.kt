/*
 * Builds a horizontal-style row of option cells for one product category and keeps at most one
 * cell visually selected. bindCategory stores the listener, sets the title, builds the cells, then
 * styles their corners. It builds either one cell per bundle item, or a "no"/"yes" pair where the
 * yes cell can show a gift. Press and click callbacks on each cell share selectedOption,
 * selectedView and optionsEnabled. They reset the other cells to Idle, pull the active cell over
 * its neighbours and report the choice to the listener.
 */
package gr.dorvovik.whatsup.diy.customViews

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import app.pelvarex.ui.TuneHelper as DensityUtils
import gr.dorvovik.whatsup.BackgroundStyle
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.OptionState
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.customViews.DiyOptionImplementation
import gr.dorvovik.whatsup.models.FlexyCategoryViewModel
import gr.dorvovik.whatsup.models.FlexyProductItemsModel
import lm.ProductCategory
import mm.ProductClickListener
import pm.ValueFormatter
import ql.DiyOptionsRowBinding

class DiyOptionsRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Receives onOptionSelected with the clicked item and its gift model (null except for the yes
     * cell).
     */
    private var optionListener: ProductClickListener? = null
    /**
     * Compared by reference with each container child's cell to decide which cells get reset; set
     * while building from isSelected and again on every enabled click.
     */
    private var selectedOption: DiyOptionImplementation? = null
    private var isFromExisting: Boolean = false
    /**
     * Root view of the cell marked isSelected while building; clicks change selectedOption but
     * leave this unchanged.
     */
    private var selectedView: View? = null
    /**
     * Layout weight given to each new cell; updateWeight must run before the cells of a row are
     * added.
     */
    private var weight = 99f
    /**
     * Gates both press and click callbacks; bindCategory sets it back to true on every bind.
     */
    private var optionsEnabled = true
    private var binding: DiyOptionsRowBinding? = null

    init {
        // Inflated without a parent, then added as this layout's only direct child.
        binding = DiyOptionsRowBinding.inflate(LayoutInflater.from(context))
        addView(binding?.root)
    }

    /**
     * Splits 99 across the items when there are three or more (4 items give 24.75 each); one or
     * two items give 33.
     */
    private fun updateWeight(options: java.util.ArrayList<FlexyProductItemsModel>) {
        weight = if (options.size >= 3)
            99f / options.size
        else
            33f
    }

    @SuppressLint("InflateParams")
    private fun addNoOption(productItem: FlexyProductItemsModel) {
        val view = LayoutInflater.from(context).inflate(R.layout.diy_option_compose_layout, null)
        val optionCompose = view.findViewById<DiyOptionImplementation>(R.id.option_compose)
        optionCompose.setTitleText(DSQApplication.appContext().getString(R.string.diy_no_option_text))

        if (productItem.isSelected) {
            selectedOption = optionCompose
            selectedView = view
        }
        bindOptionListeners(view, optionCompose, productItem)
        // The no cell gets double weight, so in a two-item row it has 66 against the yes cell's
        // 33.
        view.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, weight * 2)
        binding?.optionsContainer?.addView(view)
    }

    @SuppressLint("InflateParams")
    private fun addYesOption(
        productItem: FlexyProductItemsModel,
        giftModel: FlexyProductItemsModel?
    ) {
        val view = LayoutInflater.from(context).inflate(R.layout.diy_option_compose_layout, null)
        val cellView = view.findViewById<DiyOptionImplementation>(R.id.option_compose)
        // The yes title is a format string filled with the item's descriptionText.
        cellView.setTitleText(DSQApplication.appContext().getString(
            R.string.diy_yes_option_text, productItem.descriptionText
        ))
        view.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, weight)

        if (productItem.isSelected) {
            selectedOption = cellView
            selectedView = view
        }

        bindOptionListeners(view, cellView, productItem, giftModel)

        // The same giftModel is also passed to the click listener through bindOptionListeners.
        if (giftModel != null) {
            showGift(giftModel, cellView)
        }

        binding?.optionsContainer?.addView(view)
    }

    /**
     * Clears negative margins and elevation on every cell except the selected one and returns it
     * to Idle; with no selection every cell is reset.
     */
    private fun resetOtherOptions() {
        binding?.optionsContainer?.children?.forEach { option ->
            val optionCellView = option.findViewById<DiyOptionImplementation>(R.id.option_compose)
            if (optionCellView != selectedOption) {
                option.updateLayoutParams<MarginLayoutParams> {
                    leftMargin = 0
                    rightMargin = 0
                }
                option.requestLayout()
                option.z = 0f
                optionCellView?.currentState = OptionState.Idle
            }
        }
    }

    /**
     * Same reset as resetOtherOptions, but it first gathers the non-selected children into a lazy
     * sequence.
     */
    private fun resetNonSelectedOptions() {
        val nonSelectedOptions =
            binding?.optionsContainer?.children?.filter {
                it.findViewById<DiyOptionImplementation>(R.id.option_compose) != selectedOption
            } ?: run {
                resetOtherOptions()
                return
            }

        for (option in nonSelectedOptions) {
            option.updateLayoutParams<MarginLayoutParams> {
                leftMargin = 0
                rightMargin = 0
            }
            option.requestLayout()
            option.z = 0f
            option.findViewById<DiyOptionImplementation>(R.id.option_compose)?.currentState =
                OptionState.Idle
        }
    }

    // Pulls the option slightly over its neighbours and raises it above them.
    private fun applyOverlapMargin(option: View) {
        // indexOfChild gives -1 when the view is not a direct child of the container, and the
        // method then does nothing.
        val selectedIndex = binding?.optionsContainer?.indexOfChild(option)
        val containerSize = binding?.optionsContainer?.childCount ?: return
        if (selectedIndex != null && selectedIndex < 0) {
            return
        }

        // With three cells, index 0 overlaps only to the right, index 2 only to the left and index
        // 1 on both sides; a lone cell matches the first branch.
        when (selectedIndex) {
            0 -> {
                option.updateLayoutParams<MarginLayoutParams> {
                    // 1.25 dp is converted to pixels and negated, so the cell extends under its
                    // neighbour.
                    rightMargin = -DensityUtils.dpToPx(
                        resources,
                        1.25f
                    )
                }
                option.requestLayout()
                // Cells that get reset go back to z 0, so this one draws above them.
                option.z = 1f
            }

            containerSize - 1 -> {
                option.updateLayoutParams<MarginLayoutParams> {
                    leftMargin = -DensityUtils.dpToPx(
                        resources,
                        1.25f
                    )
                }
                option.requestLayout()
                option.z = 1f
            }

            else -> {
                option.updateLayoutParams<MarginLayoutParams> {
                    leftMargin = -DensityUtils.dpToPx(
                        resources,
                        1.25f
                    )
                    rightMargin = -DensityUtils.dpToPx(
                        resources,
                        1.25f
                    )
                }
                option.requestLayout()
                option.z = 1f
            }
        }
    }

    /**
     * Leaves the selected cell's state alone and marks every other cell Disabled; with no
     * selection nothing changes.
     */
    private fun disableOtherOptions() {
        selectedOption?.let { selectedCell ->
            binding?.optionsContainer?.children
                ?.filter { it.findViewById<DiyOptionImplementation>(R.id.option_compose) != selectedCell }
                ?.forEach { it.findViewById<DiyOptionImplementation>(R.id.option_compose).currentState = OptionState.Disabled }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindOptionListeners(
        view: View,
        optionCompose: DiyOptionImplementation?,
        productItem: FlexyProductItemsModel,
        giftModel: FlexyProductItemsModel? = null
    ) {
        // Releasing a press (Idle) undoes the overlap on the non-selected cells, and pressing
        // pulls the touched cell over its neighbours; other states are ignored.
        optionCompose?.setOnPressedEvent {
            if (optionsEnabled) {
                when (it) {
                    OptionState.Idle -> resetOtherOptions()
                    OptionState.Pressed -> applyOverlapMargin(view)
                    else -> {}
                }
            }
        }

        // The order matters. refreshSelection can apply the overlap to a stale selectedView, so
        // the clicked view gets its overlap and Selected state afterwards. The final reset then
        // clears any other cell left raised.
        optionCompose?.setOnClick {
            if (optionsEnabled) {
                selectedOption = optionCompose
                refreshSelection()
                applyOverlapMargin(view)
                optionCompose.currentState = OptionState.Selected
                optionListener?.onOptionSelected(productItem, giftModel)
                resetNonSelectedOptions()
            }
        }
    }

    /**
     * Sets every non-selected cell to Idle and the selected one to Selected.
     */
    private fun refreshSelection() {
        binding?.optionsContainer?.children?.filter {
            it.findViewById<DiyOptionImplementation>(R.id.option_compose) != selectedOption
        }?.forEach {
            it.findViewById<DiyOptionImplementation>(R.id.option_compose).currentState = OptionState.Idle
        }

        selectedOption?.currentState = OptionState.Selected
        // If selectedView no longer holds the selected cell, its overlap is undone at once by the
        // next call.
        selectedView?.let { applyOverlapMargin(it) }
        resetOtherOptions()
    }

    private fun updateBackgrounds() {
        // Both values hold child views, not indexes.
        val firstIndex = binding?.optionsContainer?.children?.firstOrNull()
        val lastIndex = binding?.optionsContainer?.children?.lastOrNull()

        // An empty container gives two nulls, and the safe calls then change nothing; a single
        // cell gets fully rounded corners.
        if (firstIndex == lastIndex) {
            firstIndex?.findViewById<DiyOptionImplementation>(R.id.option_compose)?.backgroundState =
                BackgroundStyle.AllRounded
        } else {
            // With four cells the styles become LeftRounded, Flat, Flat, RightRounded.
            val middleIndexes = binding?.optionsContainer?.children?.filter {
                it != firstIndex && it != lastIndex
            }

            firstIndex?.findViewById<DiyOptionImplementation>(R.id.option_compose)?.backgroundState =
                BackgroundStyle.LeftRounded
            lastIndex?.findViewById<DiyOptionImplementation>(R.id.option_compose)?.backgroundState =
                BackgroundStyle.RightRounded
            middleIndexes?.forEach {
                it.findViewById<DiyOptionImplementation>(R.id.option_compose).backgroundState =
                    BackgroundStyle.Flat
            }
        }
        // Reapplies selection state and overlap after the restyling, which also covers cells
        // marked isSelected while building.
        refreshSelection()
    }

    private fun setupTwoOptions(
        categoryModel: ArrayList<FlexyProductItemsModel>?,
        smsItemModel: FlexyProductItemsModel?
    ) {
        // Only the container is hidden here; the title set earlier by bindCategory stays visible.
        if (categoryModel.isNullOrEmpty()) {
            binding?.optionsContainer?.visibility = GONE
            return
        }

        binding?.optionsContainer?.visibility = VISIBLE
        binding?.optionsContainer?.removeAllViews()
        // The weight comes from the whole list, so two items give 33 and the no cell 66.
        updateWeight(categoryModel)

        addNoOption(categoryModel[0])
        // categoryModel[0] is always the "no" cell and [1], when present, the "yes"
        // cell.
        categoryModel.getOrNull(1)?.let { addYesOption(it, smsItemModel) }
    }

    private fun showGift(giftModel: FlexyProductItemsModel, cellView: DiyOptionImplementation) {
        // The gift's description is shown with a leading plus sign.
        cellView.giftText = "+${giftModel.descriptionText}"
        cellView.giftVisibility = true
    }

    @SuppressLint("InflateParams")
    private fun setOptionsRow(categoryModel: java.util.ArrayList<FlexyProductItemsModel>?) {
        // Hides the title as well, overriding the one bindCategory set just before.
        if (categoryModel.isNullOrEmpty()) {
            binding?.optionsContainer?.visibility = GONE
            binding?.titleView?.visibility = GONE
            return
        }
        binding?.titleView?.visibility = VISIBLE
        binding?.optionsContainer?.visibility = VISIBLE
        binding?.optionsContainer?.removeAllViews()
        updateWeight(categoryModel)
        // One cell per item in list order, all with equal weight and none with a gift.
        categoryModel.forEach { productItem ->
            val view = LayoutInflater.from(context).inflate(R.layout.diy_option_compose_layout, null)
            val optionCompose = view.findViewById<DiyOptionImplementation>(R.id.option_compose)
            optionCompose.setTitleText(productItem.descriptionText)

            if (productItem.isSelected) {
                selectedOption = optionCompose
                selectedView = view
            }
            bindOptionListeners(view, optionCompose, productItem)
            view.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, weight)
            binding?.optionsContainer?.addView(view)
        }
    }

    /**
     * A null or empty title hides the title view instead of showing blank text.
     */
    private fun setCategoryTitle(categoryTitle: String?) {
        if (categoryTitle.isNullOrEmpty()) {
            binding?.titleView?.visibility = GONE
        } else {
            binding?.titleView?.text = categoryTitle
            binding?.titleView?.visibility = VISIBLE
        }
    }

    /**
     * Disabling keeps the selected cell as it is and greys out the others, and press and click
     * events are then ignored. Enabling restores Idle and Selected states.
     */
    fun setOptionsEnabled(enable: Boolean) {
        optionsEnabled = enable
        if (!enable) {
            disableOtherOptions()
        } else {
            refreshSelection()
            selectedOption?.let { applyOverlapMargin(it) }
        }
    }

    fun bindCategory(
        category: FlexyCategoryViewModel,
        smsItemModel: FlexyProductItemsModel?,
        optionListener: ProductClickListener?,
        isFromExisting: Boolean
    ) {
        // State from an earlier bind is overwritten, and options are always re-enabled.
        this.optionListener = optionListener
        this.optionsEnabled = true
        this.isFromExisting = isFromExisting

        // If the category string contains the voice value, the voice title is used with the
        // formatted category; any other category gets the data title.
        if (category.category.contains(ProductCategory.VOICE.value))
            setCategoryTitle(
                resources.getString(
                    R.string.diy_voice_options_title_text,
                    category.category?.let { ValueFormatter.format(it) })
            )
        else
            setCategoryTitle(resources.getString(R.string.diy_data_options_title_text))

        // Categories containing the two-options value get the no/yes pair with the sms item as
        // gift; all others get one cell per bundle.
        if (category.category.contains(ProductCategory.TWO_OPTIONS_CATEGORY.value)) {
            setupTwoOptions(category.bundlesList, smsItemModel)
        } else {
            setOptionsRow(category.bundlesList)
        }
        // Runs after the cells exist, because the corner styles depend on each cell's position in
        // the container.
        updateBackgrounds()
    }

    companion object
}
