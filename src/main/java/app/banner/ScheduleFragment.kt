package app.banner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.home.TuneSetViewModel
import gr.dorvovik.callingtunesv2.R
import gr.dorvovik.callingtunesv2.ui.customViews.CtBasicButtonView
import gr.dorvovik.callingtunesv2.ui.main.CtMainActivity

/**
 * Sets the current track (CallingTunesState.currentTrack) as the user's calling tune, for every
 * caller at any time, through TuneSetViewModel. Closes itself (the host's back) once the server
 * has taken it; a refusal shows the host's error dialog.
 */
class ScheduleFragment : Fragment() {
    private val viewModel by activityViewModels<TuneSetViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.ct_schedule, container, false)
        viewModel.resetSettings()
        viewModel.track.value?.let {
            view.findViewById<TextView>(R.id.scheduleTrackName)?.text = "${it.artistName} - ${it.name}"
        }
        view.findViewById<TextView>(R.id.scheduleWhenText)?.text = getString(R.string.schedule_when_anyone_calls)
        val saveButton = view.findViewById<CtBasicButtonView>(R.id.scheduleSaveButton)
        saveButton?.text = getString(R.string.saveButtonText)
        saveButton?.setOnClickListener { viewModel.confirmSetTrack() }
        viewModel.success.observe(viewLifecycleOwner) { activity?.onBackPressed() }
        viewModel.error.observe(viewLifecycleOwner) { (activity as? CtMainActivity)?.showErrorDialog(it) }
        return view
    }
}
