/*
 * Shows the roaming store packages from StorePackagesViewModel. onCreate inflates the view
 * binding, sets the toolbar title, then calls observeViewModel, which starts a product load and
 * routes the loading, empty-state and package streams to the progress indicator, the empty-state
 * panel and the RecyclerView adapter. Picking an offer passes its id and contextual flag to
 * ContextualDialogs, and any activity result afterwards reloads the products.
 */
package gr.dorvovik.whatsup.roaming.ui

import adapter.RoamingListAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityRoamingListBinding
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.activities.DebugActivity
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel
import app.store.OfferListener
import app.albenor.ContextualDialogs
import app.albenor.PackageRedirectionHelperProps
import app.store2.StorePackagesViewModel

class RoamingListActivity : DebugActivity(), OfferListener {

    private val viewModel: StorePackagesViewModel by viewModels()
    /**
     * Set in onCreate; every use goes through safe calls, so a view update that arrives before
     * inflation does nothing instead of throwing.
     */
    private var binding: ActivityRoamingListBinding? = null
    private var adapter: RoamingListAdapter? = null

    /**
     * The first list builds the adapter and attaches it with a vertical LinearLayoutManager; later
     * lists go to setPackages on that same adapter, so the RecyclerView is not rebuilt for each
     * update.
     */
    private fun showPackages(packages: ArrayList<StorePackageModel>) {
        if (adapter == null) {
            adapter = RoamingListAdapter(this, packages, this)
            val manager = LinearLayoutManager(this)
            binding?.packagesList?.layoutManager = manager
            binding?.packagesList?.adapter = adapter
        } else {
            adapter?.setPackages(packages)
        }
    }

    override fun showProgress(show: Boolean) {
        setProgressVisible(show)
    }

    private fun observeViewModel() {
        viewModel.loadProducts()
        viewModel.loading.observe(this) { show ->
            showProgress(show)
        }

        viewModel.emptyState.observe(this) { show ->
            showEmptyState(show)
        }

        viewModel.packages.observe(this) { packages ->
            showPackages(packages)
        }
    }

    /**
     * true hides the list and fills the empty-state panel with its background, search icon and
     * roaming title and message; false only swaps visibility back and leaves those values in
     * place.
     */
    private fun showEmptyState(show: Boolean) {
        if (show) {
            binding?.packagesList?.visibility = View.GONE
            binding?.emptyState?.container?.setBackgroundColor(resources.getColor(R.color.realBlack))
            binding?.emptyState?.searchIcon?.setImageDrawable(
                AppCompatResources.getDrawable(
                    this,
                    R.drawable.search_icon
                )
            )
            binding?.emptyState?.sectionTitle?.text = getString(R.string.roaming_list_empty_title)
            binding?.emptyState?.sectionMessage?.text =
                getString(R.string.roaming_list_empty_message)
            binding?.emptyState?.rootView?.visibility = View.VISIBLE
        } else {
            binding?.emptyState?.rootView?.visibility = View.GONE
            binding?.packagesList?.visibility = View.VISIBLE
        }
    }

    override fun onOfferSelected(offer: StorePackageModel?) {
        // A null offer is passed on as not contextual with an empty package id; the result code is
        // fixed at 1 and the origin tag at roaming.
        ContextualDialogs.determineRedirection(
            this,
            PackageRedirectionHelperProps(
                isContextual = offer?.contextualPackage ?: false,
                resultCode = 1,
                origin = "roaming"
            ),
            offer?.packageId ?: ""
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Reloads after every returning result, whatever the request or result code.
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.loadProducts()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before observeViewModel runs, since the observers write into
        // its views.
        binding = ActivityRoamingListBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        setupToolbar(
            false,
            getString(R.string.roaming_list_title), null
        )
        observeViewModel()
    }

    companion object
}
