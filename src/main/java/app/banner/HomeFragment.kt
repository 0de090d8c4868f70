package app.banner

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.pelvarex.ui.TuneHelper
import app.galsatix.ui.CategoryAdapter
import app.galsatix.ui.HomeGroupAdapter
import app.galsatix.ui.SearchTrackAdapter
import app.home.CategoryBrowseViewModel
import app.home.HomeViewModel
import app.home.TuneSearchViewModel
import gr.dorvovik.callingtunesv2.data.interfaces.CtCategoryListener
import gr.dorvovik.callingtunesv2.data.interfaces.HomeExpandListener
import gr.dorvovik.callingtunesv2.data.interfaces.TrackClickListener
import gr.dorvovik.callingtunesv2.data.models.HomeRecyclerGroupModel
import gr.dorvovik.callingtunesv2.data.models.apiModels.CtApiCategoryModel
import gr.dorvovik.callingtunesv2.data.models.apiModels.CtApiTrackModel
import gr.dorvovik.callingtunesv2.data.models.enums.CtFilterStates
import gr.dorvovik.callingtunesv2.data.models.enums.CtHomeAdapterTypes
import gr.dorvovik.callingtunesv2.ui.main.CtMainActivity
import ui.binding.ListLayoutBinding

// Home browsing surface: category rows, optional sub-categories, home groups, and the results grid.
class HomeFragment : Fragment(), CtCategoryListener, TrackClickListener, HomeExpandListener {

    companion object {

        private const val SMOOTH_SCROLL_OFFSET = 40
        /**
         * Results are laid out as two equal columns, so for example 5 tracks fill 3 rows.
         */
        private const val GRID_COLUMN_COUNT = 2
    }

    private var activity: CtMainActivity? = null

    private val selectionViewModel by activityViewModels<TuneSearchViewModel>()
    private val categoryViewModel by activityViewModels<HomeViewModel>()
    private val homeViewModel by activityViewModels<CategoryBrowseViewModel>()

    private var binding: ListLayoutBinding? = null

    private var categoryAdapter: CategoryAdapter? = null
    private var subCategoryAdapter: CategoryAdapter? = null
    private var trackAdapter: SearchTrackAdapter? = null
    private var homeGroupAdapter: HomeGroupAdapter? = null

    private var layoutManager: LinearLayoutManager? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A new binding is inflated on every view creation, which replaces the previous one.
        binding = ListLayoutBinding.inflate(inflater, container, false)

        // Fills the category strip and passes the categories on to the browsing ViewModel.
        categoryViewModel.categories.observe(viewLifecycleOwner) { categories ->
            showCategories(categories)
            homeViewModel.setCategoryTree(categories)
        }

        // A selected category is scrolled into view and highlighted.
        selectionViewModel.categoryResults.observe(viewLifecycleOwner) { categoryPair -> onCategoryPairSelected(categoryPair!!) }

        // Render results according to the active filter, updated by the browsing ViewModel.
        homeViewModel.getFilterState().observe(viewLifecycleOwner) { filterState -> applyFilterState(filterState!!) }

        homeViewModel.getLoading().observe(viewLifecycleOwner) { isLoading -> setProgressVisible(isLoading!!) }
        homeViewModel.getErrors().observe(viewLifecycleOwner) { message -> activity?.showErrorDialog(message) }
        // Playback is paused before the sub-category strip is rebuilt, so audio does not continue
        // across a category change.
        homeViewModel.getSelectedCategory().observe(viewLifecycleOwner) { category ->
            activity?.pausePlayback()
            showSubCategories(category)
        }
        homeViewModel.getSelectedSubCategory().observe(viewLifecycleOwner) { subCategory -> activity?.pausePlayback() }
        homeViewModel.getTracks().observe(viewLifecycleOwner) { tracks -> showTracks(tracks!!) }
        homeViewModel.getHomeGroups().observe(viewLifecycleOwner) { groups -> showHomeGroups(groups!!) }

