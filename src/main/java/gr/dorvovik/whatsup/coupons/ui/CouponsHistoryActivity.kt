/*
 * Shows the coupon history screen with three tabs: deals-for-you codes, box coupons and contest or
 * coupon winnings. The screen gets its contents from a shared view model. The activity hands
 * itself to KmmCouponsHistoryViewModel as a weak reference and forwards tab, button and close
 * clicks to it. It then draws whatever state arrives in kmmCouponsHistoryUpdates. Box coupons come
 * in as JSON in the intent, and codes, winnings and experiences are read from static model
 * lookups. Generating a new code is a dialog, then an ApiService2 call, then the codes screen,
 * whose return redraws the deals tab.
 */
package gr.dorvovik.whatsup.coupons.ui

import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.activities.BaseViewModelActivity
import gr.dorvovik.whatsup.activities.DealsForYouCalculatorActivity
import gr.dorvovik.whatsup.activities.DealsForYouCodesActivity
import gr.dorvovik.whatsup.box.boxExclusiveOffer.ui.BoxMainOfferActivity
import gr.dorvovik.whatsup.models.DealsForYouCodeDetailsModel
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel
import gr.dorvovik.whatsup.models.ExperienceWinningsViewModel
import gr.dorvovik.whatsup.models.ExperiencesModel
import gr.dorvovik.whatsup.models.ThirdPartyCouponModel
import gr.dorvovik.whatsup.models.WonExperiencesModel
import gr.dorvovik.whatsup.models.enums.CouponsMetricsOriginValuesEnum
import gr.dorvovik.whatsup.models.enums.ExperienceTypeEnum
import gr.dorvovik.whatsup.models.enums.WinningCategoryEnum
import gr.dorvovik.whatsup.services.domainmodels.GenerateDealsForYouCodeResponse
import gr.dorvovik.whatsup.services.request.DealsForYouGenerateCodeRequest
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.CouponModel
import gr.valdato.kmmsharedmodule.logic.thirdPartyCoupons.couponsHistory.IKmmCouponsHistoryViewModel
import gr.valdato.kmmsharedmodule.logic.thirdPartyCoupons.couponsHistory.KmmCouponsHistoryStates
import gr.valdato.kmmsharedmodule.logic.thirdPartyCoupons.couponsHistory.KmmCouponsHistoryViewModel
import app.chat.util.StoreDataManager
import il.CouponsHistoryAdapter
import il.CouponsHistoryListener
import java.lang.ref.WeakReference
import java.util.Comparator
import java.util.Locale
import app.albenor.PackageRedirectionHelperProps
import app.albenor.ContextualDialogs
import gr.dorvovik.whatsup.listeners.DialogButtonListener
import ql.CouponsHistoryBinding
import gr.dorvovik.whatsup.Services.ApiService2
import gr.dorvovik.whatsup.Services.ServiceCallback
import gr.dorvovik.whatsup.managers.SessionManager
import gr.dorvovik.whatsup.Utils.AnalyticsTracker
import app.util3.DateUtils
import gr.dorvovik.whatsup.Utils.DialogUtils
import util.StringUtils
import gr.dorvovik.whatsup.activities.BoxCouponActivity
import gr.dorvovik.whatsup.activities.ExperienceDetailsActivity
import org.greenrobot.eventbus.EventBus

/**
 * Acts as the view for the shared view model and as the click listener for every
 * CouponsHistoryAdapter it creates. Each show method sets the visibility of the header, content,
 * empty and extra sections so that only one tab's layout is on screen.
 */
