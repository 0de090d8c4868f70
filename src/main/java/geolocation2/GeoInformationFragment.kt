/*
 * Shows a toolbar, an optional subtitle and a list of title and message entries. newInstance
 * flattens the entries into two parallel string lists in the arguments, and onCreate rebuilds the
 * entries from them. Once the view exists, initViews feeds the entries to the adapter and the
 * subtitle to its view. The list and subtitle are read only in initViews, so setters called after
 * the view is set up change nothing on screen, and values from the arguments in onCreate replace
 * anything set before it.
 */
package geolocation2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import app.binding.GeolocationInformationBinding

import geoinfo.GeoInformationAdapter

import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.fragments.ToolbarFragment
import gr.dorvovik.whatsup.models.configurationmodels.GeoInformationConfiguration

class GeoInformationFragment : ToolbarFragment() {

    companion object {

        /**
         * List (each entry's title and message) and title go in the arguments, which survive the
         * fragment's recreation through its empty constructor; onCreate reads them back.
         */
        fun newInstance(model: ArrayList<GeoInformationConfiguration>, title: String): GeoInformationFragment {
            val fragment = GeoInformationFragment()

            fragment.arguments = Bundle().apply {
                putStringArrayList("titles", ArrayList(model.map { it.title }))
                putStringArrayList("messages", ArrayList(model.map { it.message }))
                putString("subtitle", title)
            }

            return fragment
        }
    }

    private var binding: GeolocationInformationBinding? = null
    private var geoInformationList: ArrayList<GeoInformationConfiguration>? = null
    private var subtitle: String? = null
    private var adapter: GeoInformationAdapter? = null

    /**
     * Hands the adapter whatever list is held at this moment, which can be null if neither the
     * arguments nor a setter supplied one.
     */
    private fun setupRecyclerView() {

        adapter = GeoInformationAdapter(geoInformationList)

        binding?.infoList?.layoutManager = LinearLayoutManager(activity)
        binding?.infoList?.adapter = adapter
    }

    private fun initViews() {

        setupToolbar(
            false,
            getString(R.string.geolocation_information_toolbar_title),
            null
        )

        updateSubtitle()
        setupRecyclerView()
    }

    private fun updateSubtitle() {
        // Null and empty subtitles both hide the view with GONE, so it takes no space in the
        // layout.
        if (!subtitle.isNullOrEmpty()) {
            binding?.infoTitle?.text = subtitle
            binding?.infoTitle?.visibility = View.VISIBLE
        } else {
            binding?.infoTitle?.visibility = View.GONE
        }
    }

    fun setGeoInformationList(list: ArrayList<GeoInformationConfiguration>?) {
        geoInformationList = list
    }

    fun setSubtitle(s: String?) {
        subtitle = s
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Entries are paired by index and driven by the titles: titles A, B with only message x
        // give (A, x) and (B, null), and any extra messages are dropped. Without arguments, the
        // fields keep whatever the setters stored.
        arguments?.let { args ->
            val titles = args.getStringArrayList("titles").orEmpty()
            val messages = args.getStringArrayList("messages").orEmpty()
            setGeoInformationList(titles.indices.mapTo(ArrayList()) { i ->
                GeoInformationConfiguration().apply { title = titles[i]; message = messages.getOrNull(i) }
            })
            setSubtitle(args.getString("subtitle"))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // binding stays null until this point, so the ?. calls elsewhere do nothing if they run
        // before the view is inflated.
        binding = GeolocationInformationBinding.inflate(
            inflater,
            container,
            false
        )

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }
}
