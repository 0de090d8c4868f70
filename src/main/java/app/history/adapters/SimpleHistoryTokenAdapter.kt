/*
 * Binds history tokens to simple rows showing the token type description, the gift description and
 * the redeem date. The token list is held by reference and swapped out through replaceTokens.
 */
package app.history.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.annotation.SuppressLint
import app.binding.ListItemRewardHistoryBinding
import gr.valdato.kmmsharedmodule.logic.evdaRen.models.HistoryToken
import app.util3.DateUtils

class SimpleHistoryTokenAdapter(
    private var historyTokens: ArrayList<HistoryToken>
) : RecyclerView.Adapter<SimpleHistoryTokenAdapter.SimpleHistoryViewHolder>() {

    class SimpleHistoryViewHolder(binding: ListItemRewardHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        val historyTitle: TextView = binding.historyTitle
        val historyRedeemDate: TextView = binding.historyRedeemDate
        val historySubtitle: TextView = binding.historySubtitle
    }

    private fun bindRedeemDate(holder: SimpleHistoryViewHolder, token: HistoryToken) {
        // Formats the ISO redeem date as a date; a missing or unparsable value shows an empty
        // string, so a recycled row never keeps an older date.
        holder.historyRedeemDate.text = DateUtils.parseDate(token.redeemDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")?.let { DateUtils.formatDate(it.time) } ?: ""
    }

    /**
     * Same contract as in HistoryTokenAdapter: the contents are copied into the held list, every
     * row is redrawn, and the argument must be a different list.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun replaceTokens(newHistoryTokenList: ArrayList<HistoryToken>) {
        historyTokens.clear()
        historyTokens.addAll(newHistoryTokenList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = historyTokens.size

    override fun onBindViewHolder(holder: SimpleHistoryViewHolder, position: Int) {
        val token = historyTokens[position]

        // All three text views are set on every bind, so recycled rows need no separate reset.
        holder.historyTitle.text = token.tokenType?.description
        holder.historySubtitle.text = token.giftDescription

        bindRedeemDate(holder, token)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleHistoryViewHolder {
        val binding = ListItemRewardHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SimpleHistoryViewHolder(binding)
    }
}
