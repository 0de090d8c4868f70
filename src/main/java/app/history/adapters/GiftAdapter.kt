/*
 * Shows a list of gifts as rows and, once put into clickable mode, lets the user pick one gift as
 * preferred. A tap writes the choice into the gift models' preferred flags and rebinds every row.
 * Binding then reads those flags back to mark the row and show or hide its line. In read-only mode
 * no row is marked, whatever the flags say, and both setClickable2 and updateGifts rebind the
 * whole list.
 */
package app.history.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.binding.ListItemRewardGiftBinding

import gr.valdato.kmmsharedmodule.logic.evdaRen.models.GiftModel

class GiftAdapter(
    giftList: ArrayList<GiftModel>
) : RecyclerView.Adapter<GiftAdapter.GiftViewHolder>() {

    /**
     * Holds the same list object the caller passed in, so updateGifts clears and refills that
     * caller's list in place.
     */
    private var gifts: ArrayList<GiftModel> = giftList
    private var clickable: Boolean = false

    class GiftViewHolder(binding: ListItemRewardGiftBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val buttonLayout: RelativeLayout = binding.giftButtonLayout
        val titleText: TextView = binding.giftButtonTitle
        val selectedLine: View = binding.selectedLine
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun bindClickListener(holder: GiftViewHolder) {
        holder.buttonLayout.setOnClickListener {
            selectItem(holder, it)
        }
    }

    /**
     * Makes the tapped gift the only preferred one: three gifts with the second tapped give false,
     * true, false. A holder with no position (-1) leaves none preferred. The full rebind that
     * follows lets every row pick up its new state.
     */
    private fun selectItem(holder: GiftViewHolder, view: View) {
        for ((index, gift) in gifts.withIndex()) {
            gift.preferred = index == holder.adapterPosition
        }
        notifyDataSetChanged()
    }

    private fun updateSelection(holder: GiftViewHolder) {
        // In clickable mode a lone gift counts as selected even when its preferred flag is false
        // or null; with more gifts, only preferred == true selects a row.
        val isSelected = if (!clickable) {
            false
        } else if (gifts.size == 1) {
            true
        } else {
            gifts[holder.adapterPosition].preferred == true
        }

        holder.buttonLayout.isSelected = isSelected
        setLineVisibility(holder, isSelected)
    }

    private fun setLineVisibility(holder: GiftViewHolder, selected: Boolean) {

        if (selected) {
            holder.selectedLine.visibility = View.VISIBLE
        } else {
            holder.selectedLine.visibility = View.GONE
        }
    }

    override fun onBindViewHolder(holder: GiftViewHolder, position: Int) {
        val currentGift = gifts[position]

        holder.titleText.text = currentGift.giftDescription



        holder.buttonLayout.isSelected =
            if (currentGift.preferred == true && clickable) {
                true
            } else {
                false
            }

        holder.buttonLayout.isClickable = clickable
        holder.buttonLayout.isFocusable = clickable

        updateSelection(holder)

        if (clickable) {
            bindClickListener(holder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftViewHolder {
        val binding = ListItemRewardGiftBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return GiftViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return gifts.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setClickable2(isClickable: Boolean) {

        this.clickable = isClickable
        this.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateGifts(newGiftList: ArrayList<GiftModel>) {
        gifts.clear()
        gifts.addAll(newGiftList)

        this.notifyDataSetChanged()
    }
}
