package gr.dorvovik.whatsup.box.boxExclusiveOffer.ui

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import gr.dorvovik.whatsup.R

/** The BOX offer's note on how the shops are sorted: its text and an OK that closes it. */
class SortingInfoFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(arguments?.getString(INFO_TEXT) ?: "")
            .setPositiveButton(R.string.ok) { _, _ -> dismiss() }
            .create()

    companion object {
        private const val INFO_TEXT = "infoText"

        fun newInstance(infoText: String?) = SortingInfoFragment().apply {
            arguments = Bundle().apply { putString(INFO_TEXT, infoText) }
        }
    }
}
