package app.consent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.fragment.app.Fragment
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.activities.MenuFAQActivity
import gr.dorvovik.whatsup.adapters.FaqAdapter

/**
 * The generic FAQ list of MenuFAQActivity; each question opens its answer.
 */
open class GenericFaqsFragment : Fragment() {

    private var list: ListView? = null

    protected open fun faqs() = (activity as? MenuFAQActivity)?.getFaqs()?.genericFaqs

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_faq, container, false)
        list = view.findViewById(R.id.faq_list)
        refreshFaqs()
        return view
    }

    /** Shows the activity's current FAQs; before they are loaded the list stays empty. */
    fun refreshFaqs() {
        val context = context ?: return
        list?.adapter = FaqAdapter(context, faqs() ?: ArrayList())
    }
}
