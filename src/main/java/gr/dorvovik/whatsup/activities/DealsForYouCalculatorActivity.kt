/*
 * Lists deal redemptions as dated entries under a header that shows a total amount passed in the
 * launching intent. onCreate inflates the view binding, shows the total, then loadRedemptions
 * pairs each stored redemption with a matching experience. sortAndFormatModels then orders those
 * pairs by date and stamps display dates and day-start flags. Only after that is the filled
 * calculatorModels list handed to the adapter. calculatorModels is built once per onCreate and
 * shared by every step that follows.
 */
package gr.dorvovik.whatsup.activities

import android.os.Bundle
import android.view.View
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.models.DealsCalculatorViewModel
import gr.dorvovik.whatsup.models.DealsForYouCodeRedemptionModel
import gr.dorvovik.whatsup.models.ExperiencesModel
import hk.DealsCalculatorAdapter
import java.text.SimpleDateFormat
import java.util.Comparator
import java.util.Locale
import ql.DealsForYouCalculatorBinding

class DealsForYouCalculatorActivity : BaseActivity() {
    private var binding: DealsForYouCalculatorBinding? = null
    private var adapter: DealsCalculatorAdapter? = null
    private val calculatorModels = ArrayList<DealsCalculatorViewModel>()
    private var totalAmount: Double? = null
    private var redemptionModels : ArrayList<DealsForYouCodeRedemptionModel>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DealsForYouCalculatorBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // A missing "TotalAmount" extra leaves the total at 0.0, which is displayed as "0,00".
        totalAmount = intent.getDoubleExtra("TotalAmount", 0.0)

        setupBackButton()
        showTotalAmount()
        loadRedemptions()
    }

    fun setupBackButton() {
        binding?.backButton?.setOnClickListener(this::onCloseClicked)
    }

    private fun loadRedemptions() {
        redemptionModels = DealsForYouCodeRedemptionModel.getAllModelsDetached()
        redemptionModels?.forEach {
            addMatchingExperience(it)
        }
        sortAndFormatModels()
    }

    /**
     * A redemption without an offerId adds nothing. Each redemption rescans every experience, so
     * the work grows with redemptions times experiences.
     */
    private fun addMatchingExperience(model: DealsForYouCodeRedemptionModel) {
        if(model.offerId != null) {
            val experiencesModels = mutableListOf<ExperiencesModel>()
            ExperiencesModel.getAllModelsDetached("")?.forEach {
                val offerIds = it.offerIds
                if(offerIds.isNotEmpty()) {
                    val matchingOfferId = offerIds.firstOrNull { offerId -> offerId == model.offerId }
                    if (matchingOfferId != null) {
                        experiencesModels.add(it)
                    }
                }
            }

            // Only the first matching experience, in the order returned, is paired. A redemption
            // that matches no experience is dropped from the list.
            if(experiencesModels.isNotEmpty()) {
                val calculatorModel = DealsCalculatorViewModel(experiencesModels[0], model)
                calculatorModels.add(calculatorModel)
            }
        }
    }

    private fun sortAndFormatModels() {
        // A list of zero or one entry is already ordered, so sorting is skipped.
        if(calculatorModels.size > 1) {
            calculatorModels.sortWith(DateComparator<Any?>())
        }

        // The pattern keeps only the day, so two entries on the same day at different times get
        // identical strings, which the day grouping below relies on. Weekday names follow the
        // device's default locale.
        val simpleDateFormat = SimpleDateFormat("E, dd/MM/yyyy")
        calculatorModels.forEachIndexed { index, calculatorModel ->
            calculatorModel.formattedDate = simpleDateFormat.format(calculatorModel.date)
            if (index == 0) {
                calculatorModel.isFirstOfTheDay = true
            } else {
                // An entry starts a new day when its date differs from the previous entry's date
                calculatorModel.isFirstOfTheDay =
                    calculatorModel.formattedDate != calculatorModels[index - 1].formattedDate
            }
        }

        setupAdapter()
    }

    private fun showTotalAmount() {
        // Locale.ITALIAN makes the decimal separator a comma, so 12.5 becomes "12,50" before it
        // fills the widget_users_money string.
        binding?.totalAmountText?.text = getString(R.string.widget_users_money, String.format(Locale.ITALIAN, "%.2f", totalAmount))
    }

    private fun setupAdapter() {
        adapter = DealsCalculatorAdapter(this, calculatorModels)
        binding?.calculatorList?.adapter = adapter
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    /**
     * Orders entries by ascending date, and compareValues puts a null date before any non-null
     * one. Both arguments are cast, so any element that is not a DealsCalculatorViewModel throws
     * ClassCastException.
     */
    class DateComparator<T> : Comparator<Any?> {
        override fun compare(o1: Any?, o2: Any?): Int {
            val dateDescView1 = o1 as DealsCalculatorViewModel
            val dateDescView2 = o2 as DealsCalculatorViewModel
            return compareValues(dateDescView1.date, dateDescView2.date)
        }
    }

    companion object
}
