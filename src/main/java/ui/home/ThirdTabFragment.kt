/*
 * Shows three chart categories, each in its own two-column grid, and switches which grid is
 * visible from a header with three tap targets. When the view is created, it asks the
 * activity-scoped ChartsViewModel to load charts. It then observes the chart list to build one
 * adapter per category, and observes the selected tab to pause playback and swap grids. Header
 * taps only write the selected tab, so visibility changes come back through that observer. Track
 * taps and footer taps go to the hosting CtMainActivity, which is captured in onAttach and cleared
 * in onDetach.
 */
package ui.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.galsatix.ui.SearchTrackAdapter
import app.home.ChartTab
import app.home.ChartTabTitle
import app.home.ChartsViewModel
import gr.dorvovik.callingtunesv2.data.interfaces.CtOnBackPressedListener
import gr.dorvovik.callingtunesv2.data.interfaces.TrackClickListener
import gr.dorvovik.callingtunesv2.data.models.apiModels.CtApiCategoryModel
import gr.dorvovik.callingtunesv2.data.models.apiModels.CtApiTrackModel
import gr.dorvovik.callingtunesv2.ui.main.CtMainActivity
import ui.binding.CallingTunesListBinding

class ThirdTabFragment : Fragment(), CtOnBackPressedListener, TrackClickListener {
    /**
     * Every access uses safe calls, so calls made after this is nulled do nothing.
     */
    private var binding: CallingTunesListBinding? = null
    private var mainActivity: CtMainActivity? = null
    /**
     * Scoped to the activity, so the chart list and selected tab outlive this fragment's view and
     * are shared with other fragments of the same activity.
     */
    private val viewModel : ChartsViewModel by activityViewModels()

