/*
 * Builds an information screen in code from a BoxExclusiveInfoConfigurationModel, with no layout
 * file: a padded vertical column of text views, an HTML details block and an optional button, all
 * inside a scroll view. newInstance hands the model over twice, directly in the info field and as
 * Gson JSON in the arguments. onCreate parses the JSON only when the field is empty, as it is
 * after the fragment is recreated through its no-argument constructor.
 */
package gr.dorvovik.whatsup.box.boxExclusiveOffer.ui

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import gr.dorvovik.whatsup.DSQApplication
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.BoxExclusiveInfoConfigurationModel
import util.StringUtils

/**
 * The BOX offer's information sheet: its title, description, the list of points, the details (as
 * HTML, links open) and a button that closes the sheet as back does.
 */
class InfoFragment : Fragment() {

    /**
     * Null until newInstance sets it or onCreate parses it from the arguments; while it is null,
     * onCreateView shows only the empty padded column.
     */
    private var info: BoxExclusiveInfoConfigurationModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // 16 dp converted to pixels and truncated: at density 2.0 this gives 32 px, at 1.5 it
        // gives 24 px.
        val padding = (16 * resources.displayMetrics.density).toInt()
        column.setPadding(padding, padding, padding, padding)
        // Adds a text view only for a non-null, non-empty value, so absent fields leave no blank
        // rows; size is in sp.
        fun text(value: CharSequence?, size: Float = 14f) {
            if (!value.isNullOrEmpty()) column.addView(TextView(context).apply { text = value; textSize = size })
        }
        text(info?.title, 20f)
        text(info?.description)
        info?.infoTitles?.forEach { text("• $it") }
        info?.details?.let { details ->
            column.addView(TextView(context).apply {
                // HTML ignores plain line breaks, so each newline becomes <br> first: "A\nB" then
                // renders on two lines.
                text = StringUtils.fromHtml(details.replace("\n", "<br>"))
                // Without this movement method, links in the details are drawn but do not respond
                // to taps.
                movementMethod = LinkMovementMethod.getInstance()
            })
        }
        info?.buttonTitle?.let { title ->
            column.addView(Button(context).apply {
                text = title
                setOnClickListener { activity?.onBackPressed() }
            })
        }
        // A ScrollView holds a single child, which is why everything goes into one column first.
        return ScrollView(context).apply { addView(column) }
    }

    companion object {
        private const val INFO = "info"
        private const val ORIGIN = "origin"

        fun newInstance(info: BoxExclusiveInfoConfigurationModel, origin: String?) = InfoFragment().apply {
            this.info = info
            arguments = Bundle().apply {
                putString(INFO, DSQApplication.getGson().toJson(info))
                putString(ORIGIN, origin)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (info == null) {
            info = arguments?.getString(INFO)?.let {
                DSQApplication.getGson().fromJson(it, BoxExclusiveInfoConfigurationModel::class.java)
            }
        }
    }
}
