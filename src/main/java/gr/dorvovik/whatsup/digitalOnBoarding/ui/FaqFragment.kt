/*
 * Shows the FAQ list during digital onboarding. The fragment gives itself to the shared FAQ view
 * model through a weak reference, calls init once its view exists, and then renders the states the
 * view model pushes back. LoadingState toggles the host activity's progress indicator.
 * InitiateState sets the toolbar title and fills the RecyclerView with the list it carries.
 */
package gr.dorvovik.whatsup.digitalOnBoarding.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.DigitalOnBoardingFaqBinding
import gr.dorvovik.whatsup.R
import app.faq.FaqAdapter
import gr.dorvovik.whatsup.fragments.BaseMviFragment
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmFaqModel
import gr.valdato.kmmsharedmodule.logic.faq.IKmmFaqViewModel
import gr.valdato.kmmsharedmodule.logic.faq.KmmFaqStates
import gr.valdato.kmmsharedmodule.logic.faq.KmmFaqViewModel
import java.lang.ref.WeakReference

class FaqFragment : BaseMviFragment<KmmFaqViewModel>(), IKmmFaqViewModel {

    companion object {
        fun create(): FaqFragment = FaqFragment()
    }

    private var binding: DigitalOnBoardingFaqBinding? = null
    private var viewModel: KmmFaqViewModel = KmmFaqViewModel(WeakReference(this))
    private var adapter: FaqAdapter? = null

    override fun getMviView(): KmmFaqViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DigitalOnBoardingFaqBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getMviView().init()
    }

    /**
     * Other states are ignored. Activity calls are skipped when the host is not a
     * DigitalOnBoardingActivity, but the list is still filled.
     */
    override fun updatedKmmFaqState(state: KmmFaqStates) {
        when {
            state is KmmFaqStates.LoadingState -> {
                val activity = activity as? DigitalOnBoardingActivity
                activity?.setProgressVisible(state.shouldShowLoader)
            }

            state is KmmFaqStates.InitiateState -> showFaqList(state.faqList)
        }
    }

    private fun showFaqList(faqLists: ArrayList<KmmFaqModel>) {
        val activity = activity as? DigitalOnBoardingActivity
        activity?.setToolbar(
            false,
            getString(R.string.dorvovik_id_faq_page_title)
        )

        setupFaqList(faqLists)
    }

    private fun setupFaqList(faqLists: ArrayList<KmmFaqModel>) {
        // A new adapter and layout manager are created on every InitiateState, replacing the
        // previous ones. The list is handed to the adapter as received.
        adapter = FaqAdapter(faqLists)

        binding?.infoList?.layoutManager = LinearLayoutManager(activity)
        binding?.infoList?.adapter = adapter
    }

}
