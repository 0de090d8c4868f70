/*
 * Runs a search screen: typed text is debounced and handed to TuneSearchViewModel, whose LiveData
 * then switches the screen between a default content view, a two-column track grid, a no-results
 * layout and a progress bar. Categories from HomeViewModel fill a flexbox list, and picking one
 * posts it to the search view model's categoryResults. The searchCleared flag is shared between
 * the text handler and the observers, so results that arrive after the field is emptied still
 * leave the default view in place. Either button opens a bottomLayout panel, which onBackPressed
 * closes, and a child HomeFragment is placed in filtered_list_container.
 */
package ui.home

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.flexbox.FlexboxLayoutManager
import app.banner.HomeFragment
import app.pelvarex.ui.SubscriptionStatus
import app.pelvarex.ui.TuneHelper
import app.galsatix.ui.CategoryAdapter
import app.galsatix.ui.SearchTrackAdapter
import app.home.HomeViewModel
import app.home.TuneSearchViewModel
import gr.dorvovik.callingtunesv2.R
import gr.dorvovik.callingtunesv2.data.interfaces.CtCategoryListener
import gr.dorvovik.callingtunesv2.data.interfaces.CtOnBackPressedListener
import gr.dorvovik.callingtunesv2.data.interfaces.TrackClickListener
import gr.dorvovik.callingtunesv2.data.models.UnlimitedPromoBanner
import gr.dorvovik.callingtunesv2.data.models.apiModels.CtApiCategoryModel
import gr.dorvovik.callingtunesv2.data.models.apiModels.CtApiTrackModel
import gr.dorvovik.callingtunesv2.ui.main.CtMainActivity
import ui.binding.ToneSearchBinding

/**
 * Acts as its own category, back-press and track-click listener, so the adapters built here are
 * given this fragment.
 */
