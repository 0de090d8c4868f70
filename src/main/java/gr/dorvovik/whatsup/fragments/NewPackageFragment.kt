package gr.dorvovik.whatsup.fragments

import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import gr.dorvovik.whatsup.Utils.AnalyticsTracker
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.activities.NewPackagesFragmentActivity
import gr.dorvovik.whatsup.models.configurationmodels.NewPackagesModel

/**
 * One page of NewPackagesFragmentActivity's pager: the new package of its "NEW_PACKAGES_TAG"
 * argument (JSON), with a button that opens it; the page flagged "IS_LAST_PACKAGE_TAG" also
 * offers to close the pager. Without a package it shows the "no new packages" texts.
 */
class NewPackageFragment : Fragment() {
    private var model: NewPackagesModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_new_package, container, false)
        model = arguments?.getString("NEW_PACKAGES_TAG")?.let {
            DSQApplication.getGson().fromJson(it, NewPackagesModel::class.java)
        }
        val isLast = arguments?.getBoolean("IS_LAST_PACKAGE_TAG", true) ?: true
        view.findViewById<TextView>(R.id.new_package_title).text =
            model?.title ?: getString(R.string.there_is_not_new_packages_title)
        view.findViewById<TextView>(R.id.new_package_message).text =
            model?.message ?: getString(R.string.there_is_not_new_packages_message)

        val open = view.findViewById<View>(R.id.new_package_open)
        open.visibility = if (model?.packageModel != null) View.VISIBLE else View.GONE
        open.setOnClickListener { model?.let { (activity as? NewPackagesFragmentActivity)?.openPackage(it) } }

        val close = view.findViewById<View>(R.id.new_package_close)
        close.visibility = if (isLast) View.VISIBLE else View.GONE
        close.setOnClickListener { activity?.onBackPressed() }
        return view
    }

    /** Called by the pager when this page comes into view, as the pager logs its start and skip. */
    fun onShown() {
        AnalyticsTracker.logCustomEvent("whats_new_package_shown", null, Pair("title", model?.title ?: ""))
    }
}
