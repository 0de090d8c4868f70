/*
 * Fragment that shows one store package over a video, with a short summary in the half-expanded
 * views and the full details in the full-expanded ones. onCreate recovers the package and callback
 * when newInstance did not provide them. onCreateView then inflates the binding, maps its views
 * onto the parent's four fields and fills them. Both call-to-action buttons report a redirection
 * flow to the listener.
 */
package gr.dorvovik.whatsup.videoActivity.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.VideoWebviewBinding
import app.chat.util.StoreDataManager
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel
import gr.dorvovik.whatsup.customViews.button.BasicDarkButtonView
import redirection.RedirectionFlow

class VideoPackageFragment : VideoOverlayFragment() {

    companion object {
        fun newInstance(storePackageModel: StorePackageModel?, callback: RedirectionCallback?): VideoPackageFragment {
            val fragment = VideoPackageFragment()
            storePackageModel?.apply { fragment.packageModel = this }
            // The package's id goes in the arguments, which survive the fragment's recreation
            // through its empty constructor; onCreate then finds the package again.
            fragment.arguments = Bundle().apply { putString("packageId", storePackageModel?.packageId) }
            // Without a callback (as after recreation), onCreate takes the host activity when it is
            // one; otherwise every click and height report is dropped.
            callback?.apply { fragment.listener = callback }
            return fragment
        }
    }

    private var binding : VideoWebviewBinding? = null

    private var packageModel : StorePackageModel? = null

    /**
     * Must run before bindViews, because the height measurement in bindSummary reads videoView,
     * which is set here.
     */
    fun bindViewReferences() {
        binding?.apply {

            loadingView = halfExpandedView
            videoView = halfExpandedContent
            controlsView = fullExpandedView
            hostView = fullExpandedContent
        }
    }

    private fun bindDetails() {
        binding?.apply {

            fullExpandedView.visibility = View.VISIBLE
            fullExpandedTitle.text = packageModel?.mediumStateTitle
            fullExpandedLongDescription.text = packageModel?.longDescription

            // The details go into the same view that the parent treats as controlsView; they are
            // set up only while the fragment is attached to an activity.
            val detailsContainer = fullExpandedView
            activity?.apply {
                detailsContainer?.let { setupDetails(this, it, packageModel?.details) }
            }

            bindCtaButton(binding?.fullExpandedButton)
        }
    }

    private fun bindSummary() {
        binding?.apply {
            halfExpandedContent.visibility = View.VISIBLE
            halfExpandedTitle.text = packageModel?.mediumStateTitle
            halfExpandedShortDescription.text = packageModel?.mediumStateDescription

            bindCtaButton(halfExpandedButton)
        }
        measureVideoHeightWhenLaid()
    }

    private fun bindViews() {
        bindSummary()
        bindDetails()
    }

    private fun bindCtaButton(buttonView: BasicDarkButtonView?) {

        // Hidden by default: the button becomes visible only when the package has a videoCta.
        buttonView?.visibility = View.GONE

        packageModel?.apply {
            videoCta?.apply {
                buttonView?.setText(this)
                buttonView?.visibility = View.VISIBLE
            }
        }

        // A webview activation method takes precedence over a custom one; with neither, the button
        // gets no click listener and does nothing when tapped.
        if (packageModel?.activationMethod?.webview != null) {
            buttonView?.setOnClickListener { onWebViewClicked() }
        } else {
            if (packageModel?.activationMethod?.custom != null)
                buttonView?.setOnClickListener { onInPackageClicked() }
        }
    }

    private fun onWebViewClicked() {
        listener?.onRedirectionButtonClicked(RedirectionFlow.WEBVIEW)
    }

    private fun onInPackageClicked() {
        listener?.onRedirectionButtonClicked(RedirectionFlow.INPACKAGE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A model passed to newInstance is kept; only when it is missing is the package looked up
        // again by the stored id, and it stays null if the id is absent or the lookup finds
        // nothing.
        if (packageModel == null) packageModel = arguments?.getString("packageId")?.let { StoreDataManager.findByIdAnyType(it) }
        if (listener == null) listener = activity as? RedirectionCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The binding is created before the view references are mapped and the views are filled,
        // since both of those steps read it through binding?.apply.
        binding = VideoWebviewBinding.inflate(inflater, container, false)
        bindViewReferences()
        bindViews()
        return binding?.root
    }


}
