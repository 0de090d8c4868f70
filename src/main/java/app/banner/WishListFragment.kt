/*
 * Lists the wish-list tracks, lets the user select some and remove them after a confirmation
 * dialog, and opens a tapped track through the host activity. Two activity-scoped view models are
 * observed for the view's lifetime. The track list drives updateList, the empty signal sends the
 * user back, and the loading flag toggles a progress view. Edit and done switch the adapter's
 * selection mode and swap which header controls show. Delete opens the dialog only when something
 * is selected, and its right button passes the selected ids to the view model. onAttach casts the
 * host to CtMainActivity, so only that activity can host it.
 */
package app.banner

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.pelvarex.ui.DialogHelper
import app.galsatix.ui.TrackAdapter
import app.home.HomeViewModel
import app.home.TuneLibraryViewModel
import gr.dorvovik.callingtunesv2.R
import gr.dorvovik.callingtunesv2.data.interfaces.CustomTwoOptionDialogListener
import gr.dorvovik.callingtunesv2.data.interfaces.TrackClickListener
import gr.dorvovik.callingtunesv2.data.models.apiModels.CtApiTrackModel
import gr.dorvovik.callingtunesv2.ui.main.CtMainActivity
import java.lang.ref.WeakReference
import ui.binding.PlayerLayoutBinding

class WishListFragment : Fragment(), TrackClickListener {

    private var binding: PlayerLayoutBinding? = null
    private var activity: CtMainActivity? = null

    /**
     * Both view models are scoped to the activity, so they are shared with its other fragments and
     * outlive this fragment's view.
     */
    private val wishListViewModel: TuneLibraryViewModel by activityViewModels()
    private val trackViewModel: HomeViewModel by activityViewModels()
    private var adapter: TrackAdapter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as CtMainActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PlayerLayoutBinding.inflate(inflater, container, false)
        val view = binding?.root
        // Using viewLifecycleOwner drops these observers when the view is destroyed, so the new
        // ones added on the next onCreateView do not pile up on old ones.
        trackViewModel.wishListTracks.observe(viewLifecycleOwner) { updateList(it) }
        // Any emission of empty, whatever its value, goes back. A value already held when the view
        // is created is delivered at once, so the fragment leaves immediately.
        wishListViewModel.empty.observe(viewLifecycleOwner) { activity?.onBackPressed() }
        wishListViewModel.loading.observe(viewLifecycleOwner) { setProgressVisible(it) }
        bindClicks()
        return view
    }

    override fun onDetach() {
        super.onDetach()
        activity = null
    }

    private fun bindClicks() {
        binding?.footerLayout?.setOnClickListener(this::onBackClicked)
        binding?.subtitleText?.setOnClickListener(this::onEditClicked)
        binding?.imageView?.setOnClickListener(this::onDoneClicked)
        binding?.badgeImage?.setOnClickListener(this::onDeleteClicked)
    }

    private fun onBackClicked(view: View) {
        activity?.onBackPressed()
    }

    /**
     * Edit mode hides the subtitle and shows the delete badge and the done image; onDoneClicked
     * reverses exactly these three.
     */
    private fun onEditClicked(view: View) {
        adapter?.setSelectionMode(true)
        binding?.subtitleText?.visibility = View.GONE
        binding?.badgeImage?.visibility = View.VISIBLE
        binding?.imageView?.visibility = View.VISIBLE
    }

    private fun onDoneClicked(view: View) {
        adapter?.setSelectionMode(false)
        binding?.subtitleText?.visibility = View.VISIBLE
        binding?.badgeImage?.visibility = View.GONE
        binding?.imageView?.visibility = View.GONE
    }

    private fun onDeleteClicked(view: View) {
        val selectedIds = adapter?.selectedIds
        // With no adapter or an empty selection the tap does nothing, so the dialog never opens
        // for zero ids.
        if (selectedIds != null && selectedIds.size > 0) {
            showConfirmDialog()
        }
    }

    private fun updateList(wishListTracks: ArrayList<CtApiTrackModel>?) {
        // Null and empty lists both show containerLayout and hide bottomBarLayout, and the adapter
        // keeps the tracks it had before.
        if (wishListTracks == null || wishListTracks.isEmpty()) {
            binding?.containerLayout?.visibility = View.VISIBLE
            binding?.bottomBarLayout?.visibility = View.GONE
        } else {
            binding?.containerLayout?.visibility = View.GONE
            binding?.bottomBarLayout?.visibility = View.VISIBLE
            showTracks(wishListTracks)
        }
    }

    private fun showTracks(tracks: ArrayList<CtApiTrackModel>) {
        // The adapter is built on the first non-empty list for each view, and later lists go through
        // setTracks. If the fragment is detached at that point, adapter stays null and is built on
        // a later list.
        if (adapter == null || binding?.recyclerView?.adapter !== adapter) {
            adapter = activity?.let { TrackAdapter(it, tracks, this) }
            val layoutManager = LinearLayoutManager(context)
            binding?.recyclerView?.layoutManager = layoutManager
            binding?.recyclerView?.adapter = adapter
        } else {
            adapter?.setTracks(tracks)
        }
    }

    override fun onTrackSelected(track: CtApiTrackModel?, isActiveCallingTune: Boolean, isEmptyCell: Boolean) {
        activity?.openTrack(track, isActiveCallingTune)
    }

    private fun showConfirmDialog() {
        // Only the right button acts; the left button and cancelling leave the selection and the
        // list as they are.
        DialogHelper.showStaticTwoOptionDialog(WeakReference(activity as AppCompatActivity), -1, resources.getString(R.string.remove_dialog_title), resources.getString(R.string.remove_dialog_message), resources.getString(R.string.dialog_cancel), "OK", object : CustomTwoOptionDialogListener {
            override fun leftButtonPressed() {
                // do nothing
            }

            override fun rightButtonPressed() {
                // Ids are read again on confirmation, so the selection at that moment is what gets
                // removed.
                val selectedIds = adapter?.selectedIds
                if (selectedIds != null) {
                    wishListViewModel.removeFromWishList(selectedIds)
                }
            }

            override fun onCancel() {
                // do nothing
            }
        })
    }

    fun setProgressVisible(isVisible: Boolean) {
        // Does nothing while binding is null.
        binding?.headerInclude?.rootView?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
