/*
 * Looks up a store package by an id read from intermediate prefs, builds its group offers from a
 * mix of experiences and store packages, filters them by availability, and publishes them as view
 * state. init runs setupViewModel in a coroutine. If no package is found, the close flow is
 * emitted. Otherwise initUIState sets a loading state, and searchForListModels then fills in the
 * offers. Clicking an offer emits a flow to an experience or a package.
 */
package gr.valdato.kmmsharedmodule.logic.store.intermediate

import app.prefs3.PrefsClearable
import app.prefs3.ViewModelPrefs
import gr.valdato.kmmsharedmodule.base.BaseViewModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel
import gr.valdato.kmmsharedmodule.db.services.ExperienceLocalService
import gr.valdato.kmmsharedmodule.db.services.StoreLocalService
import gr.valdato.kmmsharedmodule.logic.store.helpers.StoreFilteringUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import org.koin.core.component.inject

class IntermediateViewModel(
	override val prefs: PrefsClearable? = ViewModelPrefs.loadIntermediatePrefs(),
) : BaseViewModel<PrefsClearable, IntermediateViewState, IntermediateViewFlows>(),
	IntermediateViewIntents {

	/**
	 * Null until setupViewModel finds the package; initUIState and searchForListModels read it.
	 */
	private var packageModel: KmmStorePackageModel? = null
	/**
	 * Replaced by the filtered list in searchForListModels; still empty when initUIState sets
	 * showEmpty.
	 */
	var groupOffersList: ArrayList<GroupOfferModel> = arrayListOf()
	private val storeLocalService: StoreLocalService by inject()
	private val experienceLocalService: ExperienceLocalService by inject()

	private fun filterGroupOfferModelListAvailability(groupOffers: ArrayList<GroupOfferModel>): ArrayList<GroupOfferModel> {
		return ArrayList(groupOffers.filter { StoreFilteringUtils.filterIntermediateGroupOfferModel(it) })
	}

	private fun initUIState() {
		updateState {
			IntermediateViewState(
				title = packageModel?.title,
				headerIcon = packageModel?.groupOfferHeaderIcon,
				loading = true,
				showEmpty = groupOffersList.isEmpty()
			)
		}
	}

	private suspend fun searchForListModels() {
		val listModels = arrayListOf<GroupOfferModel>()

		packageModel?.activationMethod?.groupMethod?.let {
			val finalMixedData = it.finalMixed
			// A non-empty finalMixed alone sets the list and its order; deals and packages are
			// then not read.
			if (!finalMixedData.isNullOrEmpty()) {
				// Numeric ids point to experiences, all others to store packages
				finalMixedData.forEach { id ->
					val number = id.toIntOrNull()
					// For example, id "42" is looked up as experience 42, while "abc" is looked up
					// as a store package.
					if (number != null) {
						listModels.add(
							GroupOfferModel(
								expModel = experienceLocalService.getExperienceById(number)
							)
						)
					} else {
						listModels.add(
							GroupOfferModel(
								storeModel = storeLocalService.getStorePackageById(id)
							)
						)
					}
				}
			} else {
				// With no finalMixed, all deals are added first and then all packages, so
				// experiences come before packages.
				it.deals?.forEach { dealId ->
					listModels.add(
						GroupOfferModel(
							expModel = experienceLocalService.getExperienceById(dealId)
						)
					)
				}
				it.packages?.forEach { storeId ->
					listModels.add(
						GroupOfferModel(
							storeModel = storeLocalService.getStorePackageById(storeId)
						)
					)
				}
			}
		}

		groupOffersList = filterGroupOfferModelListAvailability(listModels)
		// Copying the previous state keeps the title and headerIcon from initUIState; if there is
		// no previous state, null is passed.
		updateState { previousState ->
			previousState?.copy(
				loading = false,
				showEmpty = groupOffersList.isEmpty(),
				groupOffers = groupOffersList
			)
		}
	}

	private suspend fun setupViewModel() {
		// Reads the prefs again instead of using the prefs property.
		val packageId = ViewModelPrefs.loadIntermediatePrefs()?.packageId.orEmpty()
		packageModel = storeLocalService.getStorePackageById(packageId)

		// When the package is not found, the close flow is emitted and no state is set.
		if (packageModel == null) {
			updateFlow(IntermediateViewFlows.closeFlow)
		} else {
			initUIState()
			searchForListModels()
		}
	}

	override fun init() {
		// setupViewModel, and the state and flow updates it makes, run on Dispatchers.Default, not
		// the main thread.
		MainScope().launch(Dispatchers.Default) {
			setupViewModel()
		}
	}

	override fun onCloseClicked() {
		updateFlow(IntermediateViewFlows.closeFlow)
	}


	override fun onGroupOfferClicked(groupOffer: GroupOfferModel) {
		// isExperience picks the target; the id passed is null if the matching model is null.
		if (groupOffer.isExperience()) {
			updateFlow(IntermediateViewFlows.goToExperience(groupOffer.expModel?.id))
		} else {
			updateFlow(IntermediateViewFlows.goToPackage(groupOffer.storeModel?.packageId))
		}
	}


	@Serializable
	data class Prefs(
		var packageId: String? = null,
	) : PrefsClearable {

		/**
		 * Clearing saves null prefs; this instance's packageId is left unchanged.
		 */
		override fun clear() {
			ViewModelPrefs.saveIntermediatePrefs(null)
		}
	}

}
