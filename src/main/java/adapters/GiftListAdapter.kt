package adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import gr.dorvovik.whatsup.R
import gr.valdato.kmmsharedmodule.communication.domainResponses.ConfigurationXmasGiftModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The Christmas offer's gifts, one row a gift: its title, its description and its status (taken,
 * received so many times or days, or waiting for a recharge). A gift of the active week that is
 * eligible and not yet taken is open: a tap on it reports its position. Taken gifts of the active
 * week say when the next week's gifts come (nextWeekStartingDate, in epoch seconds; 0 says
 * nothing, as in the history list).
 */
class GiftListAdapter(
    private val context: Context,
    private var giftList: ArrayList<ConfigurationXmasGiftModel>,
    private val nextWeekStartingDate: Long,
    private val listener: GiftClickListener?
) : RecyclerView.Adapter<GiftListAdapter.GiftViewHolder>() {

    interface GiftClickListener {
        fun onGiftItemClicked(position: Int)

        /** A gift was taken on the screen that the row opened. */
        fun onGiftSuccess()
    }

    class GiftViewHolder(
        val row: LinearLayout,
        val title: TextView,
        val description: TextView,
        val status: TextView
    ) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftViewHolder {
        val row = LinearLayout(context)
        row.orientation = LinearLayout.VERTICAL
        row.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val title = TextView(context)
        val description = TextView(context)
        val status = TextView(context)
        row.addView(title)
        row.addView(description)
        row.addView(status)
        return GiftViewHolder(row, title, description, status)
    }

    override fun getItemCount(): Int = giftList.size

    override fun onBindViewHolder(holder: GiftViewHolder, position: Int) {
        val gift = giftList[position]
        holder.title.text = gift.title
        holder.description.text = gift.description
        holder.description.visibility = if (gift.description.isNullOrEmpty()) View.GONE else View.VISIBLE

        val status = when {
            gift.isUsed == true && gift.isActiveWeek == true && nextWeekStartingDate > 0L ->
                context.getString(
                    R.string.xmas_gift_next_week,
                    SimpleDateFormat("dd/MM", Locale.getDefault()).format(Date(nextWeekStartingDate * 1000))
                )
            gift.isUsed == true -> context.getString(R.string.xmas_gift_used)
            gift.isNotRecharged == true -> context.getString(R.string.xmas_gift_not_recharged)
            (gift.receivedDays ?: 0) > 0 -> context.getString(R.string.xmas_gift_received_days, gift.receivedDays)
            (gift.receivedTimes ?: 0) > 0 -> context.getString(R.string.xmas_gift_received_times, gift.receivedTimes)
            else -> null
        }
        holder.status.text = status
        holder.status.visibility = if (status == null) View.GONE else View.VISIBLE

        val isOpen = gift.isActiveWeek == true && gift.isEligible == true && gift.isUsed != true
        holder.row.alpha = if (isOpen) 1f else 0.5f
        holder.row.setOnClickListener(
            if (isOpen) View.OnClickListener {
                val current = holder.bindingAdapterPosition
                if (current != RecyclerView.NO_POSITION) listener?.onGiftItemClicked(current)
            } else null
        )
    }

    fun updateItems(items: ArrayList<ConfigurationXmasGiftModel>) {
        giftList = items
        notifyDataSetChanged()
    }
}
