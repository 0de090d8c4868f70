/*
 * Wraps an inflated payment-card screen layout so callers can reach its views through typed fields
 * instead of repeated lookups. Both inflate overloads create the view tree and pass its root to
 * bind. bind finds each required child by ID, throws as soon as one is missing, and only then
 * calls the private constructor. The included triangle_top view is turned into a nested
 * TriangleTopBinding rather than kept as a plain view. Once built, the binding only holds
 * references: every field is final, so it keeps pointing at the views it was created with.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.BasicButtonView;

public final class ActivityNativePaymentCardBinding {
    /**
     * Root of the bound tree, exposed through getRootView. It is typed RelativeLayout because bind
     * casts the root to that type, so a layout whose root is something else fails with a
     * ClassCastException.
     */
    private final RelativeLayout rootView;

    /**
     * Each public field is set once by the constructor from a lookup in bind, and is never null
     * after a successful bind.
     */
    public final ImageView arrow;
    public final LinearLayout availableCardsLayout;
    public final LinearLayout bannerLayout;
    public final ImageView birthdayIcon;
    public final RelativeLayout buttonsLayout;
    public final LinearLayout cardSelectionsLayout;
    public final LinearLayout cardsFullLayout;
    public final ImageView circleButton1;
    public final ImageView circleButton2;
    public final RelativeLayout closeButtonWrapper;
    public final BasicButtonView continueButton;
    public final FrameLayout loadingLayout;
    public final TextView moneyLeft;
    public final LinearLayout newCardsMore;
    public final TextView newSaveCardText;
    public final LinearLayout noSaveCardLayout;
    public final TextView noSaveCardText;
    public final TextView noSavedCaardRewardDescription;
    public final RelativeLayout noSavedCardBanner;
    public final ImageView noSavedCardTokenIcon;
    public final ScrollView packageScroll;
    public final TextView obritecRewardDescription;
    public final RelativeLayout obritecTokenBanner;
    public final ImageView obritecTokenIcon;
    public final ProgressBar progressBar;
    public final LinearLayout saveNewCardLayout;
    public final RecyclerView savedCardsListView;
    public final TextView titleText;
    public final RelativeLayout tokenBanner;
    public final RelativeLayout topPart;
    /**
     * Holds a nested binding for the included layout, not a view; its own children are reached
     * through this object's fields.
     */
    public final TriangleTopBinding triangleTop;
    /**
     * Referenced here only as a view; nothing in this class loads pages or configures it.
     */
    public final WebView webView;
    public final LinearLayout webViewLayout;

    /**
     * Only bind calls this constructor, passing every argument by position. Many parameters share
     * a type (ImageView, LinearLayout, TextView), so swapping two of them still compiles but wires
     * a field to the wrong view. Keep this order in step with the call in bind.
     */
    private ActivityNativePaymentCardBinding(RelativeLayout rootView,
                                             ImageView arrow,
                                             LinearLayout availableCardsLayout,
                                             LinearLayout bannerLayout,
                                             ImageView birthdayIcon,
                                             RelativeLayout buttonsLayout,
                                             LinearLayout cardSelectionsLayout,
                                             LinearLayout cardsFullLayout,
                                             ImageView circleButton1,
                                             ImageView circleButton2,
                                             RelativeLayout closeButtonWrapper,
                                             BasicButtonView continueButton,
                                             FrameLayout loadingLayout,
                                             TextView moneyLeft,
                                             LinearLayout newCardsMore,
                                             TextView newSaveCardText,
                                             LinearLayout noSaveCardLayout,
                                             TextView noSaveCardText,
                                             TextView noSavedCaardRewardDescription,
                                             RelativeLayout noSavedCardBanner,
                                             ImageView noSavedCardTokenIcon,
                                             ScrollView packageScroll,
                                             TextView obritecRewardDescription,
                                             RelativeLayout obritecTokenBanner,
                                             ImageView obritecTokenIcon,
                                             ProgressBar progressBar,
                                             LinearLayout saveNewCardLayout,
                                             RecyclerView savedCardsListView,
                                             TextView titleText,
                                             RelativeLayout tokenBanner,
                                             RelativeLayout topPart,
                                             TriangleTopBinding triangleTop,
                                             WebView webView,
                                             LinearLayout webViewLayout) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.availableCardsLayout = availableCardsLayout;
        this.bannerLayout = bannerLayout;
        this.birthdayIcon = birthdayIcon;
        this.buttonsLayout = buttonsLayout;
        this.cardSelectionsLayout = cardSelectionsLayout;
        this.cardsFullLayout = cardsFullLayout;
        this.circleButton1 = circleButton1;
        this.circleButton2 = circleButton2;
        this.closeButtonWrapper = closeButtonWrapper;
        this.continueButton = continueButton;
        this.loadingLayout = loadingLayout;
        this.moneyLeft = moneyLeft;
        this.newCardsMore = newCardsMore;
        this.newSaveCardText = newSaveCardText;
        this.noSaveCardLayout = noSaveCardLayout;
        this.noSaveCardText = noSaveCardText;
        this.noSavedCaardRewardDescription = noSavedCaardRewardDescription;
        this.noSavedCardBanner = noSavedCardBanner;
        this.noSavedCardTokenIcon = noSavedCardTokenIcon;
        this.packageScroll = packageScroll;
        this.obritecRewardDescription = obritecRewardDescription;
        this.obritecTokenBanner = obritecTokenBanner;
        this.obritecTokenIcon = obritecTokenIcon;
        this.progressBar = progressBar;
        this.saveNewCardLayout = saveNewCardLayout;
        this.savedCardsListView = savedCardsListView;
        this.titleText = titleText;
        this.tokenBanner = tokenBanner;
        this.topPart = topPart;
        this.triangleTop = triangleTop;
        this.webView = webView;
        this.webViewLayout = webViewLayout;
    }

    /**
     * Inflates with no parent and does not attach. Without a parent, the root's layout_ attributes
     * that need one are not turned into layout params, so the caller must supply them when adding
     * the root somewhere.
     */
    public static ActivityNativePaymentCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added to it
     * directly. When it is false, parent is still used to build the root's layout params.
     */
    public static ActivityNativePaymentCardBinding inflate(LayoutInflater inflater,
                                                           ViewGroup parent,
                                                           boolean attachToParent) {
        // false is passed so the inflater returns the layout's own root rather than the parent.
        // That keeps bind receiving the RelativeLayout it casts, and attaching is done by hand
        // below.
        android.view.View root = inflater.inflate(R.layout.activity_native_payment_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The binding is built from the same root whether or not it was attached, so callers get
        // an identical object in both cases.
        return bind(root);
    }

    /**
     * Accepts any root view that holds the expected IDs, so it also works on layouts inflated
     * elsewhere. Lookups run in field order, and the first missing ID aborts the whole bind. No
     * partly built binding is ever returned.
     */
    public static ActivityNativePaymentCardBinding bind(android.view.View rootView) {
        // findChildViewById searches beneath rootView and infers the result type from the
        // variable. A view with the right ID but an incompatible class fails with a
        // ClassCastException here, not with the missing-ID error.
        ImageView arrow = ViewBindings.findChildViewById(rootView, R.id.arrow);
        // A null result means the ID is absent from this tree. missingId turns the numeric ID into
        // its resource name so the message names the view, for example a name ending in id/arrow.
        if (arrow == null) throw missingId(rootView, R.id.arrow);
        LinearLayout availableCardsLayout = ViewBindings.findChildViewById(rootView, R.id.available_cards_layout);
        if (availableCardsLayout == null) throw missingId(rootView, R.id.available_cards_layout);
        LinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, R.id.banner_layout);
        if (bannerLayout == null) throw missingId(rootView, R.id.banner_layout);
        ImageView birthdayIcon = ViewBindings.findChildViewById(rootView, R.id.birthday_icon);
        if (birthdayIcon == null) throw missingId(rootView, R.id.birthday_icon);
        RelativeLayout buttonsLayout = ViewBindings.findChildViewById(rootView, R.id.buttons_layout);
        if (buttonsLayout == null) throw missingId(rootView, R.id.buttons_layout);
        LinearLayout cardSelectionsLayout = ViewBindings.findChildViewById(rootView, R.id.card_selections_layout);
        if (cardSelectionsLayout == null) throw missingId(rootView, R.id.card_selections_layout);
        LinearLayout cardsFullLayout = ViewBindings.findChildViewById(rootView, R.id.cards_full_layout);
        if (cardsFullLayout == null) throw missingId(rootView, R.id.cards_full_layout);
        ImageView circleButton1 = ViewBindings.findChildViewById(rootView, R.id.circle_button_1);
        if (circleButton1 == null) throw missingId(rootView, R.id.circle_button_1);
        ImageView circleButton2 = ViewBindings.findChildViewById(rootView, R.id.circle_button_2);
        if (circleButton2 == null) throw missingId(rootView, R.id.circle_button_2);
        RelativeLayout closeButtonWrapper = ViewBindings.findChildViewById(rootView, R.id.close_button_wrapper);
        if (closeButtonWrapper == null) throw missingId(rootView, R.id.close_button_wrapper);
        BasicButtonView continueButton = ViewBindings.findChildViewById(rootView, R.id.continue_button);
        if (continueButton == null) throw missingId(rootView, R.id.continue_button);
        FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, R.id.loading_layout);
        if (loadingLayout == null) throw missingId(rootView, R.id.loading_layout);
        TextView moneyLeft = ViewBindings.findChildViewById(rootView, R.id.moneyLeft);
        if (moneyLeft == null) throw missingId(rootView, R.id.moneyLeft);
        LinearLayout newCardsMore = ViewBindings.findChildViewById(rootView, R.id.new_cards_more);
        if (newCardsMore == null) throw missingId(rootView, R.id.new_cards_more);
        TextView newSaveCardText = ViewBindings.findChildViewById(rootView, R.id.new_save_card_text);
        if (newSaveCardText == null) throw missingId(rootView, R.id.new_save_card_text);
        LinearLayout noSaveCardLayout = ViewBindings.findChildViewById(rootView, R.id.no_save_card_layout);
        if (noSaveCardLayout == null) throw missingId(rootView, R.id.no_save_card_layout);
        TextView noSaveCardText = ViewBindings.findChildViewById(rootView, R.id.no_save_card_text);
        if (noSaveCardText == null) throw missingId(rootView, R.id.no_save_card_text);
        TextView noSavedCaardRewardDescription = ViewBindings.findChildViewById(rootView, R.id.no_saved_caard_reward_description);
        if (noSavedCaardRewardDescription == null) throw missingId(rootView, R.id.no_saved_caard_reward_description);
        RelativeLayout noSavedCardBanner = ViewBindings.findChildViewById(rootView, R.id.no_saved_card_banner);
        if (noSavedCardBanner == null) throw missingId(rootView, R.id.no_saved_card_banner);
        ImageView noSavedCardTokenIcon = ViewBindings.findChildViewById(rootView, R.id.no_saved_card_token_icon);
        if (noSavedCardTokenIcon == null) throw missingId(rootView, R.id.no_saved_card_token_icon);
        ScrollView packageScroll = ViewBindings.findChildViewById(rootView, R.id.package_scroll);
        if (packageScroll == null) throw missingId(rootView, R.id.package_scroll);
        TextView obritecRewardDescription = ViewBindings.findChildViewById(rootView, R.id.obritec_reward_description);
        if (obritecRewardDescription == null) throw missingId(rootView, R.id.obritec_reward_description);
        RelativeLayout obritecTokenBanner = ViewBindings.findChildViewById(rootView, R.id.obritec_token_banner);
        if (obritecTokenBanner == null) throw missingId(rootView, R.id.obritec_token_banner);
        ImageView obritecTokenIcon = ViewBindings.findChildViewById(rootView, R.id.obritec_token_icon);
        if (obritecTokenIcon == null) throw missingId(rootView, R.id.obritec_token_icon);
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
        if (progressBar == null) throw missingId(rootView, R.id.progressBar);
        LinearLayout saveNewCardLayout = ViewBindings.findChildViewById(rootView, R.id.save_new_card_layout);
        if (saveNewCardLayout == null) throw missingId(rootView, R.id.save_new_card_layout);
        RecyclerView savedCardsListView = ViewBindings.findChildViewById(rootView, R.id.saved_cards_listView);
        if (savedCardsListView == null) throw missingId(rootView, R.id.saved_cards_listView);
        TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
        if (titleText == null) throw missingId(rootView, R.id.title_text);
        RelativeLayout tokenBanner = ViewBindings.findChildViewById(rootView, R.id.token_banner);
        if (tokenBanner == null) throw missingId(rootView, R.id.token_banner);
        RelativeLayout topPart = ViewBindings.findChildViewById(rootView, R.id.topPart);
        if (topPart == null) throw missingId(rootView, R.id.topPart);
        // The include tag's ID is found as a plain View, because its concrete type is decided by
        // the included layout, not by this one.
        android.view.View triangleTopView = ViewBindings.findChildViewById(rootView, R.id.triangle_top);
        if (triangleTopView == null) throw missingId(rootView, R.id.triangle_top);
        // The included view is handed to TriangleTopBinding.bind, which builds the nested binding
        // from it after the presence check above.
        TriangleTopBinding triangleTop = TriangleTopBinding.bind(triangleTopView);
        WebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
        if (webView == null) throw missingId(rootView, R.id.webView);
        LinearLayout webViewLayout = ViewBindings.findChildViewById(rootView, R.id.webView_layout);
        if (webViewLayout == null) throw missingId(rootView, R.id.webView_layout);
        // The root cast runs only after every lookup has succeeded. A missing ID therefore
        // surfaces as the missing-ID error even when the root type is also wrong.
        return new ActivityNativePaymentCardBinding((RelativeLayout) rootView, arrow,
                availableCardsLayout, bannerLayout, birthdayIcon, buttonsLayout,
                cardSelectionsLayout, cardsFullLayout, circleButton1, circleButton2,
                closeButtonWrapper, continueButton, loadingLayout, moneyLeft, newCardsMore,
                newSaveCardText, noSaveCardLayout, noSaveCardText, noSavedCaardRewardDescription,
                noSavedCardBanner, noSavedCardTokenIcon, packageScroll, obritecRewardDescription,
                obritecTokenBanner, obritecTokenIcon, progressBar, saveNewCardLayout, savedCardsListView,
                titleText, tokenBanner, topPart, triangleTop, webView,
                webViewLayout);
    }

    /**
     * Returns the same root that bind received, not a copy. Add this view to a container, or set
     * it as content, to show the layout.
     */
    public RelativeLayout getRootView() {
        return rootView;
    }

    /**
     * Builds and returns the exception without throwing it; each caller throws it, so the compiler
     * sees the null branch end there. getResourceName throws Resources.NotFoundException if the ID
     * is unknown to the root's resources.
     */
    private static NullPointerException missingId(android.view.View rootView, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
