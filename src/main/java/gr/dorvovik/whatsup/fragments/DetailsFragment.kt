/*
 * Base fragment for screens with an expandable details text. setupDetails turns newlines in the
 * text into HTML line breaks and wires a see-more row whose clicks call toggleDetails.
 * toggleDetails re-renders the text, measures its height, and animates the view and the arrow one
 * way or the other depending on the view's current height. The class also offers a back-stacked
 * replace into the shared fragment container and an intent that opens an external store page.
 */
package gr.dorvovik.whatsup.fragments

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import animation.HeightAnimation
import consent.BaseConsentFragment
import app.util3.AppHelper
import util.StringUtils
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R

open class DetailsFragment : BaseConsentFragment() {
    private var expanded = false
    /**
     * Replaces whatever is in fragment_container and records the transaction under the same tag,
     * so Back returns to the previous fragment. It does nothing if the fragment or manager is
     * null, or if the activity is null or finishing.
     */
    fun startFragmentWithoutTransition(fragment: ToolbarFragment?, tag: String, fragmentManager: FragmentManager? = activity?.supportFragmentManager) {
        if (fragment == null || fragmentManager == null) return
        if (activity?.isFinishing == false && activity != null) fragmentManager.beginTransaction().replace(R.id.fragment_container, fragment, tag)
            .addToBackStack(tag).commit() else return
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * JvmName makes the Java getter getExpanded instead of the generated getGetExpanded.
     */
    @get:JvmName("getExpanded")
    protected val getExpanded: Boolean
        get() = expanded


    fun setupDetails(context: Context, view: View, detailsText: String?) {
        val seeMoreLayout = view.findViewById<LinearLayout>(R.id.see_more)
        val arrow = view.findViewById<ImageView>(R.id.arrow)
        val details = view.findViewById<TextView>(R.id.details_text)
        val scroll = view.findViewById<NestedScrollView>(R.id.scroll)
        // Null or empty text hides both the text view and the see-more row, and no click listener
        // is set.
        if (detailsText.isNullOrEmpty()) {
            details?.visibility = View.GONE
            seeMoreLayout?.visibility = View.GONE
            return
        }

        // The pattern matches real newline characters, so a text with a newline between "a" and
        // "b" becomes "a<br>b" before it is converted to linked text.
        val htmlMessage = detailsText.replace("\\n".toRegex(), "<br>")
        // The text is filled in now only if the view already has a non-zero height. A view at
        // height 0 gets its text on the first toggle instead.
        if (details == null || details.height != 0) {
            details?.text = StringUtils.htmlToLinkedText(htmlMessage)
            details?.movementMethod = LinkMovementMethod.getInstance()
        }
        // The listener captures the views and both text forms, so each toggle works from the
        // values seen at setup.
        seeMoreLayout?.setOnClickListener { v -> toggleDetails(details, htmlMessage, context, detailsText, arrow, scroll, v) }
    }

    fun openAppGallery() {
        try {
            startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("https://appgallery.huawei.com/app/C102155295")
                )
            )
        } catch (exception: Exception) {
            println(exception.message)
            DSQApplication.e(
                "Play Store not found",
                "Redirect to play store intent cannot find activity",
                null,
                null
            )
        }
    }

    private fun toggleDetails(
        details: TextView?,
        htmlMessage: String,
        context: Context,
        detailsText: String?,
        arrow: ImageView?,
        scroll: NestedScrollView?,
        v: View,
    ) {
        details?.text = StringUtils.htmlToLinkedText(htmlMessage)
        details?.movementMethod = LinkMovementMethod.getInstance()
        // Target height for the animation, measured for the raw text across the full screen width
        // with the default typeface.
        val height = AppHelper.measureTextHeight(
            context,
            detailsText,
            16,
            AppHelper.getScreenWidth(context),
            Typeface.DEFAULT,
            16
        )
        // The current height picks the direction. A non-zero height runs rotate_back and a
        // HeightAnimation with 0 then the measured height. A zero height runs rotate, a
        // HeightAnimation with the measured height then 0, and a scroll.
        if (details == null || details.height != 0) {
            arrow!!.startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotate_back))
            val anim = HeightAnimation(details!!, 0, height)
            anim.duration = 400
            details.startAnimation(anim)
        } else {
            val animation = AnimationUtils.loadAnimation(context, R.anim.rotate)
            arrow?.startAnimation(animation)
            val anim = HeightAnimation(details, height, 0)
            anim.duration = 400
            details.startAnimation(anim)

            // Scrolls 250 px further down over 500 ms, which outlasts the 400 ms height animation.
            // For example, starting from scrollY 100 it ends at 350.
            val animator = ObjectAnimator.ofInt(
                scroll,
                "scrollY",
                scroll!!.scrollY,
                scroll.scrollY+250
            ).setDuration(500)
            animator.start()
        }
    }
}
