/*
 * Shows a recharge screen with the user's balance and two package lists, top-up and balance
 * extension, each filtered, sorted by position and shown in a BannerAdapter. onCreate inflates the
 * binding, wires the close control, shows the balance and then loads both lists. The activity is
 * the adapters' PackageListener, so a tapped package comes back to onPackageSelected, which passes
 * it on for redirection. Each adapter is built on its first refresh and only notified after that.
 */
package gr.dorvovik.whatsup.activities

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RechargeBinding
import app.config.AppConfigStore
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.adapters.BannerAdapter
import gr.dorvovik.whatsup.models.enums.StorePackageModelTypeEnum
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel
import app.listeners.PackageListener
import app.albenor.ContextualDialogs
import app.albenor.PackageRedirectionHelperProps
import app.chat.util.StoreDataManager
import app.util3.ConfigEventLogger
import app.util3.PackageFilter

class RechargeActivity : DebugActivity(), PackageListener {

    private var binding: RechargeBinding? = null

    private var topUpAdapter: BannerAdapter? = null

    private var balanceExtensionAdapter: BannerAdapter? = null

    /**
     * Stays null when the main store config reports no top-up packages, and then the top-up list
     * is never set up.
     */
    private var topUpPackages: ArrayList<StorePackageModel>? = null

    private var balanceExtensionPackages: ArrayList<StorePackageModel>? = null

    private var isFromEvdaRen: Boolean = false

    private fun refreshBalanceExtensions() {
        // A null list counts as empty here, so the title is hidden in both cases.
        val hasPackages = balanceExtensionPackages?.isNotEmpty() == true

        if (hasPackages.not()) {
            binding?.balanceExtendTitle?.isVisible = false
        } else {
            binding?.balanceExtendTitle?.isVisible = true
            binding?.balanceExtendTitle?.text = resources.getString(R.string.extension_time)
        }

        // The first call builds the adapter and layout manager. Later calls only call
        // notifyDataSetChanged on the adapter that already exists.
        if (balanceExtensionAdapter == null) {
            balanceExtensionAdapter = BannerAdapter(balanceExtensionPackages, this)
            binding?.balanceExtendList?.layoutManager = LinearLayoutManager(this)
            binding?.balanceExtendList?.adapter = balanceExtensionAdapter
        } else {
            balanceExtensionAdapter?.notifyDataSetChanged()
        }
    }

    private fun refreshTopUpPackages() {
        binding?.renewTitle?.text = resources.getString(R.string.renew_time)

        if (topUpAdapter == null) {
            topUpAdapter = BannerAdapter(topUpPackages, this)
            binding?.renewPackagesList?.layoutManager = LinearLayoutManager(this)
            binding?.renewPackagesList?.adapter = topUpAdapter
        } else {
            topUpAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Each section is fetched only when the main store config lists packages of that kind. Its
     * refresh runs only when the field is non-null, so a section that was never loaded gets no
     * adapter.
     */
    private fun loadPackages() {

        /**
         * Load top up packages
         */
        val hasTopUpPackages = AppConfigStore.getInstance().getMainStore()?.topUpPackages?.isNotEmpty() == true

        if (hasTopUpPackages) {
            topUpPackages = PackageFilter.removeUnavailable(
                StoreDataManager.getPackagesByType(StorePackageModelTypeEnum.TOPUP.type),
            )

            topUpPackages?.let {
                // Sorts in place by ascending position, so positions 3, 1, 2 become 1, 2, 3. Lists
                // of size 0 or 1 are skipped.
                if (it.size > 1) {
                    it.sortWith(compareBy { storePackage -> storePackage.position })
                }
            }
        }

        if (topUpPackages != null) {
            refreshTopUpPackages()
        }

        /**
         * Load balance extension packages
         */
        val hasExtensionPackages = AppConfigStore.getInstance().getMainStore()?.balanceExtensionPackages?.isNotEmpty() == true

        if (hasExtensionPackages) {
            balanceExtensionPackages = PackageFilter.removeUnavailable(
                StoreDataManager.getPackagesByType(StorePackageModelTypeEnum.BALANCEEXTENSION.type),
            )

            balanceExtensionPackages?.let {
                if (it.size > 1) {
                    it.sortWith(compareBy { storePackage -> storePackage.position })
                }
            }
        }

        if (balanceExtensionPackages != null) {
            refreshBalanceExtensions()
        }
    }

    private fun showBalance() {
        // A balance of 12.5 shows as "12.5€". A missing userInfo or balance leaves the text empty.
        binding?.moneyView?.text =
            AppConfigStore.getInstance().userInfo?.balance?.let {
                "$it" + "" + "\u20ac"
            } ?: ""
    }

    private fun closeOnClick(
        activity: RechargeActivity,
        it: View
    ) {
        activity.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = RechargeBinding.inflate(layoutInflater)

        setContentView(binding?.root)

        // Defaults to false when the intent has no such extra. It is passed into the redirection
        // props on every package tap.
        isFromEvdaRen = intent.getBooleanExtra("isFromEvdaRen", false)

        binding?.closeButtonWrapper?.setOnClickListener {
            closeOnClick(this, it)
        }

        showBalance()

        loadPackages()
    }

    override fun onPackageSelected(item: StorePackageModel?) {
        // A null item does nothing. A null packageId is passed on as an empty string.
        item?.let { storePackageModel ->
            ContextualDialogs.determineRedirection(
                this,
                PackageRedirectionHelperProps(
                    isFromEvdaRen = isFromEvdaRen,
                    isContextual = storePackageModel.contextualPackage,
                    origin = "rechargeOptions"
                ),
                storePackageModel.packageId ?: ""
            )

            storePackageModel.activationMethod?.let {
                // Logs the event only when at least one of custom, webservice or multiButton is
                // set on the activation method.
                if (it.custom != null || it.webservice != null || it.multiButton != null)
                    ConfigEventLogger.logEvent("top_up_method_selected")
            }
        }
    }
}