    /**
     * Each holds the latest adapter bound for its tab and is replaced on every chart emission.
     */
    private var greekAdapter: SearchTrackAdapter? = null
    private var foreignAdapter: SearchTrackAdapter? = null
    private var trendingAdapter: SearchTrackAdapter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host is not a CtMainActivity.
        mainActivity = context as CtMainActivity
    }

    /**
     * Returns true for every back press.
     */
    override fun onBackPressed() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        binding = CallingTunesListBinding.inflate(inflater, container, false)

        // Runs on every view creation, including each time the view is recreated.
        viewModel.loadCharts()

        // Observing with the view lifecycle owner stops this observer when the view is destroyed.
        viewModel.getCharts().observe(viewLifecycleOwner, { charts ->
            bindCharts(charts)
        })

        viewModel.getSelectedTab().observe(viewLifecycleOwner, { category ->
            mainActivity?.pausePlayback()
            // Playback is paused on every tab change before the grids are swapped.
            showCategory(category)
        })

        binding?.footerLayout?.setOnClickListener {
            mainActivity?.onBackPressed()
        }

        // Must run after inflate above; before that, binding is null and the safe calls would
        // silently wire nothing.
        setupClickListeners()

        return binding?.root
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        mainActivity = null
    }

    override fun onPause() {
        super.onPause()
        mainActivity?.pausePlayback()
    }

    override fun onTrackSelected(
        track: CtApiTrackModel?,
        isActiveCallingTune: Boolean,
        isEmptyCell: Boolean
    ) {
        mainActivity?.openTrack(track, isActiveCallingTune = isActiveCallingTune)
    }

    private fun setupClickListeners() {
        binding?.playerHeaderBinding?.root?.visibility = View.VISIBLE
        // Tapping secondBlock sets FOREIGN, and the observer then shows recentRecyclerView and
        // divider2.
        binding?.playerHeaderBinding?.block?.setOnClickListener {
            viewModel.getSelectedTab().value = ChartTab.GREEK
        }

        binding?.playerHeaderBinding?.secondBlock?.setOnClickListener {
            viewModel.getSelectedTab().value = ChartTab.FOREIGN
        }

        binding?.playerHeaderBinding?.thirdBlock?.setOnClickListener {
            viewModel.getSelectedTab().value = ChartTab.TRENDING
        }
    }

    /**
     * Categories are matched by nameEl against the ChartTabTitle titles, and names that match none
     * are skipped. If charts holds only Trending and Greek, the search and favorites lists are
     * bound and the recent list keeps its previous adapter. A repeated title rebinds its list, and
     * the last one wins.
     */
    private fun bindCharts(charts : List<CtApiCategoryModel>) {
        // we expect 'Greek, Foreign, Trending' categories and bind
        // their tracks to the relevant recyclerviews
        charts.forEach { model ->
            when (model.nameEl) {
                ChartTabTitle.GREEK.title -> {
                    bindChartList(model, ChartTab.GREEK, binding?.favoritesRecyclerView)
                }

                ChartTabTitle.FOREIGN.title -> {
                    bindChartList(model, ChartTab.FOREIGN, binding?.recentRecyclerView)
                }

                ChartTabTitle.TRENDING.title -> {
                    bindChartList(model, ChartTab.TRENDING, binding?.searchRecyclerView)
                }
            }
        }
    }

    private fun bindChartList(chart: CtApiCategoryModel?, category: ChartTab, list: RecyclerView?) {
        val adapter = mainActivity?.let {
            // The adapter is created only while attached; otherwise a null adapter is set, which
            // empties the list. The cast requires tracks to be an ArrayList or null at runtime.
            SearchTrackAdapter(chart?.tracks as ArrayList<CtApiTrackModel>?, this)
        }

        // 2 columns
        val layoutManager = GridLayoutManager(context, 2)

        list?.layoutManager = layoutManager
        list?.adapter = adapter

        when (category) {
            ChartTab.GREEK -> {
                greekAdapter = adapter
            }

            ChartTab.FOREIGN -> {
                foreignAdapter = adapter
            }

            ChartTab.TRENDING -> {
                trendingAdapter = adapter
            }
        }
    }

    /**
     * Each layout method makes exactly one grid VISIBLE and the other two GONE. Only its matching
     * divider is VISIBLE; the other dividers are INVISIBLE, so they keep their space while the
     * hidden grids collapse.
     */
    private fun showCategory(category: ChartTab) {
        when (category) {
            ChartTab.GREEK -> {
                showGreekLayout()
            }

            ChartTab.FOREIGN -> {
                showForeignLayout()
            }

            ChartTab.TRENDING -> {
                showTrendingLayout()
            }
        }
    }

    private fun showGreekLayout() {
        binding?.favoritesRecyclerView?.visibility = View.VISIBLE
        binding?.playerHeaderBinding?.divider1?.visibility = View.VISIBLE

        binding?.recentRecyclerView?.visibility = View.GONE
        binding?.playerHeaderBinding?.divider2?.visibility = View.INVISIBLE

        binding?.searchRecyclerView?.visibility = View.GONE
        binding?.playerHeaderBinding?.divider3?.visibility = View.INVISIBLE
    }

    private fun showForeignLayout() {
        binding?.favoritesRecyclerView?.visibility = View.GONE
        binding?.playerHeaderBinding?.divider1?.visibility = View.INVISIBLE

        binding?.recentRecyclerView?.visibility = View.VISIBLE
        binding?.playerHeaderBinding?.divider2?.visibility = View.VISIBLE

        binding?.searchRecyclerView?.visibility = View.GONE
        binding?.playerHeaderBinding?.divider3?.visibility = View.INVISIBLE
    }

    private fun showTrendingLayout() {
        binding?.favoritesRecyclerView?.visibility = View.GONE
        binding?.playerHeaderBinding?.divider1?.visibility = View.INVISIBLE

        binding?.recentRecyclerView?.visibility = View.GONE
        binding?.playerHeaderBinding?.divider2?.visibility = View.INVISIBLE

        binding?.searchRecyclerView?.visibility = View.VISIBLE
        binding?.playerHeaderBinding?.divider3?.visibility = View.VISIBLE
    }
}
