/*
 * Shows the bucket list held by a view model shared with the host activity, plus an info section
 * that expands and collapses. onAttach keeps the HomeActivity, and onCreate passes the
 * subscriber's account info to the view model. onCreateView then inflates the binding, observes
 * the bucket LiveData and wires the listeners. Each list the LiveData emits goes through
 * submitBuckets to showBuckets, which builds the adapter on the first list and updates it on later
 * ones. Clicking the header toggles the section and its arrows, and onRefresh pops this screen and
 * resets the home fragment.
 */
package gr.dorvovik.whatsup.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.VaultFragmentBinding
import app.buckets.BucketViewModel
import app.config.AppConfigStore
import app.listeners.RefreshListener
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.activities.HomeActivity
import gr.dorvovik.whatsup.adapters.VaultBucketAdapter
import gr.dorvovik.whatsup.models.BucketModel
import com.andexert.expandablelayout.library.ExpandableLayout

class BucketListFragment : ToolbarFragment(), RefreshListener {

    /**
     * Scoped to the host activity, so every fragment of that activity gets the same instance, and
     * it survives this fragment being recreated.
     */
    private val viewModel: BucketViewModel by activityViewModels()
    /**
     * Set in onAttach and cleared in onDetach; outside that window every call made through it is a
     * no-op.
     */
    private var activity: HomeActivity? = null
    /**
     * Stays null until the first list arrives; after that the same adapter is reused.
     */
    private var adapter: VaultBucketAdapter? = null

    private var binding: VaultFragmentBinding? = null

    //------------------------------------------------------------------------------------------------------------------

    companion object {

        /**
         * The LiveData observer routes every emitted list through here.
         */
        private fun submitBuckets(fragment: BucketListFragment, buckets: ArrayList<BucketModel>) {
            fragment.showBuckets(buckets)
        }

        //--------------------------------------------------------------------------------------------------------------

        private fun onBackClick(fragment: BucketListFragment, view: View) {
            // Closes the screen through the activity's back handling; does nothing once the
            // fragment is detached.
            fragment.activity?.onBackPressed()
        }

        //--------------------------------------------------------------------------------------------------------------

        private fun onHeaderClick(
            layout: ExpandableLayout,
            expandContactArrow: ImageView,
            collapseContactArrow: ImageView,
            fragment: BucketListFragment,
            view: View?

        ) {
            // Comparing with true counts a null result from the library as collapsed.
            val isExpanded: Boolean = (layout.isOpened() == true)
            // Open section: hide it and show the expand arrow, so exactly one arrow is visible in
            // each state.
            if (isExpanded) {
                layout.hide()
                expandContactArrow.visibility = View.VISIBLE
                collapseContactArrow.visibility = View.GONE

            } else {
                layout.show()
                expandContactArrow.visibility = View.GONE
                collapseContactArrow.visibility = View.VISIBLE

                // Posted 300 ms later, so the expandable layout's bottom is read when the callback
                // runs, after show() has started, not at the moment of the click.
                Handler(Looper.getMainLooper()).postDelayed({

                    scrollToBottom(fragment)

                }, 300)
            }
        }

        //--------------------------------------------------------------------------------------------------------------

        private fun scrollToBottom(fragment: BucketListFragment) {

            // With no binding the scroll view is null and nothing scrolls; a null bottom falls
            // back to 0, which scrolls to the top.
            val scrollView = fragment.binding?.vaultNestedScroll
            val bottom: Int? = fragment.binding?.vaultInfoExpandableLayout?.bottom
            scrollView?.smoothScrollTo(0, bottom ?: 0)
        }

        //--------------------------------------------------------------------------------------------------------------
    }

    //------------------------------------------------------------------------------------------------------------------

    private fun showBuckets(buckets: ArrayList<BucketModel>) {

        // The adapter is built on the first emission, because it needs that list and the attached
        // activity.
        if (this.adapter == null) {

            // If the activity is null here, the adapter stays null and the next emission tries to
            // build it again.
            this.adapter = this.activity?.let { VaultBucketAdapter(it, buckets, this) }

            val mLayoutManager = LinearLayoutManager(context)

            this.binding?.vaultBucketList?.layoutManager = mLayoutManager
            this.binding?.vaultBucketList?.adapter = this.adapter

        } else {

            // Later emissions hand the new list to the existing adapter, and the layout manager is
            // left alone.
            this.adapter?.setBuckets(buckets)
        }
    }

    //------------------------------------------------------------------------------------------------------------------

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a HomeActivity; any other host makes this cast throw.
        this.activity = context as HomeActivity
    }

    //------------------------------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs once per fragment creation and reads the account info from the config store
        // singleton.
        this.viewModel.setAccountInfo(AppConfigStore.getInstance().getSubscriberAccountInfo())
    }

    //------------------------------------------------------------------------------------------------------------------

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        this.binding = VaultFragmentBinding.inflate(inflater, container, false)
        val layout: View? = this.binding?.root

        // Bound to the view lifecycle, so the observer goes away with the view, and a recreated
        // view gets the latest list again.
        viewModel.bucketsLiveData.observe(viewLifecycleOwner) { buckets ->
            submitBuckets(this, buckets)
        }

        setupListeners()

        return layout
    }

    //------------------------------------------------------------------------------------------------------------------

    private fun setupListeners() {

        this.binding?.modalCloseButton?.setOnClickListener { view -> onBackClick(this, view) }

        val expandableLayout = this.binding?.vaultInfoExpandableLayout
        val header = expandableLayout?.headerLayout
        // The header must contain both arrow views; if one is missing, this non-null cast throws
        // while the view is being built.
        val expandContactArrow = header?.findViewById<View>(R.id.expand_contact_arrow) as ImageView
        val collapseContactArrow = header?.findViewById<View>(R.id.collapse_contact_arrow) as ImageView

        header?.setOnClickListener { view ->

            if (expandableLayout != null) {
                onHeaderClick(expandableLayout, expandContactArrow, collapseContactArrow, this, view)
            }
        }
    }

    //------------------------------------------------------------------------------------------------------------------

    override fun onDetach() {
        super.onDetach()
        this.activity = null
    }

    //------------------------------------------------------------------------------------------------------------------

    override fun onRefresh() {

        // Pops this fragment first and then asks the activity to rebuild its home fragment.
        this.activity?.onBackPressed()
        this.activity?.resetHomeFragment()
    }

    //------------------------------------------------------------------------------------------------------------------
}
