/*
 * Binds one row of a list layout: an icon container with four icon images, a title, an expiration
 * date, an amount and a recharge image. There is no single-argument inflate, so callers always
 * pass a parent, possibly null, together with the attach flag. inflate builds the row unattached,
 * optionally adds it, and hands it to bind. bind checks the nine ids in a fixed order and builds
 * the binding only if all are found; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import gr.dorvovik.whatsup.R;

import androidx.viewbinding.ViewBindings;

public final class BucketListItemBinding {
    /**
     * The row's root, cast to ConstraintLayout in bind and returned by getRoot.
     */
    private final ConstraintLayout rootView;

    /**
     * A RelativeLayout container, separate from the four ImageView fields that follow it.
     */
    public final RelativeLayout bucketIcon;

    public final ImageView bucketIconCreditRemain;

    public final ImageView bucketIconMonthlyCredit;

    public final ImageView bucketIconPiggy;

    public final ImageView bucketIconRefundCredit;

    public final TextView categoryTitle;

    public final TextView expirationDate;

    public final TextView totalAmount;

    public final ImageView vaultRechargeButton;

    private BucketListItemBinding(ConstraintLayout rootView, RelativeLayout bucketIcon,
            ImageView bucketIconCreditRemain, ImageView bucketIconMonthlyCredit,
            ImageView bucketIconPiggy, ImageView bucketIconRefundCredit, TextView categoryTitle,
            TextView expirationDate, TextView totalAmount, ImageView vaultRechargeButton) {
        this.rootView = rootView;
        this.bucketIcon = bucketIcon;
        this.bucketIconCreditRemain = bucketIconCreditRemain;
        this.bucketIconMonthlyCredit = bucketIconMonthlyCredit;
        this.bucketIconPiggy = bucketIconPiggy;
        this.bucketIconRefundCredit = bucketIconRefundCredit;
        this.categoryTitle = categoryTitle;
        this.expirationDate = expirationDate;
        this.totalAmount = totalAmount;
        this.vaultRechargeButton = vaultRechargeButton;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passing attachToParent false leaves adding the row to the caller; true requires parent to be
     * non-null.
     */
    public static BucketListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Giving the inflater the parent while not attaching lets it build layout params for the
        // root from that parent, yet the row stays detached until addView below.
        View root = inflater.inflate(R.layout.list_item_bucket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BucketListItemBinding bind(View rootView) {
        // Holds the id being looked up; after a break it names the missing view.
        int id;
        missingId: {
            // Checked first, so a row missing both this container and any later view reports this
            // one.
            id = R.id.bucket_icon;
            RelativeLayout bucketIcon = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (bucketIcon == null) {
                break missingId;
            }

            id = R.id.bucket_icon_credit_remain;
            ImageView bucketIconCreditRemain = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bucketIconCreditRemain == null) {
                break missingId;
            }

            id = R.id.bucket_icon_monthly_credit;
            ImageView bucketIconMonthlyCredit = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bucketIconMonthlyCredit == null) {
                break missingId;
            }

            id = R.id.bucket_icon_piggy;
            ImageView bucketIconPiggy = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bucketIconPiggy == null) {
                break missingId;
            }

            id = R.id.bucket_icon_refund_credit;
            ImageView bucketIconRefundCredit = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bucketIconRefundCredit == null) {
                break missingId;
            }

            id = R.id.category_title;
            TextView categoryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (categoryTitle == null) {
                break missingId;
            }

            id = R.id.expiration_date;
            TextView expirationDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (expirationDate == null) {
                break missingId;
            }

            id = R.id.total_amount;
            TextView totalAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalAmount == null) {
                break missingId;
            }

            id = R.id.vault_recharge_button;
            ImageView vaultRechargeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (vaultRechargeButton == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // all nine lookups succeeded.
            return new BucketListItemBinding((ConstraintLayout) rootView, bucketIcon, bucketIconCreditRemain, bucketIconMonthlyCredit, bucketIconPiggy, bucketIconRefundCredit, categoryTitle, expirationDate, totalAmount, vaultRechargeButton);
        }
        // Example: if the first eight ids resolve but vault_recharge_button does not, id equals
        // R.id.vault_recharge_button here and the message ends with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
