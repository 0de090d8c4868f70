package gr.dorvovik.whatsup.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.util.ExperienceRedirectionHelper
import app.chat.util.ExperienceRedirectionHelperProps
import gr.dorvovik.whatsup.activities.DealsForYouOfferDetailsActivity
import gr.dorvovik.whatsup.activities.ExperienceDetailsActivity
import gr.dorvovik.whatsup.models.ExperiencesModel
import gr.dorvovik.whatsup.models.enums.CouponsMetricsOriginValuesEnum
import gr.dorvovik.whatsup.models.enums.ExperienceTypeEnum
import hk.ExperiencesAdapter
import kn.ExperienceItemListener
import org.greenrobot.eventbus.EventBus

/**
 * The experiences tab of HomeActivity (page 2 of its pager): the active experiences that the
 * splash stored, in their configured order, read again each time the tab is picked. A tap opens
 * an event's details, or the offer of any other experience, the way HomeActivity opens them; a
 * partner's coupon opens its coupon screen.
 */
class ExperiencesFragment : Fragment(), ExperienceItemListener {
    private var adapter: ExperiencesAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(context)
        adapter = ExperiencesAdapter(requireContext(), activeExperiences(), this)
        list.adapter = adapter
        return list
    }

    private fun activeExperiences(): List<ExperiencesModel> =
        ExperiencesModel.getAllModelsDetached("").filter { it.isActive }.sortedBy { it.position }

    fun onSelected() {
        adapter?.setExperiences(activeExperiences())
    }

    override fun onItemClick(item: ExperiencesModel?) {
        val model = item ?: return
        // A partner's coupon opens its own screen, as the coupons history opens it.
        if (ExperienceTypeEnum.THIRDPARTYCOUPONS.Compare(model.type)) {
            ExperienceRedirectionHelper.determineRedirection(requireActivity(),
                ExperienceRedirectionHelperProps(origin = CouponsMetricsOriginValuesEnum.EXPERIENCES.value), model.id)
            return
        }
        val screen = if (ExperienceTypeEnum.EVENT.Compare(model.type)) ExperienceDetailsActivity::class.java
            else DealsForYouOfferDetailsActivity::class.java
        EventBus.getDefault().postSticky(model)
        startActivity(Intent(activity, screen))
    }
}
