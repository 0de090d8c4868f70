/*
 * Drives a coupon history screen, publishing screen state and one-off navigation or clipboard
 * events through the BaseViewModel updateState and updateFlow helpers. The private data model is
 * shared by every path. init seeds a refreshing state, builds data with its category id and
 * titles, pushes it into state, then fills it through CouponsHistoryUtils and clears the
 * refreshing flag. onRefreshContent repeats the rebuild and load. Coupon clicks read the current
 * data by index, so they only act after data has been built and loaded.
 */
package gr.valdato.kmmsharedmodule.logic.dorvovikTv

import app.prefs3.PrefsClearable
import app.resources.StringResources
import gr.valdato.kmmsharedmodule.base.BaseViewModel
import gr.valdato.kmmsharedmodule.base.getKmmString
import gr.valdato.kmmsharedmodule.db.models.enums.KmmExperienceTypeEnum
import gr.valdato.kmmsharedmodule.logic.dorvovikTv.models.CategoryIdEnum
import gr.valdato.kmmsharedmodule.logic.dorvovikTv.models.KmmCouponHistoryCategoryModel
import gr.valdato.kmmsharedmodule.logic.dorvovikTv.models.KmmCouponIconType
import gr.valdato.kmmsharedmodule.logic.dorvovikTv.models.KmmCouponModel

class CouponsHistoryViewModel(
    override val prefs: PrefsClearable? = null
) : BaseViewModel<PrefsClearable, CouponsHistoryState, CouponsHistoryFlow>(),
    CouponsHistoryIntents {

    private var data: KmmCouponHistoryCategoryModel? = null

    /**
     * An index out of range or a null data gives a null coupon, which falls to the empty else
     * branch, so the click does nothing.
     */
    private fun handleCouponClicked(couponIndex: Int) {
        val couponClicked = data?.couponsList?.getOrNull(couponIndex)
        when (couponClicked?.iconType) {
            KmmCouponIconType.REDIRECTION -> {
                handleCouponRedirectionClicked(couponClicked)
            }

            KmmCouponIconType.COPY -> {
                handleCouponCopyClicked(couponClicked)
            }

            else -> {

            }
        }
    }

    /**
     * No copy event is sent when the description or its text is null.
     */
    private fun handleCouponCopyClicked(couponClicked: KmmCouponModel) {
        couponClicked.description?.descriptionText?.let { couponCode ->
            updateFlow(
                CouponsHistoryFlow.CopyCodeToClipboard(code = couponCode)
            )
        }
    }

    private fun handleCouponRedirectionClicked(couponClicked: KmmCouponModel) {
        val couponExperienceModel = couponClicked.experienceModel
        // Only experiences whose type matches THIRD_PARTY_COUPONS redirect, and the id is passed
        // even if null; any other type is ignored.
        if (couponClicked.experienceModel?.type == KmmExperienceTypeEnum.THIRD_PARTY_COUPONS.type) {
            updateRedirectionFlow(
                CouponsHistoryFlow.GoToDetails(couponExperienceModel?.id)
            )
        }
    }

    /**
     * Replaces any earlier model, dropping previously loaded coupons until
     * updateThirdPartyCouponsState runs again.
     */
    private fun initData() {
        data = KmmCouponHistoryCategoryModel(
            categoryId = CategoryIdEnum.COUPONS.categoryId,
            title = StringResources.myBenefitsRemovedTitle.getKmmString(),
            listTitle = StringResources.myBenefitsRemovedBody.getKmmString()
        )
    }

    private fun initiateUi() {
        updateState {
            it?.copy(
                title = StringResources.expiredRedeemedPrivilegesPageTitle.getKmmString(),
                data = data
            )
        }
    }

    private fun refreshDataForState() {
        data = KmmCouponHistoryCategoryModel()
        initData()
    }

    /**
     * data must exist before initiateUi copies it into state, and loading the coupons last is what
     * ends the refreshing indicator.
     */
    private fun setupViewModel() {
        initData()
        initiateUi()
        updateThirdPartyCouponsState()
    }

    private fun updateRedirectionFlow(flow: CouponsHistoryFlow) {
        updateFlow(flow)
    }

    private fun updateThirdPartyCouponsState() {
        // A null data falls back to an empty model before loading, and the returned model becomes
        // the new data.
        data = CouponsHistoryUtils.loadThirdPartyCouponsCategory(data ?: KmmCouponHistoryCategoryModel())
        updateState {
            it?.copy(isRefreshing = false, data = data)
        }
    }

    override fun init() {
        // Starts from a new state with refreshing on, so the later copy calls have a base to copy
        // from.
        updateState { CouponsHistoryState(isRefreshing = true) }
        setupViewModel()
    }

    override fun onBackPressed() {
        updateFlow(CouponsHistoryFlow.GoBack)
    }

    override fun onCouponClicked(couponIndex: Int) {
        handleCouponClicked(couponIndex)
    }

    /**
     * The indicator is set before the reload, and updateThirdPartyCouponsState turns it off. The
     * page title stays as init set it.
     */
    override fun onRefreshContent() {
        updateState { it?.copy(isRefreshing = true) }
        refreshDataForState()
        updateThirdPartyCouponsState()
    }
}
