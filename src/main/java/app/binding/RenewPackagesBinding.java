/*
 * Binds a FrameLayout-rooted packages screen into typed references, covering two RecyclerView
 * lists, their titles, two progress bars, a loading container and a nested banner binding. Only
 * bind is offered, so the caller must already hold an inflated view tree. bind looks up eight ids
 * in a fixed order and throws a NullPointerException naming the first one it cannot find.
 * Otherwise it builds the holder in one constructor call, and every field stays fixed for the
 * binding's lifetime.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;

public final class RenewPackagesBinding {
    private final FrameLayout rootView;

    public final RecyclerView balanceExtend;

    public final TextView balanceExtendTitle;

    /**
     * The field name differs from its id, header_progressbar. Searching the layout for
     * headerProgressBar alone will not find the view.
     */
    public final ProgressBar headerProgressBar;

    public final ListItemBannerBinding ideaBannerTile;

    public final FrameLayout loadingPrepaid;

    public final ProgressBar progressBarPrepaid;

    public final RecyclerView renewPackagesList;

    public final TextView renewTitle;

    private RenewPackagesBinding(FrameLayout rootView, RecyclerView balanceExtend,
            TextView balanceExtendTitle, ProgressBar headerProgressBar, ListItemBannerBinding ideaBannerTile,
            FrameLayout loadingPrepaid, ProgressBar progressBarPrepaid, RecyclerView renewPackagesList,
            TextView renewTitle) {
        this.rootView = rootView;
        this.balanceExtend = balanceExtend;
        this.balanceExtendTitle = balanceExtendTitle;
        this.headerProgressBar = headerProgressBar;
        this.ideaBannerTile = ideaBannerTile;
        this.loadingPrepaid = loadingPrepaid;
        this.progressBarPrepaid = progressBarPrepaid;
        this.renewPackagesList = renewPackagesList;
        this.renewTitle = renewTitle;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Each step stores its id before searching and breaks out of the labelled block on null, so
     * only the first missing view is reported. For example, if balance_extend and
     * balance_extend_title exist but header_progressbar does not, the later ids are never looked
     * up and the message names header_progressbar.
     */
    public static RenewPackagesBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.balance_extend;
            RecyclerView balanceExtend = ViewBindings.findChildViewById(rootView, id);
            if (balanceExtend == null) {
                break missingId;
            }

            id = R.id.balance_extend_title;
            TextView balanceExtendTitle = ViewBindings.findChildViewById(rootView, id);
            if (balanceExtendTitle == null) {
                break missingId;
            }

            id = R.id.header_progressbar;
            ProgressBar headerProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (headerProgressBar == null) {
                break missingId;
            }

            id = R.id.idea_banner_tile;
            // The banner tile is an included layout. It is found as a plain View and, only once
            // known to be non-null, wrapped by ListItemBannerBinding.bind, so its inner views are
            // reached through binding_ideaBannerTile.
            View ideaBannerTile = ViewBindings.findChildViewById(rootView, id);
            if (ideaBannerTile == null) {
                break missingId;
            }
            ListItemBannerBinding binding_ideaBannerTile = ListItemBannerBinding.bind(ideaBannerTile);

            id = R.id.loading_prepaid;
            FrameLayout loadingPrepaid = ViewBindings.findChildViewById(rootView, id);
            if (loadingPrepaid == null) {
                break missingId;
            }

            id = R.id.progress_bar_prepaid;
            ProgressBar progressBarPrepaid = ViewBindings.findChildViewById(rootView, id);
            if (progressBarPrepaid == null) {
                break missingId;
            }

            id = R.id.renew_packages_list;
            RecyclerView renewPackagesList = ViewBindings.findChildViewById(rootView, id);
            if (renewPackagesList == null) {
                break missingId;
            }

            id = R.id.renew_title;
            TextView renewTitle = ViewBindings.findChildViewById(rootView, id);
            if (renewTitle == null) {
                break missingId;
            }

            // The cast requires the view passed in to be a FrameLayout. A root of another type
            // fails here with a ClassCastException rather than the missing-view exception.
            return new RenewPackagesBinding((FrameLayout) rootView, balanceExtend, balanceExtendTitle,
                    headerProgressBar, binding_ideaBannerTile, loadingPrepaid, progressBarPrepaid,
                    renewPackagesList, renewTitle);
        }
        // This line is reached only through a break, so id holds the id of the failed lookup.
        // getResourceName expands it to a package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
