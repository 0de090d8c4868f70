/*
 * Renders a seasonal gift-offer screen whose content is driven entirely by a shared view model,
 * which pushes XmasOffer22MainState values back through updateState. onCreate inflates the layout,
 * reads an optional sticky StorePackageModel for texts and then starts the view model. User input
 * from the week and gift adapters, the category buttons and the close button goes back to the view
 * model, which answers with new states. Those states switch between the active layout (week grid
 * and gift list) and the history layout (category tabs and history list), or show dialogs, a
 * loader, or open gift screens. Gift payloads reach those screens as sticky EventBus events, and
 * results from request codes 1 and 2 are reported back via viewModel.onGiftSuccess.
 */
package gr.dorvovik.whatsup.xmas22.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.activities.BaseViewModelActivity
import gr.dorvovik.whatsup.activities.DebugActivity
import gr.dorvovik.whatsup.activities.ExperienceDetailsActivity
import gr.dorvovik.whatsup.box.boxCoupon.ui.BoxCouponActivity
import gr.dorvovik.whatsup.models.BoxCouponPageInfoModel
import gr.dorvovik.whatsup.models.ExperiencesModel
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.ConfigurationXmasGiftModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.XmasGiftDetailsModel
import gr.valdato.kmmsharedmodule.logic.xmas.main.GiftTypeEnum
import gr.valdato.kmmsharedmodule.logic.xmas.main.IXmasOffer22MainViewModel
import gr.valdato.kmmsharedmodule.logic.xmas.main.XmasOffer22MainState
import gr.valdato.kmmsharedmodule.logic.xmas.main.XmasOffer22MainState.*
import gr.valdato.kmmsharedmodule.logic.xmas.main.XmasOffer22MainViewModel
import gr.valdato.kmmsharedmodule.logic.xmas.models.WeekListModel
import java.lang.ref.WeakReference
import java.util.Date
import app.util3.DialogFactory
import app.util3.ErrorUtils
import app.listeners.CloseCallback
import org.greenrobot.eventbus.EventBus
import databinding.XmasOffer22Binding
import adapters.GiftListAdapter
import adapters.WeekListAdapter

/**
 * Acts as the view for XmasOffer22MainViewModel and as click listener for both adapter types, so
 * every adapter callback lands here and is forwarded unchanged to the view model.
 */
