package gr.dorvovik.whatsup.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.HomeBinding
import app.buckets.BucketViewModel
import app.chat.util.UserInfoStore
import app.config.AppConfigStore
import app.listeners.RefreshListener
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.Services.ApiServiceCalls
import gr.dorvovik.whatsup.Services.ServiceCallback
import gr.dorvovik.whatsup.activities.AskMobileNumberActivity
import gr.dorvovik.whatsup.activities.HomeActivity
import gr.dorvovik.whatsup.activities.RechargeActivity
import gr.dorvovik.whatsup.adapters.VaultBucketAdapter
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel
import gr.dorvovik.whatsup.services.domainmodels.GetSubscriberAccountInfoInXmlResponse
import kotlinx.coroutines.launch

/**
 * The home tab of HomeActivity (page 1 of its pager): the subscriber's number and balance, the
 * account's bundles as the vault counts them, and the top-up panel. The account is read again from
 * the server on a pull, on HomeActivity's reload and a moment after a top-up. In tour mode (no
 * user) the warning header offers to connect through the mobile network, and a failed connect
 * goes on to number entry.
 */
class HomeMainFragment : ToolbarFragment(), RefreshListener {
    private val viewModel: BucketViewModel by activityViewModels()
    private var binding: HomeBinding? = null
    private var bundlesAdapter: VaultBucketAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.home, container, false)
        binding = HomeBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.homeRefresh.setOnRefreshListener { refreshAccountInfo() }
        bundlesAdapter = VaultBucketAdapter(requireContext(), null, this)
        binding.mainBundlesRecycler.layoutManager = LinearLayoutManager(context)
        binding.mainBundlesRecycler.adapter = bundlesAdapter
        viewModel.bucketsLiveData.observe(viewLifecycleOwner) { bundlesAdapter?.setBuckets(it) }

        binding.topUser.userMainInfo.rechargeButton.setOnClickListener { openRecharge() }
        binding.topUser.userMainInfo.balanceText.setOnClickListener { (activity as? HomeActivity)?.addVaultFragment() }
        binding.boltOnBubbleClickPlaceholder.setOnTouchListener(PrimaryActionUpTouchListener(this))
        binding.mmBubbleClickPlaceholder.setOnTouchListener(SecondaryActionUpTouchListener(this))
        if (isTourMode()) {
            binding.warningMessageHeader.visibility = View.VISIBLE
            binding.warningMessageHeader.text = getString(R.string.connect_option)
            binding.warningMessageHeader.setOnTouchListener(ActionUpTouchListener(this))
        } else {
            binding.warningMessageHeader.setOnTouchListener(ActionUpTouchListenerSecond(this))
        }
        showAccountInfo(AppConfigStore.getInstance().subscriberAccountInfo)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        bundlesAdapter = null
    }

    private fun isTourMode(): Boolean = activity?.intent?.getBooleanExtra("isTourMode", false) ?: false

    fun getLifecycleActivity(): FragmentActivity? = activity

    private fun showAccountInfo(accountInfo: GetSubscriberAccountInfoInXmlResponse?) {
        viewModel.setAccountInfo(accountInfo)
        val header = binding?.topUser?.userMainInfo ?: return
        header.balanceText.text = accountInfo?.balance?.let { getString(R.string.renew_card_activity_balance, it) } ?: ""
    }

    /** HomeActivity's reload and the vault's recharge row. */
    override fun onRefresh() {
        refreshAccountInfo()
    }

    fun refreshAccountInfo() {
        setLoading(true)
        ApiServiceCalls.getSubscriberAccountInfoInXml(object : ServiceCallback<GetSubscriberAccountInfoInXmlResponse>(activity) {
            override fun onSuccess(response: GetSubscriberAccountInfoInXmlResponse) {
                setLoading(false)
                UserInfoStore.saveAccountInfo(response)
                showAccountInfo(response)
            }

            override fun onError(error: ErrorMessageAndTitleModel) {
                setLoading(false)
            }
        })
    }

    /** The recurring top-up and the balance both come with the account. */
    fun refreshRecurringPayment() {
        refreshAccountInfo()
    }

    /** After a top-up: the panel shows, and the account is read again once the server has it. */
    fun showTopUpPanel() {
        binding?.topUp?.root?.visibility = View.VISIBLE
        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch { DelayedRefreshCoroutine(this@HomeMainFragment).run() }
    }

    fun setLoading(loading: Boolean) {
        setProgressVisible(loading)
        if (!loading) binding?.homeRefresh?.isRefreshing = false
    }

    /** Tour mode's connect: a login through the mobile network, as the splash tries it. */
    fun onConnectRequested() {
        setProgressVisible(true)
        ApiServiceCalls.generateTokenOrKeyWithMTSMS(AuthResponseCallback(this, activity))
    }

    fun onRefreshRequested2() {
        refreshAccountInfo()
    }

    /** A connect that did not give a WhatsUp session goes on to number entry. */
    fun forwardF3(connected: Boolean) {
        if (connected) {
            refreshAccountInfo()
        } else {
            startActivity(Intent(activity, AskMobileNumberActivity::class.java))
        }
    }

    /** The connect went through without the phone's own number: the account is read as the session's. */
    fun onPhonePermissionDenied() {
        refreshAccountInfo()
    }

    fun onDialogConfirmed() {
        refreshAccountInfo()
    }

    fun hideBannerAnimated() {
        hideAnimated(binding?.bubbleBoltOnContainer)
    }

    fun hideScrollViewAnimated() {
        hideAnimated(binding?.bubbleMmContainer)
    }

    private fun hideAnimated(view: View?) {
        view?.animate()?.alpha(0f)?.withEndAction { view.visibility = View.GONE }?.start()
    }

    private fun openRecharge() {
        startActivity(Intent(activity, RechargeActivity::class.java))
    }
}
