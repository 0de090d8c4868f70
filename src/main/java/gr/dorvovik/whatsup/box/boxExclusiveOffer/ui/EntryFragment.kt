/*
 * Builds the prompt in code from the entry configuration. It picks the with-account or
 * without-account subtitle and description by whether a package is installed. The entry is kept
 * both as a field and as Gson JSON in the arguments. onCreate parses the JSON only when the field
 * is empty, as after recreation. Rows with null or empty text are left out, so a missing entry
 * gives a prompt with only the two buttons.
 */
package gr.dorvovik.whatsup.box.boxExclusiveOffer.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.util3.AppUtils
import app.util3.ImageLoader
import gr.dorvovik.whatsup.DSQApplication
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.BoxExclusiveEntryConfigurationModel
import tk.ShopCallback

/**
 * The prompt before a shop opens in BOX: the page's titles and image, the subtitle and description
 * for a user who has BOX (installed) or not, the benefits, and the button that closes the prompt
 * and moves to BOX, and one that dismisses it. The screen (a [ShopCallback]) opens BOX and hides
 * the prompt, as back does.
 */
class EntryFragment : Fragment() {

    private var entry: BoxExclusiveEntryConfigurationModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skips parsing when newInstance already set the field. A null entry is stored as the JSON
        // "null", which parses back to null.
        if (entry == null) {
            entry = arguments?.getString(ENTRY)?.let {
                DSQApplication.getGson().fromJson(it, BoxExclusiveEntryConfigurationModel::class.java)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val padding = (16 * resources.displayMetrics.density).toInt()
        column.setPadding(padding, padding, padding, padding)
        // Adds a row only for non-empty text; the size defaults to 14sp.
        fun text(value: String?, size: Float = 14f) {
            if (!value.isNullOrEmpty()) column.addView(TextView(context).apply { text = value; textSize = size })
        }
        // Checks only whether the named package is installed; true selects the with-account texts.
        val hasBox = AppUtils.isPackageInstalled("gr.dorvovik.box", context)
        text(entry?.pageTitle, 18f)
        entry?.imagePath?.let { path ->
            column.addView(ImageView(context).also { ImageLoader.loadImageGlide(it, path, context) })
        }
        text(entry?.title, 20f)
        text(if (hasBox) entry?.withAccountSubtitle else entry?.withoutAccountSubtitle, 16f)
        text(if (hasBox) entry?.withAccountDescription else entry?.withoutAccountDescription)
        text(entry?.benefitsListTitle, 16f)
        // A benefit with showIcon gets a check-mark prefix. A null description counts as empty, so
        // a benefit with neither icon nor description adds no row.
        entry?.benefits?.forEach { benefit ->
            text((if (benefit.showIcon) "✓ " else "") + (benefit.benefitDescription ?: ""))
        }
        column.addView(Button(context).apply {
            // A null button title leaves the button blank.
            text = entry?.buttonTitle ?: ""
            setOnClickListener {
                // Back closes the prompt first, then the host is asked to transfer. A host that is
                // not a ShopCallback only closes the prompt.
                activity?.onBackPressed()
                (activity as? ShopCallback)?.onTransferToBox()
            }
        })
        column.addView(Button(context).apply {
            setText(android.R.string.cancel)
            // Here the host hears of the dismissal before back closes the prompt, the reverse of
            // the transfer button's order.
            setOnClickListener {
                (activity as? ShopCallback)?.onTransferPromptDismissed()
                activity?.onBackPressed()
            }
        })
        return ScrollView(context).apply { addView(column) }
    }

    companion object {
        private const val ENTRY = "entry"

        fun newInstance(entry: BoxExclusiveEntryConfigurationModel?) = EntryFragment().apply {
            // Kept as a field for immediate use and as JSON so onCreate can restore it after
            // recreation.
            this.entry = entry
            arguments = Bundle().apply { putString(ENTRY, DSQApplication.getGson().toJson(entry)) }
        }
    }
}