class CouponsHistoryActivity : BaseViewModelActivity<KmmCouponsHistoryViewModel>(),
    IKmmCouponsHistoryViewModel,
    CouponsHistoryListener {

    /**
     * Holds the inflated layout from onCreate onward. Every view access goes through binding?., so
     * a state drawn while this is null changes nothing on screen.
     */
    private var binding: CouponsHistoryBinding? = null

    override lateinit var viewModel: KmmCouponsHistoryViewModel

    /**
     * Read from the "isFromBox" extra. It decides whether box coupons are parsed and whether the
     * box offer button goes back instead of opening a new screen.
     */
    private var isFromBox = false

    /**
     * Read from the "isFromCoupon" extra and only passed on to the view model.
     */
    private var isFromCoupon = false

    /**
     * Each tab has its own adapter and recycler. The adapter is created on the first draw of its
     * tab and refilled through updateItems after that.
     */
    private var dealsAdapter: CouponsHistoryAdapter? = null
    private var boxAdapter: CouponsHistoryAdapter? = null
    private var contestsAdapter: CouponsHistoryAdapter? = null
    /**
     * Filled once by loadBoxCouponsFromIntent before the view model is built, and passed to its
     * constructor. It stays empty when the screen was not opened from the box.
     */
    private val boxCoupons = ArrayList<CouponModel>()
    /**
     * Set from the "origin" extra in trackScreenOpened.
     */
    private var origin: String? = null

    /**
     * Gson needs the full generic type ArrayList<CouponModel> at runtime, and this subclass
     * captures it despite type erasure.
     */
    internal class CouponModelListTypeToken
        : TypeToken<ArrayList<CouponModel>>()

    /**
     * Parses the "boxCouponData" extra as a JSON list of CouponModel. A missing or empty extra, a
     * null result or any parse exception leaves boxCoupons empty. An exception is only printed.
     */
    private fun loadBoxCouponsFromIntent() {
        try {
            val boxCouponsFromIntent = intent.getStringExtra("boxCouponData")
            if (!boxCouponsFromIntent.isNullOrEmpty()) {
                val list =
                    DSQApplication.getGson().fromJson<ArrayList<CouponModel>?>(
                        boxCouponsFromIntent,
                        CouponModelListTypeToken().type
                    )
                if (list != null) {
                    boxCoupons.addAll(list)
                }
            }
        } catch (e: Exception) {
            println(e.message ?: "")
        }
    }

    /**
     * Wraps each active participation as an ExperienceWinningsViewModel with the flag set to true.
     * A null lookup yields an empty list.
     */
    private fun buildActiveExperienceItems(): ArrayList<ExperienceWinningsViewModel> {
        val activeItems = ArrayList<ExperienceWinningsViewModel>()
        val activeModels = ExperiencesModel.getActiveParticipationsModels()
        if (activeModels != null) {
            for (model in activeModels) {
                activeItems.add(ExperienceWinningsViewModel(model, true))
            }
        }
        return activeItems
    }

    /**
     * Builds the contests tab from three sources. The first is accepted or pending winnings in the
     * EXPERIENCES and RELOAD_IT categories, kept only when the contest's experience is an EVENT or
     * GAMECONTEST. The second is third-party coupons whose campaign maps to a THIRDPARTYCOUPONS
     * experience. The third is active participations. For example, a winning whose contest id has
     * no ExperiencesModel is dropped, and a GAMECONTEST winning is kept.
     */
    private fun buildContestsHistoryItems(): ArrayList<ExperienceWinningsViewModel> {
        val sortedList = ArrayList<ExperienceWinningsViewModel>()
        val winningModels = ArrayList<WonExperiencesModel>()
        val experiencesModelsWithWinnings = WonExperiencesModel.getAcceptedOrPendingWinnings(
            WinningCategoryEnum.EXPERIENCES.category
        )
        if (experiencesModelsWithWinnings != null) {
            winningModels.addAll(experiencesModelsWithWinnings)
        }
        val reloadModelsWithWinnings = WonExperiencesModel.getAcceptedOrPendingWinnings(
            WinningCategoryEnum.RELOAD_IT.category
        )
        if (reloadModelsWithWinnings != null) {
            winningModels.addAll(reloadModelsWithWinnings)
        }
        // The winnings of both categories are checked together here, so the two categories end up
        // in one list before sorting.
        for (winningModel in winningModels) {
            val model = ExperiencesModel.getModelByContestId(winningModel.contestId)
            if (model != null) {
                if (ExperienceTypeEnum.EVENT.Compare(model.type) ||
                    ExperienceTypeEnum.GAMECONTEST.Compare(model.type)
                ) {

                    sortedList.add(ExperienceWinningsViewModel(model, winningModel))
                }
            }
        }
        // Each coupon is matched to an experience through its couponType used as a campaign id. A
        // coupon with no match, or whose experience is another type, is skipped.
        val coupons = ThirdPartyCouponModel.getAllCoupons()
        if (coupons != null) {
            for (coupon in coupons) {
                val model = ExperiencesModel.getModelByCouponCampaignId(coupon.couponType)
                if (model != null && ExperienceTypeEnum.THIRDPARTYCOUPONS.Compare(model.type)) {
                    sortedList.add(ExperienceWinningsViewModel(model, coupon))
                }
            }
        }
        // Active participations are added before the sort, so they are ordered by won date
        // together with the winnings and coupons.
        sortedList.addAll(buildActiveExperienceItems())
        if (sortedList.size > 1) {
            sortedList.sortWith(WonDateComparator())
        }
        return sortedList
    }

    /**
     * The caller has already shown the loader. On error the message goes to showErrorDialog and
     * the loader is hidden here. On success openDealsForYouCodes opens the codes screen and hides
     * the loader.
     */
    private fun requestDealsForYouCode() {
        ApiService2.generateDealsForYouCode(
            DealsForYouGenerateCodeRequest(),
            object : ServiceCallback<GenerateDealsForYouCodeResponse>(this) {
                override fun onError(model: ErrorMessageAndTitleModel, errorMessage: String) {
                    showErrorDialog(errorMessage)
                    setLoadingVisible(false)
                }

                override fun onSuccess(model: GenerateDealsForYouCodeResponse) {
                    openDealsForYouCodes()
                }
            }
        )
    }

    /**
     * Asks the user to confirm generating a new code and shows the price in the message.
     */
    private fun showGetNewCodeDialog() {
        val discount = 0.2
        val formattedDiscount = String.format(Locale.ITALIAN, "%.2f", discount)
        var message = getString(R.string.d4u_generate_code_message, formattedDiscount)
        // The fixed 0.2 is replaced by the session's code price whenever that price is non-zero.
        // With Locale.ITALIAN the comma is the decimal separator: 0.2 becomes "0,20" and 1.5f
        // becomes "1,50".
        if (SessionManager.getInstance().dealsForYouCodePrice != 0.0f) {
            val formattedUserDiscount = String.format(
                Locale.ITALIAN, "%.2f",
                SessionManager.getInstance().dealsForYouCodePrice
            )
            message = getString(R.string.d4u_generate_code_message, formattedUserDiscount)
        }
        // Only the right button acts: it shows the loader and sends the request. Cancel and the
        // left button just close the dialog.
        DialogUtils.showTwoButtonDialog(
            WeakReference(this),
            -2,
            resources.getString(R.string.d4u_generate_code_title),
            message,
            resources.getString(R.string.disconnect_second_button),
            resources.getString(R.string.ok),
            object : DialogButtonListener {
                override fun onCancel() {}

                override fun leftButtonPressed() {}

                override fun rightButtonPressed() {
                    setLoadingVisible(true)
                    requestDealsForYouCode()
                }
            })
    }

    /**
     * GONE, not INVISIBLE, so the hidden loader takes no space in the layout.
     */
    private fun setLoadingVisible(isVisible: Boolean) {
        binding?.loader?.root?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Shows the box recycler with the header and hides the other recyclers, the deals winnings
     * banner and the empty and extra sections.
     */
    private fun showBoxCoupons(couponList: ArrayList<CouponModel>) {
        binding?.headerSection?.visibility = View.VISIBLE
        binding?.boxRecycler?.visibility = View.VISIBLE
        binding?.contestsRecycler?.visibility = View.GONE
        binding?.dfyRecycler?.visibility = View.GONE
        binding?.dfyWinningsContainer?.visibility = View.GONE
        binding?.emptyContainer?.visibility = View.GONE
        binding?.extraSection?.visibility = View.GONE
        binding?.contentSection?.visibility = View.VISIBLE
        // The list is copied as ArrayList<Any> because the same adapter class serves coupons,
        // winnings and codes.
        val safeList = ArrayList<Any>(couponList)
        // The layout manager and adapter are attached only the first time. Later draws replace the
        // items in the existing adapter.
        if (boxAdapter == null) {
            boxAdapter = CouponsHistoryAdapter(safeList, this)
            val layoutManager = LinearLayoutManager(
                this,
                RecyclerView.VERTICAL,
                false
            )
            binding?.boxRecycler?.layoutManager = layoutManager
            binding?.boxRecycler?.adapter = boxAdapter
        } else {
            boxAdapter?.updateItems(safeList)
        }
    }

    /**
     * Same pattern as showBoxCoupons but for the contests recycler. The header section is hidden
     * here.
     */
    private fun showContestWinnings(winningsViewModel: ArrayList<ExperienceWinningsViewModel>) {
        binding?.boxRecycler?.visibility = View.GONE
        binding?.contestsRecycler?.visibility = View.VISIBLE
        binding?.dfyRecycler?.visibility = View.GONE
        binding?.emptyContainer?.visibility = View.GONE
        binding?.extraSection?.visibility = View.GONE
        binding?.contentSection?.visibility = View.VISIBLE
        binding?.headerSection?.visibility = View.GONE
        val safeList = ArrayList<Any>(winningsViewModel)
        if (contestsAdapter == null) {
            contestsAdapter = CouponsHistoryAdapter(safeList, this)
            val layoutManager =
                LinearLayoutManager(
                    this,
                    RecyclerView.VERTICAL,
                    false
                )
            binding?.contestsRecycler?.layoutManager = layoutManager
            binding?.contestsRecycler?.adapter = contestsAdapter
        } else {
            contestsAdapter?.updateItems(safeList)
        }
    }

    /**
     * Same pattern for the deals-for-you codes recycler. It leaves dfyWinningsContainer as
     * showDealsForYouHistory set it just before.
     */
    private fun showDealsForYouCodes(codes: List<DealsForYouCodeDetailsModel>) {
        binding?.headerSection?.visibility = View.VISIBLE
        binding?.boxRecycler?.visibility = View.GONE
        binding?.contestsRecycler?.visibility = View.GONE
        binding?.dfyRecycler?.visibility = View.VISIBLE
        binding?.emptyContainer?.visibility = View.GONE
        binding?.extraSection?.visibility = View.GONE
        binding?.contentSection?.visibility = View.VISIBLE
        val safeList = ArrayList<Any>(codes)
        if (dealsAdapter == null) {
            dealsAdapter = CouponsHistoryAdapter(safeList, this)
            val layoutManager =
                LinearLayoutManager(
                    this,
                    RecyclerView.VERTICAL,
                    false
                )
            binding?.dfyRecycler?.layoutManager = layoutManager
            binding?.dfyRecycler?.adapter = dealsAdapter
        } else {
            dealsAdapter?.updateItems(safeList)
        }
    }

    /**
     * When the screen was opened from the box, it goes back instead of opening another box offer
     * screen. Otherwise it opens the offer with origin "history" under request code 2.
     */
    private fun redirectToBoxOffer() {
        if (isFromBox) {
            onBackPressed()
        } else {
            val intent = Intent(this, BoxMainOfferActivity::class.java)
            intent.putExtra("packageOpenedFrom", "history")
            startActivityForResult(intent, 2)
        }
    }

    /**
     * Runs after a successful code generation. Request code 1 makes onActivityResult redraw the
     * deals tab when the codes screen returns.
     */
    private fun openDealsForYouCodes() {
        val myCodesIntent = Intent(this, DealsForYouCodesActivity::class.java)
        myCodesIntent.putExtra("VIEW_ONE_CODE_MODE_TAG", true)
        startActivityForResult(myCodesIntent, 1)
        // The loader shown by the dialog's confirm button is hidden here, once the codes screen
        // has been started.
        AnalyticsTracker.logCustomEvent("dfy_generate_code", null, Pair("origin", "coupons_history"))
        setLoadingVisible(false)
    }

    /**
     * Passes the current calculator total to the calculator screen as "TotalAmount".
     */
    private fun openDealsCalculator() {
        val redemptionsIntent = Intent(this, DealsForYouCalculatorActivity::class.java)
        redemptionsIntent.putExtra("TotalAmount", DialogUtils.getCalculatorValue())
        startActivity(redemptionsIntent)
    }

    /**
     * Stores the caller's "origin" and logs it. A missing origin is logged as an empty string.
     */
    private fun trackScreenOpened() {
        origin = intent.getStringExtra("origin")
        AnalyticsTracker.logCustomEvent(
            "coupon_history_opened", null, Pair("origin", origin ?: "")
        )
    }

    /**
     * Starts on the box tab when the view model says the screen came from the box offer, and on
     * the deals tab otherwise.
     */
    private fun showInitialState(isFromBoxOffer: Boolean) {
        if (isFromBoxOffer) {
            showBoxHistory(boxCoupons)
        } else {
            showDealsForYouHistory()
        }
    }

    /**
     * Tabs and the close button only notify the view model. The actual redraw happens when the
     * matching state comes back through kmmCouponsHistoryUpdates.
     */
    private fun setupTabListeners() {
        binding?.tabs?.dealsTab?.setOnClickListener {
            viewModel.onDealsTabClicked()
        }

        binding?.tabs?.boxTab?.setOnClickListener {
            viewModel.onBoxTabClicked()
        }

        binding?.tabs?.contestsTab?.setOnClickListener {
            viewModel.onContestsTabClicked()
        }

        binding?.closeButton?.setOnClickListener {
            viewModel.onCloseClicked()
        }
    }

    /**
     * Box empty state: hides the content and shows the empty image, description and a button that
     * leads to the box offer through the view model.
     */
    private fun showBoxEmptyState() {
        binding?.contentSection?.visibility = View.GONE
        binding?.emptyImage?.visibility = View.VISIBLE
        binding?.emptyContainer?.visibility = View.VISIBLE
        binding?.extraSection?.visibility = View.GONE
        binding?.emptyButton?.visibility = View.VISIBLE
        binding?.emptyDescription?.text = resources.getString(R.string.box_history_empty_description)
        binding?.emptyButton?.text = resources.getString(R.string.box_history_main_button_text)
        binding?.emptyButton?.setOnClickListener {
            viewModel.onSeeBoxOfferClicked()
        }
    }

    /**
     * Marks the box tab as selected with INVISIBLE on the other indicators, so the tab row keeps
     * its layout. It then draws the list, or the empty state when there are no coupons.
     */
    private fun showBoxHistory(couponList: ArrayList<CouponModel>) {
        binding?.tabs?.dealsIndicator?.visibility = View.INVISIBLE
        binding?.tabs?.boxIndicator?.visibility = View.VISIBLE
        binding?.tabs?.contestsIndicator?.visibility = View.INVISIBLE
        if (couponList.isEmpty()) {
            showBoxEmptyState()
        } else {
            binding?.headerSection?.visibility = View.VISIBLE
            binding?.subtitleText?.text = resources.getString(R.string.box_history_subtitle)
            binding?.descriptionText?.text = resources.getString(R.string.box_history_description)
            binding?.mainButton?.text = resources.getString(R.string.box_history_main_button_text)
            showBoxCoupons(couponList)
        }
        // Set in both branches, so the main button always routes to the box offer through the view
        // model.
        binding?.mainButton?.setOnClickListener {
            viewModel.onSeeBoxOfferClicked()
        }
    }

    /**
     * Contests empty state has no action, so the empty button is hidden.
     */
    private fun showContestsEmptyState() {
        binding?.contentSection?.visibility = View.GONE
        binding?.emptyImage?.visibility = View.VISIBLE
        binding?.emptyContainer?.visibility = View.VISIBLE
        binding?.extraSection?.visibility = View.GONE
        binding?.emptyDescription?.text =
            resources.getString(R.string.coupons_history_empty_state_contests_description)
        binding?.emptyButton?.visibility = View.GONE
    }

    /**
     * Rebuilds the contest list from the model lookups on every visit to the tab, so nothing is
     * cached between tab switches.
     */
    private fun showContestsHistory() {
        binding?.tabs?.dealsIndicator?.visibility = View.INVISIBLE
        binding?.tabs?.boxIndicator?.visibility = View.INVISIBLE
        binding?.tabs?.contestsIndicator?.visibility = View.VISIBLE
        val finalList = buildContestsHistoryItems()
        if (finalList.isEmpty()) {
            showContestsEmptyState()
        } else {
            binding?.subtitleText?.text =
                resources.getString(R.string.coupons_history_contests_subtitle)
            binding?.headerSection?.visibility = View.GONE
            showContestWinnings(finalList)
        }
    }

    /**
     * Deals empty state. A nonzero calculator total shows the extra section with that total, for
     * example 12.5 shown as "12,50" with the Italian locale. A total of exactly 0.0 shows the
     * plain empty container with a get-code button.
     */
    private fun showDealsEmptyState() {
        binding?.contentSection?.visibility = View.GONE
        binding?.emptyImage?.visibility = View.VISIBLE
        // The same calculator total also decides the winnings banner in showDealsForYouHistory, so
        // both tab layouts agree on when redemptions are shown.
        val totalAmount: Double = DialogUtils.getCalculatorValue();
        if (totalAmount != 0.0) {
            binding?.emptyContainer?.visibility = View.GONE
            binding?.extraSection?.visibility = View.VISIBLE
            binding?.extraButton?.text =
                resources.getString(R.string.coupons_history_deals_extra_button_text)
            binding?.extraDescription?.text =
                resources.getString(R.string.coupons_history_deals_empty_state_description_extra)
            binding?.extraWinningsText?.text =
                resources.getString(
                    R.string.coupons_history_dfu_winnings_text,
                        String.format(Locale.ITALIAN, "%.2f", totalAmount)
                )
            // Tapping the extra section asks the view model for the redemptions state, which opens
            // the calculator.
            binding?.extraContainer?.setOnClickListener {
                viewModel.onSeeRedemptionsClicked()
            }
        } else {
            binding?.emptyContainer?.visibility = View.VISIBLE
            binding?.emptyButton?.visibility = View.VISIBLE
            binding?.extraSection?.visibility = View.GONE
            binding?.emptyDescription?.text =
                resources.getString(R.string.coupons_history_empty_state_deals_description)
            binding?.emptyButton?.text =
                resources.getString(R.string.coupons_history_deals_button_text)
        }
        // Both buttons are wired whichever branch ran. Either one asks the view model for the
        // new-code dialog.
        binding?.emptyButton?.setOnClickListener {
            viewModel.onGetNewCodeClicked()
        }
        binding?.extraButton?.setOnClickListener {
            viewModel.onGetNewCodeClicked()
        }
    }

    /**
     * Draws the deals tab from the eligible codes, read again on every call. onActivityResult
     * calls this too, so a newly generated code appears after returning from the codes screen.
     */
    private fun showDealsForYouHistory() {
        binding?.tabs?.dealsIndicator?.visibility = View.VISIBLE
        binding?.tabs?.boxIndicator?.visibility = View.INVISIBLE
        binding?.tabs?.contestsIndicator?.visibility = View.INVISIBLE
        val codes = DealsForYouCodeDetailsModel.getAllEligibleModelsDetached()
        // A null result and an empty list are both treated as "no codes".
        if (codes == null || codes.isEmpty()) {
            showDealsEmptyState()
        } else {
            binding?.headerSection?.visibility = View.VISIBLE
            binding?.subtitleText?.text = resources.getString(R.string.coupons_history_deals_subtitle)
            binding?.descriptionText?.text =
                resources.getString(R.string.coupons_history_deals_empty_state_description_extra)
            binding?.mainButton?.text =
                resources.getString(R.string.coupons_history_deals_extra_button_text)
            // With codes present, a nonzero calculator total adds a tappable winnings banner above
            // the list. A zero total hides it.
            val totalAmount: Double = DialogUtils.getCalculatorValue();
            if (totalAmount != 0.0) {
                binding?.dfyWinningsContainer?.visibility = View.VISIBLE
                binding?.dfyWinningsText?.text =
                    resources.getString(
                        R.string.coupons_history_dfu_winnings_text,
                        String.format(Locale.ITALIAN, "%.2f", totalAmount)
                    )
                binding?.dfyWinningsContainer?.setOnClickListener {
                    viewModel.onSeeRedemptionsClicked()
                }
            } else {
                binding?.dfyWinningsContainer?.visibility = View.GONE
            }
            showDealsForYouCodes(codes)
            binding?.mainButton?.setOnClickListener {
                viewModel.onGetNewCodeClicked()
            }
        }
    }

    /**
     * A message equal to the localized sum-error string gets its own title and message. Any other
     * message is shown as-is under the generic error title. The comparison goes through
     * StringUtils.areEqual, so a null message is still passed to it.
     */
    private fun showErrorDialog(message: String?) {
        val generateCodeSumErrorMessage = getString(R.string.d4u_generate_code_error_sum)
        if (StringUtils.areEqual(message, generateCodeSumErrorMessage)) {
            DialogUtils.showCustomDialog(
                WeakReference(this),
                R.layout.item_custom_error_dialog,
                -1,
                getString(R.string.d4u_generate_code_error_title),
                getString(R.string.d4u_generate_code_error_message),
                "OK",
                null
            )
        } else {
            DialogUtils.showCustomDialog(
                WeakReference(this),
                R.layout.item_custom_error_dialog,
                -1,
                getString(R.string.sth_gone_wrong_title),
                message,
                getString(R.string.ok),
                null
            )
        }
    }

    /**
     * Opens the coupon screen with the code passed as "foodCoupon".
     */
    override fun openCouponCode(code: String) {
        startActivity(Intent(this, BoxCouponActivity::class.java).putExtra("foodCoupon", code))
    }

    /**
     * Does nothing when the experience has no package id or StoreDataManager finds no package for
     * it. Otherwise it lets ContextualDialogs decide where the found package leads.
     */
    override fun openPackageDetails(event: ExperiencesModel) {
        val packageId = event.packageId
        if (!packageId.isNullOrEmpty()) {
            val storePackage = StoreDataManager.findByIdAnyType(packageId)
            if (storePackage != null) {
                val config = PackageRedirectionHelperProps(
                    false,
                    false,
                    false,
                    false,
                    storePackage.contextualPackage,
                    null,
                    null,
                    origin = "experiencesHistory"
                )
                val pkgId = storePackage.packageId
                // A null package id on the stored package is passed on as an empty string.
                ContextualDialogs.determineRedirection(this, config,pkgId ?: "")
            }
        }
    }

    /**
     * Single entry point for view model states. Each state maps to exactly one screen action, and
     * the when covers the states listed here.
     */
    override fun kmmCouponsHistoryUpdates(state: KmmCouponsHistoryStates) {
        when (state) {
            is KmmCouponsHistoryStates.InitialState -> showInitialState(state.isFromBoxOffer)
            is KmmCouponsHistoryStates.BoxHistoryState -> showBoxHistory(state.boxCouponsList)
            is KmmCouponsHistoryStates.DealsForYouCodesState -> showDealsForYouHistory()
            is KmmCouponsHistoryStates.ContestsHistoryState -> showContestsHistory()
            is KmmCouponsHistoryStates.RedirectToBoxOfferState -> redirectToBoxOffer()
            is KmmCouponsHistoryStates.RedirectToRedemptionsState ->  openDealsCalculator()
            is KmmCouponsHistoryStates.LoadingState -> setLoadingVisible(state.showLoader)
            is KmmCouponsHistoryStates.GetNewDealsCodeState -> showGetNewCodeDialog()
            is KmmCouponsHistoryStates.CloseState -> onBackPressed()
        }
    }

    override fun openExperienceCoupon(event: ExperiencesModel, code: String?) {
        // A third-party coupon opens its details screen; a contest opens the experience, which
        // reads the contest id from the event bus.
        val intent = if (ExperienceTypeEnum.THIRDPARTYCOUPONS.Compare(event.type))
            Intent(this, ThirdPartyCouponsDetailsActivity::class.java).putExtra("isFromHistory", true)
        else Intent(this, ExperienceDetailsActivity::class.java)
            .also { EventBus.getDefault().postSticky(event.contestId.toString()) }
        // Both target screens get the same extras. The campaign id and the code are added only
        // when non-null, and contest and experience ids are sent as strings.
        intent.putExtra("origin", CouponsMetricsOriginValuesEnum.HISTORY.value)
        event.couponCampaignId?.let {
            intent.putExtra("couponCampaignId", it)
        }
        intent.putExtra("contestId", event.contestId.toString())
        intent.putExtra("experienceId", event.id.toString())
        code?.let { intent.putExtra("codeFromHistory", it) }
        startActivity(intent)
    }

    /**
     * Only request code 1, the codes screen, triggers a redraw, and it does so whatever the result
     * code is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) showDealsForYouHistory()
    }

    /**
     * The order matters. The binding is set before any state can be drawn, and box coupons are
     * parsed before the view model receives the list. The view model is initialised before the tab
     * listeners that call into it are attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CouponsHistoryBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        isFromCoupon = intent.getBooleanExtra("isFromCoupon", false)
        isFromBox = intent.getBooleanExtra("isFromBox", false)
        // Box coupon data is read only when the screen came from the box. Otherwise boxCoupons
        // stays empty.
        if (isFromBox) {
            loadBoxCouponsFromIntent()
        }
        viewModel = KmmCouponsHistoryViewModel(
            WeakReference(this), isFromBox, isFromCoupon, boxCoupons
        )
        viewModel.init()
        trackScreenOpened()
        setupTabListeners()
    }

    internal class WonDateComparator : Comparator<ExperienceWinningsViewModel> {
        // Orders by won date, newest first
        override fun compare(
            model1: ExperienceWinningsViewModel, model2: ExperienceWinningsViewModel
        ): Int {
            // The arguments are deliberately crossed: model2 is parsed into firstDate and
            // model1 into secondDate. This reverses the natural order, so the list comes out
            // descending. Both values are the won dates parsed as "dd/MM/yyyy, HH:mm:ss"; a date
            // that does not parse is null and sorts last.
            val firstDate = DateUtils.parseDate(model2.wonDate, "dd/MM/yyyy, HH:mm:ss")
            val secondDate = DateUtils.parseDate(model1.wonDate, "dd/MM/yyyy, HH:mm:ss")
            return compareValues(firstDate, secondDate)
        }
    }

    companion object
}
