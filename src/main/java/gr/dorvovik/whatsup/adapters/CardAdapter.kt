/*
 * Lists payment cards in a RecyclerView, with one row drawn as selected by a thick border and a
 * filled circle. A tap on a row is passed to the listener with that card and its position. The
 * adapter does not change the selection itself, so the caller has to call setSelectedPosition to
 * move the highlight. Each row also shows the card number and a brand icon. The Obritec reward
 * banner appears only when fromObritec is set and the app config holds both a banner description
 * and a token image path.
 */
package gr.dorvovik.whatsup.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import app.binding.PaymentCardItemBinding
import app.config.AppConfigStore
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.models.enums.PaymentCardTypeEnum
import gr.dorvovik.whatsup.services.domainmodels.CreditDebitCardModel
import app.util3.ImageLoader
import util.StringUtils

/**
 * Every constructor argument but fromObritec may be null: a null list shows no rows, a null
 * context leaves drawables unset, and a null selectedPosition draws every row unselected.
 */
class CardAdapter(
    private val context: Context? = null,
    private val cards: ArrayList<CreditDebitCardModel>? = null,
    private var selectedPosition: Int? = null,
    private val listener: CardSelectionListener? = null,
    private val fromObritec: Boolean
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {



    /**
     * Holds the row's views, taken once from the binding so that rebinding a recycled row does not
     * look them up again.
     */
    class CardViewHolder(binding: PaymentCardItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val cardNumberText: TextView = binding.cardNumber
        val cardTypeIcon: ImageView = binding.cardType
        val itemLayout: LinearLayout = binding.itemLayout
        val circleIcon: ImageView = binding.circle
        val rewardText: TextView = binding.obritecRewardDescription
        val obritecTokenIcon: ImageView = binding.obritecTokenIcon
        val obritecBanner: RelativeLayout = binding.obritecTokenBanner

    }

    override fun getItemCount(): Int {
        return cards?.size ?: 0
    }

    /**
     * The whole list is rebound, not just the new row, so the row that was selected before is
     * redrawn as unselected too.
     */
    fun setSelectedPosition(newPosition: Int) {
        selectedPosition = newPosition
        notifyDataSetChanged()
    }
    // Bind data to the view holder
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns CardViewHolder.
        val viewHolder = holder as CardViewHolder
        val data = cards?.get(position)
        bindCard(viewHolder, data, position)
        setClickListener(viewHolder, data, position)

    }

    // Create a new view holder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PaymentCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CardViewHolder(binding)
    }

    private fun updateObritecBanner(holder: CardViewHolder) {
        // The banner shows only on the Obritec flow. bindTopUpBanner can still hide it when the
        // config lacks the banner text or image.
        if (fromObritec) {
            bindTopUpBanner(holder)
        } else {
            holder.obritecBanner.visibility = View.GONE
        }
    }



    private fun setClickListener(holder: CardViewHolder, data: CreditDebitCardModel?, position: Int) {
        // The card and position are captured at bind time. With no listener, a tap does nothing.
        holder.itemLayout.setOnClickListener {
            listener?.onCardSelected(data, position)
        }


    }



    private fun bindTopUpBanner(holder: CardViewHolder) {
        val obritecInfo = AppConfigStore.getInstance().obritecInfoValue

        // This check reads topUpBannerDescription, but the text shown below comes from
        // topUpCardBannerDescription.
        if (obritecInfo == null || obritecInfo.topUpBannerDescription.isNullOrEmpty() || obritecInfo.obritecTokenImagePath.isNullOrEmpty()) {
            holder.obritecBanner.visibility = View.GONE
            return
        }

        // Set banner description
        val cardBannerDescription = obritecInfo.topUpCardBannerDescription?.replace("\n", "<br>")
        holder.rewardText.text = StringUtils.htmlToLinkedText(cardBannerDescription)

        // Load banner image
        context?.let {
            ImageLoader.loadImageGlide(
                holder.obritecTokenIcon,
                obritecInfo.obritecTokenImagePath,
                it
            )
        }

        // Make visible
        holder.obritecBanner.visibility = View.VISIBLE
    }

    private fun bindCard(holder: CardViewHolder, data: CreditDebitCardModel?, position: Int){
        // A null pan leaves the text view as it is, so a recycled row keeps whatever number it
        // showed before.
        data?.pan?.let {
            holder.cardNumberText.text = it
        }

        loadBrandIcon(holder, data)

        updateObritecBanner(holder)

        // The row is selected only when its position equals selectedPosition. For example, with
        // selectedPosition 2, row 2 gets the thick border and the filled circle, and every other
        // row gets the plain ones.
        if(selectedPosition == null || selectedPosition != position){
            holder.itemLayout.setBackgroundDrawable(context?.getDrawable(R.drawable.white_with_black_border_rounded_background))
            holder.circleIcon.setImageDrawable(context?.getDrawable(R.drawable.unselected_circle))
        }else{
            holder.itemLayout.setBackgroundDrawable(context?.getDrawable(R.drawable.white_with_black_border_rounded_thick_background))
            holder.circleIcon.setImageDrawable(context?.getDrawable(R.drawable.selected_circle))
        }

    }

    private fun loadBrandIcon(holder: CardViewHolder, data: CreditDebitCardModel?) {
        // With no brand, the icon is not loaded, so a recycled row keeps its old image.
        if (data?.brand == null) return

        when (data.brandType) {
            PaymentCardTypeEnum.Mastercard -> {
                Picasso.get().load(R.drawable.mastercard_icon).into(holder.cardTypeIcon)
            }
            PaymentCardTypeEnum.Maestro -> {
                Picasso.get().load(R.drawable.maestro_icon).into(holder.cardTypeIcon)
            }
            PaymentCardTypeEnum.DinersClub -> {
                Picasso.get().load(R.drawable.diners_icon).into(holder.cardTypeIcon)
            }
            else -> {
                Picasso.get().load(R.drawable.visa_icon).into(holder.cardTypeIcon)
            }
        }
    }

    /**
     * Implemented by the screen that owns the list. It receives the tapped card, which may be
     * null, and its adapter position.
     */
    interface CardSelectionListener {
        fun onCardSelected(card: CreditDebitCardModel?, position: Int)
    }


}
