/*
 * Binds each DealsCalculatorViewModel into a row inflated from list_item_deals_calculator; all
 * rows use the one view type. Whether a row shows its date comes from the model's isFirstOfTheDay
 * flag, so the models must arrive in day order with that flag already set.
 */
package hk

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.models.DealsCalculatorViewModel

/**
 * The Deals-for-you value calculator's rows: each redeemed code with its offer and amount, under
 * the date of its day, which only the first row of a day shows.
 */
class DealsCalculatorAdapter(
    private val context: Context,
    private val models: List<DealsCalculatorViewModel>
) : RecyclerView.Adapter<DealsCalculatorAdapter.CalculatorViewHolder>() {

    class CalculatorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val date: TextView = view.findViewById(R.id.calculator_date)
        val description: TextView = view.findViewById(R.id.calculator_description)
        val code: TextView = view.findViewById(R.id.calculator_code)
        val amount: TextView = view.findViewById(R.id.calculator_amount)
    }

    override fun getItemCount(): Int = models.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalculatorViewHolder =
        CalculatorViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_deals_calculator, parent, false))

    override fun onBindViewHolder(holder: CalculatorViewHolder, position: Int) {
        val model = models[position]
        // Visibility is set in both directions because holders are recycled; otherwise a reused
        // row that had hidden its date would keep it hidden.
        holder.date.visibility = if (model.isFirstOfTheDay) View.VISIBLE else View.GONE
        holder.date.text = model.formattedDate
        holder.description.text = model.offerDescription
        holder.code.text = model.offerCode
        // The price is formatted into the widget_users_money string resource as its argument.
        holder.amount.text = context.getString(R.string.widget_users_money, model.price)
    }
}
