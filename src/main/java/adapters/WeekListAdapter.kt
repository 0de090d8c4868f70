package adapters

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import gr.valdato.kmmsharedmodule.logic.xmas.models.WeekListModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The weeks row of the Christmas offer: one cell a week with its text. The selected week is bold,
 * past weeks are faded, and the week after the active one shows the date it starts
 * (nextWeekStartingDate, in epoch seconds; 0 shows none). A tap reports the cell's position.
 */
class WeekListAdapter(
    private val context: Context,
    private var weekList: ArrayList<WeekListModel>,
    private val nextWeekStartingDate: Long,
    private val listener: WeekClickListener?
) : RecyclerView.Adapter<WeekListAdapter.WeekViewHolder>() {

    interface WeekClickListener {
        fun onWeekClicked(position: Int)
    }

    class WeekViewHolder(val weekText: TextView) : RecyclerView.ViewHolder(weekText)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekViewHolder {
        val text = TextView(context)
        text.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        text.gravity = Gravity.CENTER
        return WeekViewHolder(text)
    }

    override fun getItemCount(): Int = weekList.size

    override fun onBindViewHolder(holder: WeekViewHolder, position: Int) {
        val week = weekList[position]
        var text = week.weekText ?: ""
        if (week.isNext == true && nextWeekStartingDate > 0L) {
            text += "\n" + SimpleDateFormat("dd/MM", Locale.getDefault()).format(Date(nextWeekStartingDate * 1000))
        }
        holder.weekText.text = text
        holder.weekText.isSelected = week.isSelected == true
        holder.weekText.setTypeface(null, if (week.isSelected == true) Typeface.BOLD else Typeface.NORMAL)
        holder.weekText.alpha = if (week.isPast == true) 0.5f else 1f
        holder.weekText.setOnClickListener {
            val current = holder.bindingAdapterPosition
            if (current != RecyclerView.NO_POSITION) listener?.onWeekClicked(weekList[current].position ?: current)
        }
    }

    fun updateItems(items: ArrayList<WeekListModel>) {
        weekList = items
        notifyDataSetChanged()
    }
}
