/*
 * Shows a trackers screen whose only dynamic content is its toolbar title; onCreateView inflates
 * the layout without attaching it to the container, and create builds new instances.
 */
package gr.dorvovik.whatsup.privacySettings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.FragmentPrivacyTrackersBinding
import gr.dorvovik.whatsup.R

class PrivacyTrackersFragment : Fragment() {

    /**
     * Assigned in onCreateView; any access before that throws.
     */
    private lateinit var binding: FragmentPrivacyTrackersBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentPrivacyTrackersBinding.inflate(inflater, container, false)

        binding.topPart.toolbarTitleText.text = getString(R.string.privacy_trackers_title)

        return binding.root
    }


    companion object {
        fun create(): PrivacyTrackersFragment {
            return PrivacyTrackersFragment()
        }

    }
}
