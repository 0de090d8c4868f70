/*
 * Turns a nullable list of FAQ models into RecyclerView rows, each a question title with an answer
 * toggled by an arrow. Each bind runs three steps: show or hide the row, load the answer as linked
 * text and collapse it, then attach or clear the arrow's toggle, which picks expand or collapse
 * from the answer container's current visibility.
 */
package app.faq

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.GeolocationInformationItemBinding
import util.StringUtils
import app.util3.ViewAnimations
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmFaqModel

class FaqAdapter(private var informationList: ArrayList<KmmFaqModel>?) :
    RecyclerView.Adapter<FaqAdapter.ViewHolder>() {

    companion object {

        const val GONE_VISIBILITY = View.GONE
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {

        val faqBinding = GeolocationInformationItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        return ViewHolder(faqBinding)
    }

    /**
     * A null list yields zero rows, so RecyclerView never asks to bind an item from it.
     */
    override fun getItemCount() = informationList?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val faq = informationList?.get(position)

        bindQuestion(holder, faq)
        bindAnswer(holder, faq)
        bindClickListener(holder, faq)
    }

    private fun bindQuestion(holder: ViewHolder, faq: KmmFaqModel?) {
        // A null item, null question or empty question hides the whole row; otherwise the row is
        // made visible again, since a recycled view may have been hidden for an earlier item.
        if (faq?.question.isNullOrEmpty()) {
            holder.fullLayout.visibility = View.GONE

        } else {
            holder.title.text = faq?.question
            holder.fullLayout.visibility = View.VISIBLE
        }
    }

    private fun bindAnswer(holder: ViewHolder, faq: KmmFaqModel?) {
        // Newlines become HTML breaks before the conversion to linked text, e.g. "a\nb" becomes
        // "a<br>b".
        val answer = faq?.answer?.replace("\n", "<br>")
        if (!faq?.answer.isNullOrEmpty()) {
            holder.message.text = StringUtils.htmlToLinkedText(answer)
            holder.message.movementMethod = LinkMovementMethod.getInstance()
        }

        // This runs for every item, so each bound row starts with its answer collapsed.
        holder.messageContainer.visibility = GONE_VISIBILITY
    }

    private fun bindClickListener(holder: ViewHolder, faq: KmmFaqModel?) {
        // Only rows with both a question and an answer get a toggle; the null listener clears one
        // left by a recycled row.
        if (!faq?.question.isNullOrEmpty() && !faq?.answer.isNullOrEmpty()) {
            holder.arrow.setOnClickListener {
                // VISIBLE collapses, while INVISIBLE and GONE both expand.
                when (holder.messageContainer.visibility) {
                    View.VISIBLE -> collapse(holder)
                    View.INVISIBLE -> expand(holder)
                    GONE_VISIBILITY -> expand(holder)
                }
            }
        } else {
            holder.arrow.setOnClickListener(null)
        }
    }

    private fun collapse(holder: ViewHolder) {
        ViewAnimations.rotateIcon(holder.arrow, 0f)
        ViewAnimations.animateTextReveal(
            animateShow = false,
            containerView = holder.messageContainer,
            textView = holder.message,
            textSize = 16
        )
    }

    private fun expand(holder: ViewHolder) {
        // Expand mirrors collapse, using 180f instead of 0f and animateShow true.
        ViewAnimations.rotateIcon(holder.arrow, 180f)
        ViewAnimations.animateTextReveal(
            animateShow = true,
            containerView = holder.messageContainer,
            textView = holder.message,
            textSize = 16
        )
    }

    class ViewHolder(private val binding: GeolocationInformationItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        var arrow = binding.arrow
            private set
        var title = binding.title
            private set
        var message = binding.message
            private set
        var messageContainer = binding.messageContainer
            private set
        private var divider = binding.divider
        var fullLayout = binding.fullLayout
            private set

    }
}