class XmasOffer22Activity :
    BaseViewModelActivity<XmasOffer22MainViewModel>(),
    IXmasOffer22MainViewModel,
    WeekListAdapter.WeekClickListener,
    GiftListAdapter.GiftClickListener {

    //region Props
    override val viewModel: XmasOffer22MainViewModel =
        XmasOffer22MainViewModel(
            view = WeakReference(this)
        )

    /**
     * Null until onCreate inflates it; every access uses safe calls, so a state arriving earlier
     * only does nothing.
     */
    private var binding: XmasOffer22Binding? = null
    /**
     * Each adapter is created on the first non-null list and reused afterwards through
     * updateItems.
     */
    private var weekAdapter: WeekListAdapter? = null
    private var giftAdapter: GiftListAdapter? = null
    private var historyAdapter: GiftListAdapter? = null

    /**
     * May stay null when no sticky package was posted; every text read from it then falls back to
     * a string resource.
     */
    private var storePackage: StorePackageModel? = null
    //endregion Props

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = XmasOffer22Binding.inflate(layoutInflater)
        setContentView(binding?.root)
        // getStickyEvent only reads the last posted sticky event and does not remove it from the
        // bus.
        storePackage = EventBus.getDefault().getStickyEvent(StorePackageModel::class.java)

        setupToolbar(
            false,
            storePackage ?. title ?: resources.getString(R.string.xmas_offer_title),
            null
        )
        // Called after binding and storePackage are set, because the states it may produce read
        // both.
        viewModel.init()

        binding?.close?.closeButton?.setOnClickListener {
            onCloseClick(it)
        }
    }

    //endregion Lifecycle

    //region Listeners
    override fun onWeekClicked(position: Int) {
        viewModel.weekClicked(position)
    }

    override fun onGiftItemClicked(position: Int) {
        viewModel.giftItemClicked(position)
    }

    override fun updateState(state: XmasOffer22MainState) {
        when (state) {
            is XmasOfferActiveState -> {
                binding?.content?.root?.visibility = View.GONE
                binding?.active?.root?.visibility = View.VISIBLE
                binding?.active?.subtitle?.text = storePackage ?. longDescription
                    ?: resources.getString(R.string.xmas_offer_active_subtitle)
            }
            is XmasOfferHistoryState -> {
                binding?.content?.root?.visibility = View.VISIBLE
                binding?.active?.root?.visibility = View.GONE
                binding?.content?.subtitle?.text = storePackage ?. details
                    ?: resources.getString(R.string.xmas_offer_after_subtitle)

                // Before the user picks a category, the history view marks the TELCO tab as
                // selected.
                updateCategoryVisibility(
                    (GiftTypeEnum.TELCO.id)
                )
            }
            is UpdateHistoryGiftState -> {
                updateHistoryGifts(
                    state.giftList,
                    state.selectedCategory
                )
            }
            is UpdateGiftState -> {
                // A missing next-week date is passed on as 0L, the same value the history list
                // uses.
                showGifts(
                    state.giftList,
                    state.nextWeekStartingDate ?: 0L
                )
            }
            is WeekSelectionState -> {
                setupWeekList(state.weekList, state.nextWeekStartingDate ?: 0L)
                updateWeekIcon(state.weekList)
            }
            is ServiceErrorState -> {
                showServiceError(state.error)
            }
            is NotEligibleForXmasState -> {
                // A null message falls back here, and showNotEligibleMessage separately replaces
                // an empty one.
                showNotEligibleMessage(state.message ?: resources.getString(R.string.retry_again_message))
            }
            is XmasTelcoGiftClickedState -> {
                state.giftDetailsModel?.let {
                    openTelcoGift(it)
                }
            }
            is XmasContestGiftClickedState -> {
                // A null contest id is passed as -1L and so reaches the details screen as the
                // string "-1".
                openContest(state.contestId ?: -1L)
            }
            is XmasBoxGiftClickedState -> {
                state.giftDetailsModel?.let {
                    openBoxCoupon(it)
                }
            }
            is CloseState -> onBackPressed()
            is LoaderState -> {
                // A LoaderState with a null mustShow leaves the loader exactly as it was.
                val mustShow = state.mustShow

                if (mustShow != null)
                    setLoaderVisible(mustShow)
            }
        }
    }

    override fun onGiftSuccess() {
        viewModel.onGiftSuccess()
    }

    /**
     * Request code 1 comes from openTelcoGift and 2 from openContest; the box coupon screen is
     * started without a result, so it never reaches this branch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if ((requestCode == 1 || requestCode == 2)
            && resultCode == Activity.RESULT_OK) {
            viewModel.onGiftSuccess()
        }
    }

    //region Click Listeners
    private fun onCloseClick(view: View) {
        viewModel.closeClicked()
    }

    private fun onTelcoCategoryClick(view: View) {
        viewModel.historyCategoryClicked(GiftTypeEnum.TELCO.id)
    }

    private fun onContestCategoryClick(view: View) {
        viewModel.historyCategoryClicked(GiftTypeEnum.CONTEST.id)
    }

    private fun onBoxCategoryClick(view: View) {
        viewModel.historyCategoryClicked(GiftTypeEnum.BOX.id)
    }
    //endregion Click Listeners


    private fun updateHistoryGifts(
        giftList: ArrayList<ConfigurationXmasGiftModel> ?,
        selectedCategory: String
    ) {
        // Marks the selected tab first, then wires the buttons, then fills the list with the
        // history flag set.
        updateCategoryVisibility(selectedCategory)
        // Runs on every history update; setOnClickListener replaces the previous listener, so
        // clicks are never delivered twice.
        bindCategoryClickListeners()
        showGifts(giftList, isHistory = true)
    }
    //endregion Listeners

    private fun setupHistoryList(giftList: ArrayList<ConfigurationXmasGiftModel> ?) {
        if (giftList != null) {
            if (historyAdapter == null) {
                // The history adapter always gets 0L as next-week date, unlike the active gift
                // list.
                historyAdapter = GiftListAdapter(
                    this,
                    giftList,
                    0L,
                    this
                )

                LinearLayoutManager(this).also {
                    binding?.content?.historyList?.layoutManager = it
                }

                binding?.content?.historyList?.adapter = historyAdapter
            } else {
                // Later lists only swap the items; the layout manager and the adapter instance
                // stay the same.
                historyAdapter?.updateItems(giftList)
            }
        }
    }

    private fun setupWeekList(weekList: ArrayList<WeekListModel> ?, nextWeekStartingDate: Long) {
        if (weekList != null) {
            if (weekAdapter == null) {
                weekAdapter = WeekListAdapter(
                    this,
                    weekList,
                    nextWeekStartingDate,
                    this
                )

                // The span count equals the number of weeks at first creation, so all weeks share
                // one row; later updateItems calls keep that span count.
                GridLayoutManager(
                    this,
                    weekList.size,
                    RecyclerView.VERTICAL,
                    false
                ).also {
                    binding?.active?.weekList?.layoutManager = it
                }

                binding?.active?.weekList?.adapter = weekAdapter
            } else {
                weekAdapter?.updateItems(weekList)
            }
        }
    }

    private fun setupGiftList(giftList: ArrayList<ConfigurationXmasGiftModel> ?, nextWeekStartingDate: Long) {
        if (giftList != null) {
            if (giftAdapter == null) {
                giftAdapter = GiftListAdapter(
                    this,
                    giftList,
                    nextWeekStartingDate,
                    this
                )

                LinearLayoutManager(this).also {
                    binding?.active?.giftList?.layoutManager = it
                }

                binding?.active?.giftList?.adapter = giftAdapter
            } else {
                giftAdapter?.updateItems(giftList)
            }
        }
    }

    private fun updateWeekIcon(weekList: ArrayList<WeekListModel> ?) {
        // indexOfFirst gives -1 when no week is selected and the safe call gives null for a null
        // list; both fall into the else branch.
        val weekIndex = weekList ?.indexOfFirst {
            it.isSelected == true
        }

        // Example: if the third week is selected, weekIndex is 2 and the clock drawable is shown;
        // index 4 or more also shows the week-1 icon.
        val icon = when(weekIndex) {
            3 -> // week 4
                R.drawable.emailico
            2 -> // week 3
                R.drawable.clock
            1 -> // week 2
                R.drawable.interlocking_gifts_search
            else -> // week 1
                R.drawable.emailopen
        }

        binding?.active?.weekIcon?.setImageDrawable(
            resources.getDrawable(
                icon
            )
        )
    }

    /**
     * Defaults let the history path omit the date; the list is changed in place before it is
     * handed to an adapter.
     */
    private fun showGifts(giftList: ArrayList<ConfigurationXmasGiftModel> ?, nextWeekStartingDate: Long = 0L, isHistory: Boolean = false) {

        //region Check Contest Entries
        giftList?.forEach { gift ->
            if (gift.type == GiftTypeEnum.CONTEST.id && (gift.contestId ?: 0L) > 0L) {
                // Only CONTEST gifts with a positive contestId are checked; the id is looked up as
                // a string.
                val experienceModel = ExperiencesModel.getModelByContestId(gift.contestId?.toString())
                // If no experience matches the id, the gift keeps the isEligible and isUsed values
                // it came with.
                experienceModel?.let { contestExperiencesModel ->
                    gift.isEligible =
                        !contestExperiencesModel.isContestEntered && Date().time < contestExperiencesModel.contestExpiryDate * 1000
                    // isEligible needs both not entered and now before expiry; contestExpiryDate
                    // is multiplied by 1000 to compare against milliseconds, so 1,700,000,000
                    // becomes 1,700,000,000,000.
                    gift.isUsed = contestExperiencesModel.isContestEntered
                }
            }
        }
        //endregion Check Contest Entries


        if (isHistory)
            setupHistoryList(giftList)
        else
            setupGiftList(giftList, nextWeekStartingDate)
    }

    private fun showServiceError(error: KmmErrorWrapperModel ?) {
        // Title and message are both derived from the same api error message, which is null when
        // error or apiError is null.
        DialogFactory.showOkDialog(
            WeakReference<DebugActivity>(this),
            R.layout.item_custom_error_dialog,
            -1,
            ErrorUtils.getServiceErrorMessageAndTitle(error?.apiError?.message).title,
            ErrorUtils.getServiceErrorMessageAndTitle(error?.apiError?.message).message,
            null,
            object : CloseCallback {
                // Both confirming and cancelling the dialog close the screen.
                override fun okButtonPressed() {
                    finish()
                }

                override fun onCancel() {
                    finish()
                }

            }
        )
    }

    private fun showNotEligibleMessage(message: String) {
        var errorMessage = message
        // An empty message becomes the generic try-again-later text.
        if (errorMessage.isEmpty())
            errorMessage = resources.getString(
                R.string.try_again_later
            )

        DialogFactory.showOkDialog(
            WeakReference<DebugActivity>(this),
            R.layout.item_custom_error_dialog,
            -1,
            getString(R.string.sth_gone_wrong_title),
            errorMessage,
            null,
            object : CloseCallback {
                // As with the service error dialog, either way of dismissing it finishes the
                // activity.
                override fun okButtonPressed() {
                    finish()
                }

                override fun onCancel() {
                    finish()
                }
            }
        )
    }

    //region Navigation
    private fun openTelcoGift(giftDetails: ConfigurationXmasGiftModel) {
        val intent = Intent(this, XmasOfferPackageActivity::class.java)
        // The gift is posted as sticky before the start so the opened screen can read it from the
        // bus; request code 1 is matched in onActivityResult.
        EventBus.getDefault().postSticky(giftDetails)
        startActivityForResult(intent, 1)
    }

    private fun openContest(contestId: Long) {
        val intent = Intent(this, ExperienceDetailsActivity::class.java)
        // The contest id travels as a String sticky event, and the isFromXmas extra tells the
        // details screen it was opened from here; request code 2.
        EventBus.getDefault().postSticky(contestId.toString())
        intent.putExtra("isFromXmas", true)
        startActivityForResult(intent, 2)
    }

    private fun openBoxCoupon(giftDetails: XmasGiftDetailsModel) {
        // The gift details are wrapped in a BoxCouponPageInfoModel and started without a request
        // code, so no success is reported back from this screen.
        val openModel = BoxCouponPageInfoModel(giftDetails)
        val intent = Intent(this, BoxCouponActivity::class.java)
        EventBus.getDefault().postSticky(openModel)
        startActivity(intent)
    }
    //endregion Navigation

    /***
     * Updates selected category UI for Telco/Contest/Box Gifts
     */
    private fun updateCategoryVisibility(category: String) {
        // The local name shadows the binding field and points only at the category section.
        val binding = binding?.content?.category

        // A category matching none of the three ids leaves all indicators as they were.
        when (category) {
            GiftTypeEnum.TELCO.id -> {
                binding?.telcoIndicator?.visibility = View.VISIBLE
                binding?.contestIndicator?.visibility = View.INVISIBLE
                binding?.boxIndicator?.visibility = View.INVISIBLE
            }
            GiftTypeEnum.BOX.id -> {
                binding?.telcoIndicator?.visibility = View.INVISIBLE
                binding?.contestIndicator?.visibility = View.INVISIBLE
                binding?.boxIndicator?.visibility = View.VISIBLE
            }
            GiftTypeEnum.CONTEST.id -> {
                binding?.telcoIndicator?.visibility = View.INVISIBLE
                binding?.contestIndicator?.visibility = View.VISIBLE
                binding?.boxIndicator?.visibility = View.INVISIBLE
            }
        }
    }

    private fun bindCategoryClickListeners() {
        binding?.content?.category?.telcoButton?.setOnClickListener {
            onTelcoCategoryClick(it)
        }

        binding?.content?.category?.contestButton?.setOnClickListener {
            onContestCategoryClick(it)
        }

        binding?.content?.category?.boxButton?.setOnClickListener {
            onBoxCategoryClick(it)
        }
    }

    private fun setLoaderVisible(isVisible: Boolean) {
        val loader = binding?.loader?.root

        // GONE rather than INVISIBLE, so the hidden loader takes no layout space.
        loader?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    companion object
}