        return binding?.root
    }

    /**
     * A category chosen elsewhere is shown pre-selected and the category strip scrolls to it.
     */
    private fun onCategoryPairSelected(categoryPair: Pair<CtApiCategoryModel?, Boolean>) {
        val selectedCategory = categoryPair.first
        selectedCategory ?: return

        // indexOf compares with equals. A category missing from the current list gives -1, and the
        // offset is SMOOTH_SCROLL_OFFSET pixels from the start edge.
        categoryViewModel.categories.value?.indexOf(selectedCategory)?.let { categoryIndex -> layoutManager?.scrollToPositionWithOffset(categoryIndex, SMOOTH_SCROLL_OFFSET) }
        categoryAdapter?.selectCategory(selectedCategory)
    }

    /**
     * Populates the static category strip.
     */
    private fun showCategories(categoryList: List<CtApiCategoryModel>?) {
        if (!categoryList.isNullOrEmpty()) {
            // The cast throws if the LiveData holds a List that is not an ArrayList. An empty or
            // null list leaves the previous strip and layoutManager untouched.
            categoryAdapter = CategoryAdapter(categoryList as ArrayList<CtApiCategoryModel>, this)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            // Keep a reference so search results can select a category after the strip is loaded.
            binding?.firstList?.layoutManager = layoutManager
            binding?.firstList?.adapter = categoryAdapter
        }
    }

    /**
     * Rebuilds the sub-category strip for the selected category. Hidden when there are none.
     */
    private fun showSubCategories(category: CtApiCategoryModel?) {
        val subCategories = category?.subCategories

        if (subCategories.isNullOrEmpty()) {
            binding?.lastList?.visibility = View.GONE
        } else {
            binding?.lastList?.visibility = View.VISIBLE
            // The same ArrayList cast rule applies to subCategories. The third argument marks this
            // adapter as the sub-category strip, which the adapter reports back as isSubCategory.
            subCategoryAdapter = CategoryAdapter(subCategories as ArrayList<CtApiCategoryModel>, this, true)

            // This local shadows the field, so the field keeps pointing at the main strip and
            // onCategoryPairSelected always scrolls that strip.
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding?.lastList?.layoutManager = layoutManager
            binding?.lastList?.adapter = subCategoryAdapter
        }
    }

    /**
     * Renders an already-built vertical list of home groups supplied by the ViewModel.
     */
    private fun showHomeGroups(groupModels: ArrayList<HomeRecyclerGroupModel>) {
        if (homeGroupAdapter == null || binding?.secondList?.adapter == null) {
            // The adapter is only built while attached. If activity is null here, homeGroupAdapter
            // stays null and the next emission goes through this branch again instead of calling
            // updateGroups.
            homeGroupAdapter = activity?.let { composeActivity -> HomeGroupAdapter(composeActivity, groupModels, this,this) }
            binding?.secondList?.layoutManager = LinearLayoutManager(context)
            binding?.secondList?.adapter = homeGroupAdapter
        } else {
            homeGroupAdapter?.setGroups(groupModels)
        }
    }

    /**
     * Applies a filter state decided by the ViewModel to section visibility.
     */
    private fun applyFilterState(filterState: CtFilterStates) {
        // In the home-group state no visibility is changed, so the sections keep whatever the
        // previous state set.
        if (filterState == CtFilterStates.HOME_RECYCLER_STATE) {

            // Tells the search ViewModel that loading is done.
            selectionViewModel.loadingDone.value = true
        } else {
            binding?.firstList?.visibility = if (TuneHelper.usesHorizontalLayout(filterState)) View.VISIBLE else View.GONE
            // The sub-category strip shows in both HORIZONTAL_STATE and
            // VERTICAL_WITH_SUBCATEGORIES_STATE, but the home-group list shows only in
            // HORIZONTAL_STATE.
            binding?.lastList?.visibility = if ((filterState == CtFilterStates.HORIZONTAL_STATE || filterState == CtFilterStates.VERTICAL_WITH_SUBCATEGORIES_STATE)) View.VISIBLE else View.GONE
            binding?.secondList?.visibility = if (filterState == CtFilterStates.HORIZONTAL_STATE) View.VISIBLE else View.GONE
            binding?.linearContainer?.visibility = if (!TuneHelper.usesVerticalLayout(filterState)) View.GONE else View.VISIBLE
        }
    }

    /**
     * Renders an already-built results grid; the title is reused from the ViewModel selection.
     */
    private fun showTracks(categoryTracks: ArrayList<CtApiTrackModel>) {

        // Updates the category tracks.
        if (trackAdapter == null || binding?.thirdList?.adapter == null) {

            // Show the category tracks.
            trackAdapter = activity?.let { categorySelected -> SearchTrackAdapter(categoryTracks, this) }

            // Declare the layout manager.
            val gridLayoutManager = GridLayoutManager(context, GRID_COLUMN_COUNT)

            // Set the layout manager and adapter.
            binding?.thirdList?.layoutManager = gridLayoutManager
            binding?.thirdList?.adapter = trackAdapter
        } else {

            // Simply update the dataset.
            trackAdapter?.setTracks(categoryTracks)
        }

        // Set the title of the page.
        val selectedCategory = homeViewModel.getSelectedSubCategory().value ?: homeViewModel.getSelectedCategory().value ?: return
        binding?.titleText?.text = selectedCategory.name
    }

    // Shows or hides the progress bar.
    fun setProgressVisible(isVisible: Boolean) {
        // Hidden uses GONE rather than INVISIBLE, so the header takes no space while idle.
        binding?.headerInclude?.rootView?.visibility = when (isVisible) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    // Shows the actual tracks for the selected category.
    override fun onCategorySelected(item: CtApiCategoryModel?, isSubCategory: Boolean) {

        // A chosen category either exposes its sub-categories for further browsing or
        // loads its tracks directly when it has none.
        item ?: return

        // Whether sub-categories exist decides the branch. A category with an empty list is
        // treated the same as one with none.
        val hasSubCategories = item.subCategories.isNullOrEmpty().not()
        if (hasSubCategories) {
            homeViewModel.buildHomeGroups(item)
        } else {
            homeViewModel.loadCategoryTracks(item, isSubCategory)
        }
    }

    override fun onCategoryDeselected(item: CtApiCategoryModel?, isSubCategory: Boolean) {

        // Deselecting a category returns to the home-group overview; deselecting a
        // sub-category rebuilds the horizontal grid.
        if (isSubCategory) {
            // Only the sub-category is cleared, so the parent category stays selected and its
            // horizontal view is shown again.
            homeViewModel.getSelectedSubCategory().value = null
            homeViewModel.getFilterState().value = CtFilterStates.HORIZONTAL_STATE
        } else {
            // The sub-category is cleared together with the category so that no stale
            // sub-selection survives into the home overview.
            homeViewModel.getSelectedCategory().value = null
            homeViewModel.getSelectedSubCategory().value = null
            homeViewModel.getFilterState().value = CtFilterStates.HOME_RECYCLER_STATE
        }
    }

    override fun onTrackSelected(track: CtApiTrackModel?, isActiveCallingTune: Boolean, isEmptyCell: Boolean) {
        // A null track is passed through unchanged, and isEmptyCell is not used.
        activity?.openTrack(track, isActiveCallingTune)
    }

    // Pre-selects the sub-category chip whose list header was expanded.
    override fun onExpandSubCategory(listTitle: String?) {
        // The parent is found by id in the full category list, then the sub-category by exact
        // name. With duplicate names the first one wins, and no match leaves the selection
        // unchanged.
        val subCategory = categoryViewModel.categories.value
                ?.firstOrNull { category -> category.id == homeViewModel.getSelectedCategory().value?.id }
                ?.subCategories
                ?.firstOrNull { subCategory -> subCategory.name == listTitle }

        subCategory?.let { subCategoryAdapter?.selectCategory(subCategory) }
    }

    override fun onExpandMainCategory(listType: CtHomeAdapterTypes) {
    }

    override fun onManageActiveTunesClick() {}

    /**
     * Playback is paused whenever the fragment leaves the foreground, not only when it is
     * destroyed.
     */
    override fun onPause() {
        super.onPause()

        // Pause the playing tune.
        activity?.pausePlayback()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not a CtMainActivity. The reference is cleared
        // in onDetach, so every activity?.call made after detach does nothing.
        this.activity = context as CtMainActivity
    }

    override fun onDetach() {
        super.onDetach()
        this.activity = null
    }
}
