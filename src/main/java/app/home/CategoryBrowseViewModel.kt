/*
 * Holds the category-browse screen state: the selected category and sub-category, the filter
 * layout state, row groups built from a category's sub-categories, and tracks loaded for a
 * category. selectCategory is the one place that sets the selection and filterState, and both
 * buildHomeGroups and the track-load callback go through it. setCategoryTree must be called before
 * loading a sub-category's tracks; otherwise no parent can be found and only the sub-category id
 * is sent. Getters hand out the mutable LiveData itself.
 */
package app.home

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import gr.dorvovik.callingtunesv2.CallingTunesState
import gr.dorvovik.callingtunesv2.R
import gr.dorvovik.callingtunesv2.data.models.HomeRecyclerGroupModel
import gr.dorvovik.callingtunesv2.data.models.apiModels.CtApiCategoryModel
import gr.dorvovik.callingtunesv2.data.models.apiModels.CtApiTrackModel
import gr.dorvovik.callingtunesv2.data.models.enums.CtFilterStates
import gr.dorvovik.callingtunesv2.data.models.enums.CtHomeAdapterTypes
import gr.dorvovik.callingtunesv2.data.models.enums.CtSubPaths
import gr.dorvovik.callingtunesv2.data.requests.CtTrackListRequest
import gr.dorvovik.callingtunesv2.data.responses.CtTrackListResponse
import gr.dorvovik.callingtunesv2.data.services.CtService
import gr.dorvovik.callingtunesv2.data.services.DefaultCallback

import app.pelvarex.ui.EventLiveData

class CategoryBrowseViewModel(application: Application) : AndroidViewModel(application) {

    private val app = application
    
    private val loading = MutableLiveData<Boolean>()
    private val errors = EventLiveData<String>()
    private val tracks = MutableLiveData<ArrayList<CtApiTrackModel>>()
    private val homeGroups = MutableLiveData<ArrayList<HomeRecyclerGroupModel>>()
    private val selectedCategory = MutableLiveData<CtApiCategoryModel>()
    private val selectedSubCategory = MutableLiveData<CtApiCategoryModel>()
    private val filterState = MutableLiveData<CtFilterStates>()

    private val subPaths = EventLiveData<CtSubPaths>()

    private var categoryTree: List<CtApiCategoryModel>? = null

    /**
     * Searches only the top level of the tree and returns the first category whose direct
     * subCategories contain the id. Returns null when the tree is unset or nothing matches.
     */
    private fun findParentCategory(childCategoryId: Int): CtApiCategoryModel? {
        val categoryTree = this.categoryTree ?: return null
        
        return categoryTree.firstOrNull { category ->
            category.subCategories?.any { it.id == childCategoryId } == true
        }
    }

    fun selectCategory(categoryModel: CtApiCategoryModel?, isSubCategory: Boolean = false) {
        // Choosing a sub-category keeps selectedCategory unchanged. Choosing a top-level category
        // clears any sub-category selection.
        if (isSubCategory) {
            selectedSubCategory.value = categoryModel
            filterState.value = CtFilterStates.VERTICAL_WITH_SUBCATEGORIES_STATE
        } else {
            selectedCategory.value = categoryModel
            selectedSubCategory.value = null

            // A null model or a category with no sub-categories gives the vertical categories
            // layout; any sub-categories switch to the horizontal layout.
            if (categoryModel?.subCategories.isNullOrEmpty()) {
                filterState.value = CtFilterStates.VERTICAL_WITH_CATEGORIES_STATE
            } else {
                filterState.value = CtFilterStates.HORIZONTAL_STATE
            }
        }
    }

    fun getHomeGroups() = homeGroups

    /**
     * Builds one row group per sub-category, each carrying that sub-category's own tracks. Null
     * subCategories yields an empty list.
     */
    fun buildHomeGroups(categoryModel: CtApiCategoryModel) {
        val homeRecyclers = ArrayList<HomeRecyclerGroupModel>()

        categoryModel.subCategories?.forEach { subCategory ->
            val groupsModel = HomeRecyclerGroupModel()

            groupsModel.listType = CtHomeAdapterTypes.SUB_CATEGORY
            groupsModel.trackList = subCategory.tracks
            groupsModel.subListTitle = subCategory.name
            groupsModel.rightButtonTitle = app.getString(R.string.right_button_title)

            homeRecyclers.add(groupsModel)
        }
        
        // Runs before homeGroups is posted, so observers see the new selection and filter state
        // first; it is called as top-level, which clears the sub-category selection.
        selectCategory(categoryModel)

        homeGroups.value = homeRecyclers
    }

    fun getSelectedCategory() = selectedCategory

    fun getTracks() = tracks

    fun loadCategoryTracks(categoryModel: CtApiCategoryModel, isSubCategory: Boolean) {
        loading.value = true

        val categoryId = categoryModel.id ?: return
        val tempList = ArrayList<Int>()
        
        // Example: sub-category 12 under parent 3 sends [3, 12]; if no parent is found it sends
        // [12]. A top-level category sends only its own id.
        if (isSubCategory) {
            // A sub-category is requested together with its parent category
            findParentCategory(categoryId)?.id?.let {
                tempList.add(it)
            }

            tempList.add(categoryId)
        } else {
            tempList.add(categoryId)
        }

        categoryModel.id?.let {
            val request = CtTrackListRequest(
                categoryArray = tempList,
                token = CallingTunesState.getInstance().token
            )

            CtService.getTrackList(request, object : DefaultCallback<CtTrackListResponse>(app) {
                override fun onResponse(response: CtTrackListResponse?) {
                    loading.value = false
                    // The selection and filter change only once a response arrives; on failure
                    // they stay as they were.
                    selectCategory(categoryModel, isSubCategory)

                    // A null response, data or track list keeps the previously loaded tracks.
                    if (response != null && response.data != null && response.data?.tracks != null) {
                        tracks.value = response.data?.tracks as ArrayList<CtApiTrackModel>
                    }
                }

                override fun onFailure(errorMessage: String?) {
                    loading.value = false
                    errors.value = errorMessage
                }
            })
        }
    }

    fun getFilterState() = filterState
    
    fun getLoading() = loading
    
    fun getErrors() = errors

    fun getSelectedSubCategory() = selectedSubCategory
    
    fun setCategoryTree(categoryTree: List<CtApiCategoryModel>?) {
        this.categoryTree = categoryTree
    }
}
