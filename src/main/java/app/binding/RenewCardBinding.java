/*
 * Gathers the sixteen views of the card renewal screen, from the text entry and banner carousel to
 * the reward-info frames and success layout, plus a nested binding for the included triangle_top
 * section. Creation runs through inflate, inflateInto and bind. inflate passes a null parent,
 * inflateInto inflates activity_renew_card unattached and optionally adds it, and bind checks
 * every lookup before calling the private constructor. A binding therefore exists only with all
 * fields non-null; any absent view makes bind throw instead.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.BasicButtonView;
import androidx.viewbinding.ViewBindings;

public final class RenewCardBinding {
    /**
     * Private behind getRoot; bind casts the root to RelativeLayout, so the layout's top view must
     * be one.
     */
    private final RelativeLayout root;

    public final EditText cardEntry;

    public final RecyclerView carouselBanners;

    public final RelativeLayout closeButtonWrapper;

    /**
     * Bound to linearLayout_who_is_container_field, so the field name does not appear in the id.
     */
    public final LinearLayout whoIsContainer;

    public final TextView moneyLeft;

    /**
     * The app's own BasicButtonView: the lookup only checks that a view with this id exists, and
     * the assignment throws a ClassCastException if the layout holds a different view class there.
     */
    public final BasicButtonView renewButton;

    public final TextView renewCardExtraInfo;

    public final TextView renewCardSubtitle;

    public final TextView renewCardTitle;

    public final FrameLayout rewardInfoContainer;

    public final FrameLayout rewardInfoFragment;

    /**
     * Declared as plain View, so any view class with this id satisfies the lookup.
     */
    public final View rewardInfoTransparentFrame;

    /**
     * Bound to short_description_textview, whose name differs from the field's.
     */
    public final TextView shortDescription;

    public final ImageView successImage;

    public final LinearLayout successLayout;

    public final RelativeLayout topPart;

    public final TriangleTopBinding triangleTop;

    private RenewCardBinding(RelativeLayout root, EditText cardEntry, RecyclerView carouselBanners,
            RelativeLayout closeButtonWrapper, LinearLayout whoIsContainer, TextView moneyLeft,
            BasicButtonView renewButton, TextView renewCardExtraInfo, TextView renewCardSubtitle,
            TextView renewCardTitle, FrameLayout rewardInfoContainer, FrameLayout rewardInfoFragment,
            View rewardInfoTransparentFrame, TextView shortDescription, ImageView successImage,
            LinearLayout successLayout, RelativeLayout topPart, TriangleTopBinding triangleTop) {
        this.root = root;
        this.cardEntry = cardEntry;
        this.carouselBanners = carouselBanners;
        this.closeButtonWrapper = closeButtonWrapper;
        this.whoIsContainer = whoIsContainer;
        this.moneyLeft = moneyLeft;
        this.renewButton = renewButton;
        this.renewCardExtraInfo = renewCardExtraInfo;
        this.renewCardSubtitle = renewCardSubtitle;
        this.renewCardTitle = renewCardTitle;
        this.rewardInfoContainer = rewardInfoContainer;
        this.rewardInfoFragment = rewardInfoFragment;
        this.rewardInfoTransparentFrame = rewardInfoTransparentFrame;
        this.shortDescription = shortDescription;
        this.successImage = successImage;
        this.successLayout = successLayout;
        this.topPart = topPart;
        this.triangleTop = triangleTop;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static RenewCardBinding bind(View rootView) {
        // On the first missing view, break out and report its resource name.
        int id;
        // The sixteen direct lookups and the triangle_top wrap run in field order. For example, if
        // reward_info_fragment and success_image are both absent, the exception names
        // reward_info_fragment, since the break fires at the first null.
        missingId: {
            id = R.id.cardEntry;
            EditText cardEntry = ViewBindings.findChildViewById(rootView, R.id.cardEntry);
            if (cardEntry == null) {
                break missingId;
            }

            id = R.id.carousel_banners;
            RecyclerView carouselBanners = ViewBindings.findChildViewById(rootView, R.id.carousel_banners);
            if (carouselBanners == null) {
                break missingId;
            }

            id = R.id.close_button_wrapper;
            RelativeLayout closeButtonWrapper = ViewBindings.findChildViewById(rootView, R.id.close_button_wrapper);
            if (closeButtonWrapper == null) {
                break missingId;
            }

            id = R.id.linearLayout_who_is_container_field;
            LinearLayout whoIsContainer = ViewBindings.findChildViewById(rootView, R.id.linearLayout_who_is_container_field);
            if (whoIsContainer == null) {
                break missingId;
            }

            id = R.id.moneyLeft;
            TextView moneyLeft = ViewBindings.findChildViewById(rootView, R.id.moneyLeft);
            if (moneyLeft == null) {
                break missingId;
            }

            id = R.id.renew_button;
            BasicButtonView renewButton = ViewBindings.findChildViewById(rootView, R.id.renew_button);
            if (renewButton == null) {
                break missingId;
            }

            id = R.id.renew_card_extra_info;
            TextView renewCardExtraInfo = ViewBindings.findChildViewById(rootView, R.id.renew_card_extra_info);
            if (renewCardExtraInfo == null) {
                break missingId;
            }

            id = R.id.renew_card_subtitle;
            TextView renewCardSubtitle = ViewBindings.findChildViewById(rootView, R.id.renew_card_subtitle);
            if (renewCardSubtitle == null) {
                break missingId;
            }

            id = R.id.renew_card_title;
            TextView renewCardTitle = ViewBindings.findChildViewById(rootView, R.id.renew_card_title);
            if (renewCardTitle == null) {
                break missingId;
            }

            id = R.id.reward_info_container;
            FrameLayout rewardInfoContainer = ViewBindings.findChildViewById(rootView, R.id.reward_info_container);
            if (rewardInfoContainer == null) {
                break missingId;
            }

            id = R.id.reward_info_fragment;
            FrameLayout rewardInfoFragment = ViewBindings.findChildViewById(rootView, R.id.reward_info_fragment);
            if (rewardInfoFragment == null) {
                break missingId;
            }

            id = R.id.reward_info_transparent_frame;
            View rewardInfoTransparentFrame = ViewBindings.findChildViewById(rootView, R.id.reward_info_transparent_frame);
            if (rewardInfoTransparentFrame == null) {
                break missingId;
            }

            id = R.id.short_description_textview;
            TextView shortDescription = ViewBindings.findChildViewById(rootView, R.id.short_description_textview);
            if (shortDescription == null) {
                break missingId;
            }

            id = R.id.success_image;
            ImageView successImage = ViewBindings.findChildViewById(rootView, R.id.success_image);
            if (successImage == null) {
                break missingId;
            }

            id = R.id.success_layout;
            LinearLayout successLayout = ViewBindings.findChildViewById(rootView, R.id.success_layout);
            if (successLayout == null) {
                break missingId;
            }

            id = R.id.topPart;
            RelativeLayout topPart = ViewBindings.findChildViewById(rootView, R.id.topPart);
            if (topPart == null) {
                break missingId;
            }

            id = R.id.triangle_top;
            // Looked up as a plain View because the View is not stored, only the binding built
            // from it on the next line.
            View triangleTop = ViewBindings.findChildViewById(rootView, R.id.triangle_top);
            if (triangleTop == null) {
                break missingId;
            }
            TriangleTopBinding triangleTopBinding = TriangleTopBinding.bind(triangleTop);

            // Arguments must follow the constructor signature exactly; neighbouring parameters
            // share types (several TextViews, two FrameLayouts), so a swap would compile yet bind
            // the wrong views.
            return new RenewCardBinding((RelativeLayout) rootView, cardEntry, carouselBanners,
                    closeButtonWrapper, whoIsContainer, moneyLeft, renewButton, renewCardExtraInfo,
                    renewCardSubtitle, renewCardTitle, rewardInfoContainer, rewardInfoFragment,
                    rewardInfoTransparentFrame, shortDescription, successImage, successLayout,
                    topPart, triangleTopBinding);
        }
        // Only reached through a break; id then holds the resource of the first view that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static RenewCardBinding inflate(LayoutInflater inflater) {
        // A null parent gives the root no container layout params, and attachToParent false keeps
        // inflateInto from calling addView on that null parent.
        return inflateInto(inflater, null, false);
    }

    public static RenewCardBinding inflateInto(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating unattached and adding afterwards makes inflate return the layout root itself,
        // which bind requires; a non-null parent still provides layout params.
        View root = inflater.inflate(R.layout.activity_renew_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
