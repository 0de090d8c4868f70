/*
 * Binds a list row with three texts (a title, a last recharge date and a total amount) to typed
 * fields. inflate builds the row against the given parent without attaching, adds it if asked, and
 * passes it to bind. bind returns a binding only when all three ids are found under the root;
 * otherwise it throws a NullPointerException naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import gr.dorvovik.whatsup.R;

import androidx.viewbinding.ViewBindings;

public final class BucketTotalListItemBinding {
    private final ConstraintLayout rootView;

    /**
     * Same id name as in the bucket row binding; each class looks it up only under the root it was
     * given.
     */
    public final TextView categoryTitle;

    public final TextView lastRechargeDate;

    public final TextView totalAmount;

    private BucketTotalListItemBinding(ConstraintLayout rootView, TextView categoryTitle,
            TextView lastRechargeDate, TextView totalAmount) {
        this.rootView = rootView;
        this.categoryTitle = categoryTitle;
        this.lastRechargeDate = lastRechargeDate;
        this.totalAmount = totalAmount;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BucketTotalListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches; addView below does, only when attachToParent is true, and
        // it throws on a null parent.
        View root = inflater.inflate(R.layout.list_item_bucket_total, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BucketTotalListItemBinding bind(View rootView) {
        int id;
        // Any null lookup breaks out here to the throw, with id still holding that lookup's id.
        missingId: {
            id = R.id.category_title;
            TextView categoryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (categoryTitle == null) {
                break missingId;
            }

            id = R.id.last_recharge_date;
            TextView lastRechargeDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lastRechargeDate == null) {
                break missingId;
            }

            id = R.id.total_amount;
            TextView totalAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalAmount == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new BucketTotalListItemBinding((ConstraintLayout) rootView, categoryTitle, lastRechargeDate, totalAmount);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
