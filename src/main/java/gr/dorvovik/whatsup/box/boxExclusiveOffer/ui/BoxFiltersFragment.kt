/*
 * Builds the sheet in code from the filter model: a radio group with every sorting option, a radio
 * group for order type in which null stands for all, and a checkbox for the extra filter. Each
 * control writes straight into the model when clicked. newInstance sets the model and the callback
 * as fields, not as arguments. Apply closes the sheet through back and then passes the edited
 * model on.
 */
package gr.dorvovik.whatsup.box.boxExclusiveOffer.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import gr.dorvovik.whatsup.R
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.ExtraFiltersEnum
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.FilterModel
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.FiltersSortingEnum
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.ShopOrderType

/**
 * The BOX offer's filters sheet: the sorting, delivery or take-away, and the Edenred filter, on a
 * copy of the screen's filters (its cuisines kept); Apply hands the copy to [Callback] and closes
 * the sheet as back does.
 */
class BoxFiltersFragment : Fragment() {

    /**
     * Receives the edited filters when Apply is pressed.
     */
    interface Callback {
        fun onFiltersApplied(filterModel: FilterModel)
    }

    /**
     * Starts as a default model and is replaced in newInstance. Every control takes its starting
     * state from it.
     */
    private var selected = FilterModel()
    private var callback: Callback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val padding = (16 * resources.displayMetrics.density).toInt()
        column.setPadding(padding, padding, padding, padding)

        column.addView(TextView(context).apply { setText(R.string.box_filters_sorting); textSize = 16f })
        val sorting = RadioGroup(context)
        // One button per enum entry, in declaration order.
        FiltersSortingEnum.entries.forEach { option ->
            sorting.addView(RadioButton(context).apply {
                // The option's title is the configuration's key for its note (in Greek); the label is the app's.
                setText(when (option) {
                    // The when is an expression, so it must cover every entry. Adding a sorting
                    // option to the enum stops compilation until it gets a label here.
                    FiltersSortingEnum.RATING -> R.string.box_filters_sort_rating
                    FiltersSortingEnum.DELIVERY_TIME -> R.string.box_filters_sort_delivery_time
                    FiltersSortingEnum.MINIMUM_ORDER_PRICE -> R.string.box_filters_sort_minimum_order
                    FiltersSortingEnum.RECOMMENDED -> R.string.box_filters_sort_recommended
                })
                // Only the option equal to the model's sorting type starts checked; if it matches
                // none, no button is checked.
                isChecked = selected.sortingType == option
                setOnClickListener { selected.sortingType = option }
            })
        }
        column.addView(sorting)

        column.addView(TextView(context).apply { setText(R.string.box_filters_order_type); textSize = 16f })
        // Null is paired with the all label, so choosing it clears the delivery filter.
        val orderTypes = listOf(
            null to R.string.box_filters_all,
            ShopOrderType.DELIVERY to R.string.box_filters_delivery,
            ShopOrderType.TAKEAWAY to R.string.box_filters_takeaway
        )
        val orderType = RadioGroup(context)
        orderTypes.forEach { (type, label) ->
            orderType.addView(RadioButton(context).apply {
                setText(label)
                // With no delivery filter set, the all button starts checked.
                isChecked = selected.selectedDeliveryFilter == type
                setOnClickListener { selected.selectedDeliveryFilter = type }
            })
        }
        column.addView(orderType)

        column.addView(CheckBox(context).apply {
            setText(R.string.box_filters_edenred)
            // Checked only when the extra filter is exactly EDENRED.
            isChecked = selected.selectedExtraFilters == ExtraFiltersEnum.EDENRED
            // Unchecking sets the extra filter to null, clearing whatever extra filter was set.
            setOnCheckedChangeListener { _, checked ->
                selected.selectedExtraFilters = if (checked) ExtraFiltersEnum.EDENRED else null
            }
        })

        column.addView(Button(context).apply {
            setText(R.string.box_filters_apply)
            // Back is pressed before the callback runs. With no callback the sheet still closes,
            // but nothing is applied.
            setOnClickListener {
                activity?.onBackPressed()
                callback?.onFiltersApplied(selected)
            }
        })
        return ScrollView(context).apply { addView(column) }
    }

    companion object {
        fun newInstance(filters: FilterModel, callback: Callback) = BoxFiltersFragment().apply {
            // The controls edit the object returned by clone, and that object is what Apply hands
            // back.
            this.selected = filters.clone()
            this.callback = callback
        }
    }
}
