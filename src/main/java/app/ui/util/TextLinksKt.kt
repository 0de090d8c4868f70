package app.ui.util

import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * Sets clickable links in any textview.
 * The textview's text should include the link's text,
 * else the onClick will not be triggered.
 *
 * @param links the text link, the text of the link should be included
 *              in the textview's text and the onclickListener.
 * @param textStatus contains the info of the link's status,
 *                   the appearance of the link: its color (0 keeps the default) and whether it is underlined.
 */
fun TextView.setClickableLinks(links: Array<Pair<String, View.OnClickListener>>, textStatus: Pair<Int, Boolean>) {
    // Spans are applied to a copy of the current text; the text must already be set before this
    // call.
    val spannableString = SpannableString(this.text)
    var startIndexOfLink = -1

    for (link in links) {
        // One span per link so each onClick calls its own listener.
        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                if (textStatus.first != 0) {
                    textPaint.color = textStatus.first
                }
                textPaint.isUnderlineText = textStatus.second
            }

            override fun onClick(view: View) {
                // Clearing the selection stops LinkMovementMethod leaving the tapped link
                // highlighted; the cast assumes the view's text is Spannable, which setText with
                // SPANNABLE below ensures.
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                link.second.onClick(view)
            }
        }

        // The search starts one past the previous match, so links should be given in the order
        // they appear; a link found earlier in the text is skipped if it appears only before the
        // previous match, and a -1 result restarts the next search from the beginning.
        startIndexOfLink = this.text.toString().indexOf(link.first, startIndexOfLink + 1)

        if (startIndexOfLink != -1) {
            val endIndexOfLink = startIndexOfLink + link.first.length

            spannableString.setSpan(
                clickableSpan,
                startIndexOfLink,
                endIndexOfLink,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    // Without LinkMovementMethod the ClickableSpans receive no taps.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}
