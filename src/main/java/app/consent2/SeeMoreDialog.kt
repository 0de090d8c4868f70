/*
 * A bottom-sheet fragment that shows a title and a block of text whose links can be tapped.
 * newInstance stores both strings as arguments and onCreate reads them back, then onCreateView
 * inflates the binding and fills it in bindContent. onCreateDialog adds a show listener that, once
 * the sheet is displayed, sets its height to the screen height minus 60 dp and opens it expanded.
 * The close button dismisses the sheet.
 */
package app.consent2

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.binding.SeeMoreSheetBinding
import app.util3.AmountFormatter
import util.StringUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.activities.DebugActivity

class SeeMoreDialog : BottomSheetDialogFragment() {

    private var title: String? = null
    private var content: String? = null
    private var hostActivity: DebugActivity? = null

    private var binding: SeeMoreSheetBinding?= null
    /**
     * Reads the height from the host activity's default display; the metrics are filled only when
     * an activity is present.
     */
    private fun getScreenHeight(): Int {
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    private fun bindContent() {
        title?.let { binding?.titleText?.text = it }
        // HTML ignores plain line breaks, so they become <br> tags; for example, "a\nb" becomes
        // "a<br>b".
        val html = content?.replace("\n", "<br>")
        binding?.run {
            contentText.text = StringUtils.htmlToLinkedText(html)
            // Without LinkMovementMethod, the links made by htmlToLinkedText would be displayed
            // but could not be tapped.
            contentText.movementMethod =  LinkMovementMethod.getInstance()
        }

        binding?.run {
            closeButtonWrapper.setOnClickListener(this@SeeMoreDialog::onCloseClick)
        }
    }

    private fun onCloseClick(view: View) {
       dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The sheet's container view is looked up only when the dialog is shown, because this is
        // when the bottom-sheet frame has been built.
        dialog.setOnShowListener(DialogInterface.OnShowListener { di -> onDialogShow(this, di) })
        return dialog
    }

    private fun onDialogShow(sheet: SeeMoreDialog, di: DialogInterface) {
        val bottomSheetDialog = di as BottomSheetDialog
        configureBottomSheet(bottomSheetDialog)
    }

    // Stretches the sheet to almost the full screen height and opens it expanded.
    private fun configureBottomSheet(bottomSheetDialog: BottomSheetDialog) {
        // Looks up the Material bottom-sheet container by its library id and casts it to
        // FrameLayout.
        val bottomSheet: FrameLayout = bottomSheetDialog
            .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        val sheetBehavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams
        val screenHeight =  getScreenHeight()
        // For example, a 2000 px screen with dpToPx(60f) returning 180 gives a sheet height of
        // 1820 px, leaving a strip above it.
        layoutParams?.height = screenHeight - AmountFormatter.dpToPx(60f)
        bottomSheet.layoutParams = layoutParams
        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        // With fitToContents off, the behavior uses a half-expanded position, and this ratio puts
        // that position very close to the bottom.
        sheetBehavior.setHalfExpandedRatio(0.001f)
        sheetBehavior.setFitToContents(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.SeeMoreBottomSheetDialogTheme)
        arguments?.let {
            title = it.getString(ARG_TITLE, null)
            content = it.getString(ARG_CONTENT, null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SeeMoreSheetBinding.inflate(inflater, container, false)
        val view = binding?.root
        val dialog = dialog
        dialog?.setCanceledOnTouchOutside(true)

        bindContent()

        return view
    }


    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        // Any host other than DebugActivity makes this cast throw ClassCastException.
        hostActivity = context as DebugActivity
    }

    override fun onDetach() {
        super.onDetach()
        hostActivity = null
    }

    companion object {

        private const val ARG_TITLE = "title"
        private const val ARG_CONTENT = "content"


        /**
         * Both strings are required here, although onCreate still reads them as nullable.
         */
        fun newInstance(title: String, content: String): SeeMoreDialog {
            val fragment = SeeMoreDialog()
            val args = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_CONTENT, content)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
