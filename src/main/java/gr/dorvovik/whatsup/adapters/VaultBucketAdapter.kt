/*
 * Shows bucket balances as a list whose first row is always a balance summary and whose other rows
 * are individual vault buckets. getItemViewType picks the row kind from the position alone.
 * onCreateViewHolder builds the matching holder, and onBindViewHolder casts to that holder and
 * hands off to a binder. For vault rows, the bucket's category chooses the date label, the title
 * text, which icon shows and whether the recharge button shows. highlightRed turns the amount text
 * and the date text red. Tapping the recharge button calls RefreshListener.onRefresh.
 */
package gr.dorvovik.whatsup.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.BucketListItemBinding
import app.binding.BucketTotalListItemBinding
import app.listeners.RefreshListener
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.models.BucketModel
import gr.dorvovik.whatsup.models.enums.VaultBucketCategoryEnum

class VaultBucketAdapter(
    private val mContext: Context,
    private var bucketList: ArrayList<BucketModel>?,
    private val mListener: RefreshListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These view-type codes are shared by getItemViewType, onCreateViewHolder and
     * onBindViewHolder, so the two values must stay distinct.
     */
    private object ViewType {
        const val TOTAL_LIST = 0
        const val VAULT = 1
    }

    override fun getItemCount(): Int = bucketList?.size ?: 0

    /**
     * Takes over the given reference, where null means zero rows, and rebinds every row.
     */
    fun setBuckets(updatedTrackList: ArrayList<BucketModel>?) {
        this.bucketList = updatedTrackList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The bucket may be null, so every binder below reads its fields through safe calls.
        val bucket: BucketModel? = bucketList?.get(holder.adapterPosition)

        // This cast holds because onCreateViewHolder builds a BalanceViewHolder only for
        // TOTAL_LIST. As a result, the first bucket in the list is shown as the balance, whatever
        // its category.
        if (holder.itemViewType == ViewType.TOTAL_LIST) {
            val balance = holder as BalanceViewHolder
            onBindViewHolderBalance(balance, bucket)
        } else {
            val vault = holder as VaultViewHolder
            onBindViewHolderVault(vault, bucket)
        }
    }

    private fun onBindViewHolderBalance(holder: BalanceViewHolder, bucket: BucketModel?) {
        holder.totalAmountView.text = mContext.getString(R.string.value_with_euro_sign, bucket?.value)
        holder.lastRechargeDateView.text = mContext.getString(R.string.vault_total_last_recharge, bucket?.date)
        applyRedOrWhiteAmountColor(holder.totalAmountView, bucket)
    }

    private fun onBindViewHolderVault(holder: VaultViewHolder, bucket: BucketModel?) {
        // VAULT buckets, and buckets with any other or a null category, get the expiration-date
        // label. Only CONTRACT buckets get the recharge-date label.
        val expirationDate: String? = when(bucket?.category) {
            VaultBucketCategoryEnum.VAULT -> mContext.getString(R.string.vault_expiration_date, bucket.date)
            VaultBucketCategoryEnum.CONTRACT -> mContext.getString(R.string.vault_recharge_date, bucket.date)
            else -> mContext.getString(R.string.vault_expiration_date, bucket?.date)
        }
        holder.expirationDateView.text = expirationDate
        holder.totalAmountView.text = mContext.getString(R.string.value_with_euro_sign, bucket?.value)
        bindCategoryText(holder, bucket)
        updateIconVisibility(holder, bucket)
        bindRechargeButton(holder, bucket)
        applyRedOrWhiteAmountColor(holder.totalAmountView, bucket)
        applyRedOrGrayAmountColor(holder.expirationDateView, bucket)
    }

    /**
     * Categories that are not matched, and null buckets, get an empty title, so a recycled row
     * does not keep the previous row's text.
     */
    private fun bindCategoryText(holder: VaultViewHolder, bucket: BucketModel?) {
        val categoryText = when (bucket?.category) {
            VaultBucketCategoryEnum.CONTRACT -> {
                mContext.getString(R.string.vault_monthly_message)
            }
            VaultBucketCategoryEnum.CORE_CREDIT -> {
                mContext.getString(R.string.vault_remainder_message)
            }
            VaultBucketCategoryEnum.VAULT -> {
                mContext.getString(R.string.vault_vault_message)
            }
            else -> ""
        }
        holder.categoryTitleView.text = categoryText
    }

    /**
     * The button is visible only for CORE_CREDIT. Its click listener is set on every bind, so it
     * replaces whatever was set on a recycled view.
     */
    private fun bindRechargeButton(holder: VaultViewHolder, bucket: BucketModel?) {
        holder.rechargeButton.visibility =
            if (bucket?.category == VaultBucketCategoryEnum.CORE_CREDIT) View.VISIBLE else View.GONE
        holder.rechargeButton.setOnClickListener { mListener.onRefresh() }
    }

    /**
     * At most one of these three icons is visible, the one matching the category. For other
     * categories all three are hidden.
     */
    private fun updateIconVisibility(holder: VaultViewHolder, bucket: BucketModel?) {
        holder.piggyIcon.visibility =
            if (bucket?.category == VaultBucketCategoryEnum.VAULT) View.VISIBLE else View.GONE
        holder.monthlyCreditIcon.visibility =
            if (bucket?.category == VaultBucketCategoryEnum.CONTRACT) View.VISIBLE else View.GONE
        holder.creditRemainIcon.visibility =
            if (bucket?.category == VaultBucketCategoryEnum.CORE_CREDIT) View.VISIBLE else View.GONE
    }

    /**
     * The text is red only when highlightRed is exactly true. A false flag, a null flag or a null
     * bucket gives white.
     */
    private fun applyRedOrWhiteAmountColor(amountText: TextView, bucket: BucketModel?) {
        val color = if (bucket?.highlightRed == true) {
            ContextCompat.getColor(mContext, R.color.redDialog)
        } else {
            ContextCompat.getColor(mContext, R.color.white)
        }
        amountText.setTextColor(color)
    }

    /**
     * This uses the same rule as the amount color, but falls back to dark gray, which is used for
     * the date line of vault rows.
     */
    private fun applyRedOrGrayAmountColor(amountText: TextView, bucket: BucketModel?) {
        if (bucket?.highlightRed == true) {
            amountText.setTextColor(ContextCompat.getColor(mContext, R.color.redDialog))
        } else {
            amountText.setTextColor(ContextCompat.getColor(mContext, R.color.darkGray))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ViewType.TOTAL_LIST) {
            val binding = BucketTotalListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            BalanceViewHolder(binding)
        } else {
            val binding = BucketListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            VaultViewHolder(binding)
        }
    }

    /**
     * Position 0 is always the balance row. For example, five buckets give one balance row and
     * four vault rows.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) ViewType.TOTAL_LIST else ViewType.VAULT
    }

    /**
     * Holds the views of a vault row, taken from its view binding so they are looked up once per
     * holder.
     */
    class VaultViewHolder(binding: BucketListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val totalAmountView: TextView = binding.totalAmount
        val categoryTitleView: TextView = binding.categoryTitle
        val expirationDateView: TextView = binding.expirationDate
        val piggyIcon: ImageView = binding.bucketIconPiggy
        val monthlyCreditIcon: ImageView = binding.bucketIconMonthlyCredit
        val creditRemainIcon: ImageView = binding.bucketIconCreditRemain
        val refundCreditIcon: ImageView = binding.bucketIconRefundCredit
        val rechargeButton: ImageView = binding.vaultRechargeButton
    }

    /**
     * Holds the balance row's total amount and last-recharge date views.
     */
    class BalanceViewHolder(binding: BucketTotalListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val totalAmountView: TextView = binding.totalAmount
        val lastRechargeDateView: TextView = binding.lastRechargeDate
    }
}