class SearchFragment : Fragment(), CtCategoryListener,
        CtOnBackPressedListener,
        TrackClickListener {
    companion object {
    }

    /**
     * Both view models are scoped to the host activity, so their state outlives this fragment's
     * view and is shared with the activity's other fragments.
     */
    private val searchViewModel: TuneSearchViewModel by activityViewModels()
    private val categoryViewModel: HomeViewModel by activityViewModels()
    /**
     * Set from the attached context and cleared on detach, so every use goes through a safe call.
     */
    private var mainActivity: CtMainActivity? = null
    /**
     * Exists only once onCreateView has run; all access uses safe calls, so a missing view is
     * silently skipped.
     */
    private var binding: ToneSearchBinding? = null
    private var categoryAdapter: CategoryAdapter? = null
    private var trackAdapter: SearchTrackAdapter? = null
    /**
     * Holds the one search queued on handler; each qualifying keystroke replaces it, so only the
     * last one runs.
     */
    private var pendingSearch: Runnable? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Starts true, so loading or results that arrive before the first keystroke leave the default
     * view in place.
     */
    private var searchCleared = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mainActivity = context as CtMainActivity
    }

    override fun onDetach() {
        super.onDetach()
        mainActivity = null
    }

    /**
     * Returns false when it handled the press by closing bottomLayout and bringing errorLayout
     * back, and true to let the activity handle it.
     */
    override fun onBackPressed() = if (binding?.bottomLayout?.visibility == View.VISIBLE) {
        binding?.bottomLayout?.visibility = View.GONE
        binding?.errorLayout?.visibility = View.VISIBLE
        binding?.emptyLayout?.visibility = View.GONE
        false
    } else true

    override fun onPause() {
        super.onPause()
        mainActivity?.pausePlayback()
    }

    override fun onCategorySelected(item: CtApiCategoryModel?, isSubCategory: Boolean) {
        // A null item returns before anything changes; otherwise the pair (category,
        // isSubCategory) is posted, containerFrame is shown and the adapter's selection is reset.
        searchViewModel.categoryResults.value = (item ?: return) to isSubCategory
        binding?.containerFrame?.visibility = View.VISIBLE
        categoryAdapter?.clearSelection()
    }

    override fun onCategoryDeselected(item: CtApiCategoryModel?, isSubCategory: Boolean) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Observers are registered against viewLifecycleOwner, so they stop when this view is
        // destroyed and are registered again on the next onCreateView.
        binding = ToneSearchBinding.inflate(inflater, container, false)
        val view = binding?.root

        setButtonLabels()
        observeViewModels()
        setupClickListeners()
        setupFilteredList()
        return view
    }

    /**
     * Runs after every edit. For example, quickly typing a word queues a search on each keystroke
     * that passes the length check, but each queued runnable is removed before the next is posted,
     * so only the final text is searched, one second after the last keystroke.
     */
    private fun onSearchTextChanged(text: CharSequence?) {
        mainActivity?.pausePlayback()
        val query = text.toString()
        // The query is stored at once, even when no search is queued.
        searchViewModel.currentQuery = query
        if (TuneHelper.isGreaterThan(text?.length, 2)) {
            // Removing the previous runnable is what debounces the search.
            pendingSearch?.let { handler.removeCallbacks(it) }
            pendingSearch = Runnable { runSearch(query) }
            handler.postDelayed(pendingSearch!!, 1_000)
        }
        // Emptying the field does not remove a queued search; its results are then ignored by
        // updateTrackResults because searchCleared is true.
        if (text?.length == 0) {
            // Empty query — reset to default view, hide progress
            searchCleared = true
            binding?.contentLayout?.visibility = View.VISIBLE
            binding?.suggestionsList?.visibility = View.GONE
            binding?.searchLayout?.visibility = View.GONE
            updateResultsVisibility(false)
        } else if (TuneHelper.isGreaterThan(text?.length, 0)) {
            searchCleared = false
            binding?.contentLayout?.visibility = View.GONE
        }
    }

    private fun runSearch(query: String) {
        searchViewModel.searchQuick(query)
    }

    private fun setupFilteredList() {
        // A new HomeFragment is created each time the view is created, and replace swaps out any
        // fragment already in the container.
        val fragment = HomeFragment()
        childFragmentManager.beginTransaction()
            .replace(R.id.filtered_list_container, fragment, "FILTERED_LIST")
            .commit()
    }

    private fun setupClickListeners() {
        // Both buttons open the same bottomLayout panel.
        binding?.secondaryButton?.setOnClickListener { onSearchOpenClicked(it) }
        binding?.primaryButton?.setOnClickListener { onSearchOpenTapped(it) }
        binding?.apply {
            searchInput?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    onSearchTextChanged(s)
                }
            })
            errorLayout?.setOnClickListener { onBackButtonClicked(it) }
            emptyLayout?.setOnClickListener { onCloseClicked(it) }
            clearIcon?.setOnClickListener { clearSearchText(it) }
            // The footer is the promo banner; tapping it sets promoVisible, and the observer in
            // observeViewModels then hides the footer.
            footerBinding?.root?.setOnClickListener { onPromoBannerClicked(it) }
        }
    }

    private fun onSearchOpenClicked(view: View) {
        binding?.bottomLayout?.visibility = View.VISIBLE
        binding?.errorLayout?.visibility = View.GONE
        binding?.emptyLayout?.visibility = View.VISIBLE
    }

    private fun onSearchOpenTapped(view: View) {
        binding?.bottomLayout?.visibility = View.VISIBLE
        binding?.errorLayout?.visibility = View.GONE
        binding?.emptyLayout?.visibility = View.VISIBLE
    }

    private fun onBackButtonClicked(view: View) {
        mainActivity?.onBackPressed()
    }

    private fun onCloseClicked(view: View) {
        mainActivity?.onBackPressed()
    }

    /**
     * Setting empty text fires afterTextChanged, so the reset branch of onSearchTextChanged runs.
     */
    private fun clearSearchText(view: View) {
        binding?.searchInput?.setText("")
    }

    private fun onPromoBannerClicked(view: View) {
        categoryViewModel.promoVisible.value = true
        mainActivity?.refreshUpgradeBanner(true)
    }

    private fun observeViewModels() {
        // Search loading and category loading both drive the same empty-state view, so whichever
        // emits last decides whether it is shown.
        searchViewModel.loading.observe(viewLifecycleOwner) {
            setEmptyStateVisible(it)
        }
        searchViewModel.error.observe(viewLifecycleOwner) { msg ->
            mainActivity?.showErrorDialog(msg)
        }
        searchViewModel.loadingDone.observe(viewLifecycleOwner) {
            // Only hides containerFrame, the panel that onCategorySelected shows.
            if (it) binding?.containerFrame?.visibility = View.GONE
        }
        searchViewModel.pendingCount.observe(viewLifecycleOwner) {
            // A positive count asks for the spinner, and updateResultsVisibility still refuses it
            // while searchCleared is true.
            updateResultsVisibility(it > 0)
        }
        searchViewModel.tracks.observe(viewLifecycleOwner) { tracks ->
            updateTrackResults(tracks)
        }
        categoryViewModel.categories.observe(viewLifecycleOwner) { categories ->
            populateCategories(categories)
        }
        categoryViewModel.loadingCount.observe(viewLifecycleOwner) {
            setEmptyStateVisible(it > 0)
        }
        categoryViewModel.promoEvent.observe(viewLifecycleOwner) {
            updatePromoBanner()
        }
        // update banner UI
        categoryViewModel.promoVisible.observe(viewLifecycleOwner) {
            // Only true hides the footer; false leaves whatever updatePromoBanner set.
            if (it) {
                binding?.footerBinding?.root?.visibility = View.GONE
            }
        }
    }

    private fun setButtonLabels() {
        binding?.secondaryButton?.text = getString(R.string.search_button_label)
        binding?.primaryButton?.text = getString(R.string.search_button_label)
    }

    private fun updatePromoBanner() {
        // The banner shows only when promoVisible is exactly false and the subscription checks
        // pass. Example: false with an active basic plan gives VISIBLE; true or an unset null
        // gives GONE.
        val isInSearch = categoryViewModel.promoVisible.value == false
        val shouldShowPromo = isInSearch && SubscriptionStatus.isActive() && SubscriptionStatus.isBasicPlan()
        binding?.apply {
            footerBinding?.root?.visibility = if (shouldShowPromo) View.VISIBLE else View.GONE
            footerBinding?.titleText?.text = UnlimitedPromoBanner.title
            footerBinding?.subtitleText?.text = UnlimitedPromoBanner.description
        }
    }

    private fun updateResultsVisibility(isVisible: Boolean) {
        // Only show the spinner after user has started typing
        if (isVisible && !searchCleared) {
            // Hiding searchLayout keeps the no-results layout from showing under the spinner.
            binding?.progressBar?.visibility = View.VISIBLE
            binding?.searchLayout?.visibility = View.GONE
        } else {
            binding?.progressBar?.visibility = View.GONE
        }
    }

    private fun updateTrackResults(resultList: List<CtApiTrackModel>?) {
        // Checked first, so late results after the field was emptied do not replace the default
        // view.
        if (searchCleared) {
            // Search text cleared — reset to default view
            binding?.contentLayout?.visibility = View.VISIBLE
            binding?.suggestionsList?.visibility = View.GONE
            binding?.searchLayout?.visibility = View.GONE
        } else if (resultList.isNullOrEmpty()) {
            binding?.contentLayout?.visibility = View.GONE
            binding?.suggestionsList?.visibility = View.GONE
            binding?.searchLayout?.visibility = View.VISIBLE
        } else {
            binding?.contentLayout?.visibility = View.GONE
            binding?.suggestionsList?.visibility = View.VISIBLE
            binding?.searchLayout?.visibility = View.GONE
            // A new adapter and grid are built on every emission; with no attached activity the
            // adapter is set to null and the grid stays empty.
            trackAdapter = if (mainActivity != null) {
                SearchTrackAdapter(resultList as ArrayList<CtApiTrackModel>, this@SearchFragment)
            } else {
                null
            }
            val layoutManager = GridLayoutManager(context, 2)
            binding?.suggestionsList?.layoutManager = layoutManager
            binding?.suggestionsList?.adapter = trackAdapter
        }
    }

    private fun populateCategories(categoryList: List<CtApiCategoryModel>?) {
        // Null or empty hides the list and leaves the previous adapter attached.
        if (categoryList.isNullOrEmpty()) {
            binding?.resultsList?.visibility = View.GONE
            return
        }
        binding?.resultsList?.visibility = View.VISIBLE
        val categories = categoryList as ArrayList<CtApiCategoryModel>
        // Passing this fragment routes category taps to onCategorySelected.
        categoryAdapter = CategoryAdapter(categories, this@SearchFragment)
        val flexboxLayout = FlexboxLayoutManager(context).apply {
            flexDirection = 0
            justifyContent = 0
        }
        binding?.resultsList?.layoutManager = flexboxLayout
        binding?.resultsList?.adapter = categoryAdapter
    }

    fun setEmptyStateVisible(isVisible: Boolean) {
        // Toggles the root of the included state layout; true shows it and false removes it from
        // layout.
        binding?.stateBinding?.rootView?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun onTrackSelected(
        track: CtApiTrackModel?,
        isActiveCallingTune: Boolean,
        isEmptyCell: Boolean
    ) {
        // Hands the track and its active-tune flag to the activity, which opens it.
        mainActivity?.openTrack(track, isActiveCallingTune)
    }
}
