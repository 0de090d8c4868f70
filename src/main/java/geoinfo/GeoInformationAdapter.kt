/*
 * Shows a list of information entries as rows whose message can be expanded or collapsed by
 * tapping an arrow. For each row, onBindViewHolder runs bindTitle, bindMessage and
 * bindClickListener in that order. The title decides whether the row is shown at all. The message
 * is set as linked text and then hidden. The click listener flips between expand and collapse by
 * reading the message container's visibility, which is the only expanded/collapsed state the
 * adapter keeps.
 */
package geoinfo

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.GeolocationInformationItemBinding
import gr.dorvovik.whatsup.models.configurationmodels.GeoInformationConfiguration
import util.StringUtils
import app.util3.ViewAnimations

class GeoInformationAdapter(private var informationList: ArrayList<GeoInformationConfiguration>?) :
    RecyclerView.Adapter<GeoInformationAdapter.InformationViewHolder>() {

    /**
     * Turns the arrow back to 0 degrees and hides the message with the same reveal animation that
     * expand uses, passing false instead of true.
     */
    private fun collapse(holder: InformationViewHolder) {
        ViewAnimations.rotateIcon(holder.arrow, 0F)
        ViewAnimations.animateTextReveal(
            false, holder.messageContainer,
            holder.message, 16
        )
    }

    /**
     * Turns the arrow to 180 degrees so it points the other way while the message is open.
     */
    private fun expand(holder: InformationViewHolder) {
        ViewAnimations.rotateIcon(holder.arrow, 180f)
        ViewAnimations.animateTextReveal(
            true, holder.messageContainer,
            holder.message, 16
        )
    }

    private fun bindMessage(holder: InformationViewHolder, item: GeoInformationConfiguration?) {
        // Newlines are replaced with <br> before the text goes through htmlToLinkedText, so line
        // breaks in the message are kept.
        val messageNoBreaks = item?.message?.replace("\n", "<br>")
        // Text and movement method are only set for a non-empty message. Otherwise the view keeps
        // whatever it already had.
        if (!item?.message.isNullOrEmpty()) {
            holder.message.text = StringUtils.htmlToLinkedText(messageNoBreaks)
            // LinkMovementMethod makes the links in the message respond to taps.
            holder.message.movementMethod = LinkMovementMethod.getInstance()
        }

        // Runs on every bind, so a reused holder starts with its message hidden. The click handler
        // in bindClickListener depends on this.
        shrinkMessageView(holder)
    }

    private fun shrinkMessageView(holder: InformationViewHolder) {
        holder.messageContainer.visibility = View.GONE
    }

    private fun bindClickListener(holder: InformationViewHolder, item: GeoInformationConfiguration?) {
        // Toggling is allowed only when both title and message are non-empty. Otherwise the
        // listener is cleared so a recycled holder doesn't keep a listener from an earlier item.
        if (!item?.title.isNullOrEmpty() && !item?.message.isNullOrEmpty()) {
            holder.arrow.setOnClickListener {
                // VISIBLE leads to a collapse. INVISIBLE or GONE leads to an expand.
                when (holder.messageContainer.visibility) {
                    View.VISIBLE -> {
                        collapse(holder)
                    }
                    View.INVISIBLE, View.GONE -> {
                        expand(holder)
                    }
                }
            }
        } else {
            holder.arrow.setOnClickListener(null)
        }
    }

    /**
     * Binds the correct title and sets its visibility
     */
    private fun bindTitle(holder: InformationViewHolder, item: GeoInformationConfiguration?) {
        if (item?.title.isNullOrEmpty()) {
            // An empty or null title hides the whole row, even when a message is present.
            holder.fullLayout.visibility = View.GONE
        } else {
            holder.title.text = item?.title
            holder.fullLayout.visibility = View.VISIBLE
        }
    }

    override fun onBindViewHolder(holder: InformationViewHolder, position: Int) {
        // The list is non-null whenever rows exist, because getItemCount returns 0 for a null
        // list.
        val information = informationList?.get(position)

        bindTitle(holder, information)
        bindMessage(holder, information)
        bindClickListener(holder, information)
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, so onBindViewHolder is never called for it.
        return informationList?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InformationViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = GeolocationInformationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InformationViewHolder(binding)
    }

    companion object

    class InformationViewHolder (private val binding: GeolocationInformationItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var arrow = binding.arrow
        var title = binding.title
        var message = binding.message
        var fullLayout = binding.fullLayout
        var messageContainer = binding.messageContainer
        var divider = binding.divider
    }
}
