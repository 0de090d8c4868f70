/*
 * Holds direct references to the widgets of the layout activity_basic_package_details, so callers
 * can reach them without repeated id lookups. Both inflate overloads build the view tree and hand
 * its root to bind. bind looks up each required id under that root in a fixed order, wraps eight
 * included sub-layouts in their own binding objects, and passes everything to the private
 * constructor. The first absent id stops the lookups and is reported in a NullPointerException, so
 * an instance exists only when every field could be filled. After construction nothing changes:
 * all fields are final and refer to views inside the tree returned by getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.BasicDarkButtonView;
import gr.dorvovik.whatsup.customViews.button.SecondaryDarkButtonBorderView;

import androidx.viewbinding.ViewBindings;

/**
 * Final with a private constructor, so instances come only from bind, called directly or through
 * either inflate overload. Subclassing is not possible, and no instance can exist with some fields
 * left unset.
 */
public final class BasicPackageDetailsBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. bind requires this view to
   * be a RelativeLayout because it casts the passed view to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activateNextTopUpContainer;

  /**
   * Declared as plain View rather than a widget subclass, so bind accepts any view class for this
   * id and callers get only View methods on it.
   */
  @NonNull
  public final View activeRecurringLine;

  @NonNull
  public final BasicDarkButtonView addonButton;

  @NonNull
  public final RelativeLayout addonContainer;

  @NonNull
  public final TextView addonDescription;

  @NonNull
  public final LinearLayout addonOrElseLayout;

  @NonNull
  public final SecondaryDarkButtonBorderView alternativeButton;

  @NonNull
  public final TextView alternativeDescriptionText;

  @NonNull
  public final LinearLayout alternativePriceLayout;

  @NonNull
  public final TextView alternativePricePreText;

  @NonNull
  public final TextView alternativePriceText;

  @NonNull
  public final ImageView arrow;

  /**
   * A nested binding rather than a view: bind finds the included view under award_container and
   * builds an AwardItemBinding from it. Widgets inside that include are reached through the nested
   * object, not through fields of this class.
   */
  @NonNull
  public final AwardItemBinding awardContainer;

  @NonNull
  public final BasicDarkButtonView balanceRenewButton;

  @NonNull
  public final RelativeLayout balanceRenewContainer;

  @NonNull
  public final TextView balanceRenewDescription;

  @NonNull
  public final BasicDarkButtonView basicButton;

  @NonNull
  public final RecyclerView bundleInfoList;

  @NonNull
  public final LinearLayout bundlesLayout;

  @NonNull
  public final ImageView contestGiftIcon;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final DualDarkButtonsBinding doubleButtonLayout;

  @NonNull
  public final CardView durationLayout;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView errorMessageText;

  @NonNull
  public final ExtraOfferBinding extraOfferLayout;

  @NonNull
  public final ImageView imageLayout;

  @NonNull
  public final TextView longDescriptionText;

  @NonNull
  public final ThreeButtonsBinding multiButtonLayout;

  @NonNull
  public final LinearLayout orElseLayout;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView pricePreText;

  @NonNull
  public final TextView priceText;

  /**
   * This field is a LoadingOverlayBinding built from the view with id progressBar, not a progress
   * widget itself.
   */
  @NonNull
  public final LoadingOverlayBinding progressBar;

  @NonNull
  public final RecyclerView recurringBundleInfoList;

  /**
   * recurringButtonsLayout and secondStepButtons share the ConfirmCancelBinding type but are built
   * from different views, found under recurring_buttons_layout and second_step_buttons. They
   * therefore hold separate widget sets.
   */
  @NonNull
  public final ConfirmCancelBinding recurringButtonsLayout;

  @NonNull
  public final TextView recurringDescriptionText;

  @NonNull
  public final TextView recurringErrorMessageText;

  @NonNull
  public final LinearLayout recurringListLayout;

  @NonNull
  public final LinearLayout recurringPackageLayout;

  @NonNull
  public final LinearLayout recurringPriceLayout;

  @NonNull
  public final TextView recurringPricePreText;

  @NonNull
  public final TextView recurringPriceText;

  @NonNull
  public final LinearLayout recurringSuccessLayout;

  @NonNull
  public final TextView recurringSuccessText;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final ConfirmCancelBinding secondStepButtons;

  @NonNull
  public final LinearLayout seeMore;

  @NonNull
  public final LinearLayout successLayout;

  @NonNull
  public final TextView successText;

  @NonNull
  public final ListView suggestionsList;

  /**
   * Another nested binding. It is built from the last id that bind checks, so a failure here means
   * every earlier lookup had already succeeded.
   */
  @NonNull
  public final NavToolbarBinding toolbarLayout;

  /**
   * Only stores its arguments and performs no checks of its own. It relies on bind to have
   * rejected any null lookup before calling it. The argument order must match the call in bind
   * exactly: many parameters share a type, such as TextView or LinearLayout, so a swap would still
   * compile but would put widgets into the wrong fields.
   */
  private BasicPackageDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activateNextTopUpContainer, @NonNull View activeRecurringLine,
      @NonNull BasicDarkButtonView addonButton, @NonNull RelativeLayout addonContainer,
      @NonNull TextView addonDescription, @NonNull LinearLayout addonOrElseLayout,
      @NonNull SecondaryDarkButtonBorderView alternativeButton,
      @NonNull TextView alternativeDescriptionText, @NonNull LinearLayout alternativePriceLayout,
      @NonNull TextView alternativePricePreText, @NonNull TextView alternativePriceText,
      @NonNull ImageView arrow, @NonNull AwardItemBinding awardContainer,
      @NonNull BasicDarkButtonView balanceRenewButton,
      @NonNull RelativeLayout balanceRenewContainer, @NonNull TextView balanceRenewDescription,
      @NonNull BasicDarkButtonView basicButton, @NonNull RecyclerView bundleInfoList,
      @NonNull LinearLayout bundlesLayout, @NonNull ImageView contestGiftIcon,
      @NonNull TextView detailsText, @NonNull DualDarkButtonsBinding doubleButtonLayout,
      @NonNull CardView durationLayout, @NonNull TextView durationText,
      @NonNull TextView errorMessageText, @NonNull ExtraOfferBinding extraOfferLayout,
      @NonNull ImageView imageLayout, @NonNull TextView longDescriptionText,
      @NonNull ThreeButtonsBinding multiButtonLayout, @NonNull LinearLayout orElseLayout,
      @NonNull LinearLayout priceLayout, @NonNull TextView pricePreText,
      @NonNull TextView priceText, @NonNull LoadingOverlayBinding progressBar,
      @NonNull RecyclerView recurringBundleInfoList,
      @NonNull ConfirmCancelBinding recurringButtonsLayout,
      @NonNull TextView recurringDescriptionText, @NonNull TextView recurringErrorMessageText,
      @NonNull LinearLayout recurringListLayout, @NonNull LinearLayout recurringPackageLayout,
      @NonNull LinearLayout recurringPriceLayout, @NonNull TextView recurringPricePreText,
      @NonNull TextView recurringPriceText, @NonNull LinearLayout recurringSuccessLayout,
      @NonNull TextView recurringSuccessText, @NonNull ScrollView scroll,
      @NonNull ConfirmCancelBinding secondStepButtons, @NonNull LinearLayout seeMore,
      @NonNull LinearLayout successLayout, @NonNull TextView successText,
      @NonNull ListView suggestionsList, @NonNull NavToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.activateNextTopUpContainer = activateNextTopUpContainer;
    this.activeRecurringLine = activeRecurringLine;
    this.addonButton = addonButton;
    this.addonContainer = addonContainer;
    this.addonDescription = addonDescription;
    this.addonOrElseLayout = addonOrElseLayout;
    this.alternativeButton = alternativeButton;
    this.alternativeDescriptionText = alternativeDescriptionText;
    this.alternativePriceLayout = alternativePriceLayout;
    this.alternativePricePreText = alternativePricePreText;
    this.alternativePriceText = alternativePriceText;
    this.arrow = arrow;
    this.awardContainer = awardContainer;
    this.balanceRenewButton = balanceRenewButton;
    this.balanceRenewContainer = balanceRenewContainer;
    this.balanceRenewDescription = balanceRenewDescription;
    this.basicButton = basicButton;
    this.bundleInfoList = bundleInfoList;
    this.bundlesLayout = bundlesLayout;
    this.contestGiftIcon = contestGiftIcon;
    this.detailsText = detailsText;
    this.doubleButtonLayout = doubleButtonLayout;
    this.durationLayout = durationLayout;
    this.durationText = durationText;
    this.errorMessageText = errorMessageText;
    this.extraOfferLayout = extraOfferLayout;
    this.imageLayout = imageLayout;
    this.longDescriptionText = longDescriptionText;
    this.multiButtonLayout = multiButtonLayout;
    this.orElseLayout = orElseLayout;
    this.priceLayout = priceLayout;
    this.pricePreText = pricePreText;
    this.priceText = priceText;
    this.progressBar = progressBar;
    this.recurringBundleInfoList = recurringBundleInfoList;
    this.recurringButtonsLayout = recurringButtonsLayout;
    this.recurringDescriptionText = recurringDescriptionText;
    this.recurringErrorMessageText = recurringErrorMessageText;
    this.recurringListLayout = recurringListLayout;
    this.recurringPackageLayout = recurringPackageLayout;
    this.recurringPriceLayout = recurringPriceLayout;
    this.recurringPricePreText = recurringPricePreText;
    this.recurringPriceText = recurringPriceText;
    this.recurringSuccessLayout = recurringSuccessLayout;
    this.recurringSuccessText = recurringSuccessText;
    this.scroll = scroll;
    this.secondStepButtons = secondStepButtons;
    this.seeMore = seeMore;
    this.successLayout = successLayout;
    this.successText = successText;
    this.suggestionsList = suggestionsList;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind. When inflate did not attach it, the
   * caller must attach this view to a window or parent itself.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. LayoutInflater then has no parent from which to
   * create LayoutParams for the root, so the caller must attach the returned root itself.
   */
  @NonNull
  public static BasicPackageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent, when given, is passed to LayoutInflater so the root gets LayoutParams suited to it.
   * Attaching happens afterwards through addView, and only when attachToParent is true. parent
   * must be non-null in that case, because addView is then called on it.
   */
  @NonNull
  public static BasicPackageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root. With true
    // it would return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_basic_package_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so the same tree is bound whether or not it was
    // attached.
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, including one inflated elsewhere. rootView
   * must be a RelativeLayout and must contain every id looked up below; otherwise an exception is
   * thrown and no binding is returned.
   */
  @NonNull
  public static BasicPackageDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block used as a jump target. Each failed lookup breaks out of it to the error path
    // that follows. A complete run ends in the return inside the block, so the code after the
    // block runs only on failure.
    missingId: {
      // Lookups run in a fixed order and stop at the first absent id. If both addon_button and
      // scroll were missing, only addon_button would be reported, because its check runs earlier.
      id = R.id.activate_next_top_up_container;
      // ViewBindings.findChildViewById returns the typed view, or null when rootView has no
      // descendant with this id.
      RelativeLayout activateNextTopUpContainer = ViewBindings.findChildViewById(rootView, id);
      if (activateNextTopUpContainer == null) {
        break missingId;
      }

      id = R.id.active_recurring_line;
      View activeRecurringLine = ViewBindings.findChildViewById(rootView, id);
      if (activeRecurringLine == null) {
        break missingId;
      }

      id = R.id.addon_button;
      // The result type is inferred from the declared type of the local variable. If the view with
      // this id exists but is of another class, this assignment throws ClassCastException instead
      // of taking the null path.
      BasicDarkButtonView addonButton = ViewBindings.findChildViewById(rootView, id);
      if (addonButton == null) {
        break missingId;
      }

      id = R.id.addon_container;
      RelativeLayout addonContainer = ViewBindings.findChildViewById(rootView, id);
      if (addonContainer == null) {
        break missingId;
      }

      id = R.id.addon_description;
      TextView addonDescription = ViewBindings.findChildViewById(rootView, id);
      if (addonDescription == null) {
        break missingId;
      }

      id = R.id.addon_or_else_layout;
      LinearLayout addonOrElseLayout = ViewBindings.findChildViewById(rootView, id);
      if (addonOrElseLayout == null) {
        break missingId;
      }

      id = R.id.alternative_button;
      SecondaryDarkButtonBorderView alternativeButton = ViewBindings.findChildViewById(rootView, id);
      if (alternativeButton == null) {
        break missingId;
      }

      id = R.id.alternative_description_text;
      TextView alternativeDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (alternativeDescriptionText == null) {
        break missingId;
      }

      id = R.id.alternative_price_layout;
      LinearLayout alternativePriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (alternativePriceLayout == null) {
        break missingId;
      }

      id = R.id.alternative_price_pre_text;
      TextView alternativePricePreText = ViewBindings.findChildViewById(rootView, id);
      if (alternativePricePreText == null) {
        break missingId;
      }

      id = R.id.alternative_price_text;
      TextView alternativePriceText = ViewBindings.findChildViewById(rootView, id);
      if (alternativePriceText == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.award_container;
      // Looked up as a plain View because only the nested binding needs it; AwardItemBinding.bind
      // then builds the nested object from this view.
      View awardContainer = ViewBindings.findChildViewById(rootView, id);
      if (awardContainer == null) {
        break missingId;
      }
      // Nothing here catches exceptions from the nested bind. Any exception it throws leaves this
      // method directly and skips the missing-id message below.
      AwardItemBinding binding_awardContainer = AwardItemBinding.bind(awardContainer);

      id = R.id.balance_renew_button;
      BasicDarkButtonView balanceRenewButton = ViewBindings.findChildViewById(rootView, id);
      if (balanceRenewButton == null) {
        break missingId;
      }

      id = R.id.balance_renew_container;
      RelativeLayout balanceRenewContainer = ViewBindings.findChildViewById(rootView, id);
      if (balanceRenewContainer == null) {
        break missingId;
      }

      id = R.id.balance_renew_description;
      TextView balanceRenewDescription = ViewBindings.findChildViewById(rootView, id);
      if (balanceRenewDescription == null) {
        break missingId;
      }

      id = R.id.basic_button;
      BasicDarkButtonView basicButton = ViewBindings.findChildViewById(rootView, id);
      if (basicButton == null) {
        break missingId;
      }

      id = R.id.bundle_info_list;
      RecyclerView bundleInfoList = ViewBindings.findChildViewById(rootView, id);
      if (bundleInfoList == null) {
        break missingId;
      }

      id = R.id.bundles_layout;
      LinearLayout bundlesLayout = ViewBindings.findChildViewById(rootView, id);
      if (bundlesLayout == null) {
        break missingId;
      }

      id = R.id.contest_gift_icon;
      ImageView contestGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (contestGiftIcon == null) {
        break missingId;
      }

      id = R.id.details_text;
      TextView detailsText = ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.double_button_layout;
      View doubleButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (doubleButtonLayout == null) {
        break missingId;
      }
      // Same pattern as award_container: null check first, so a missing include is reported by its
      // own id before the nested bind runs.
      DualDarkButtonsBinding binding_doubleButtonLayout = DualDarkButtonsBinding.bind(doubleButtonLayout);

      id = R.id.duration_layout;
      CardView durationLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationLayout == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.error_message_text;
      TextView errorMessageText = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageText == null) {
        break missingId;
      }

      id = R.id.extra_offer_layout;
      View extraOfferLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraOfferLayout == null) {
        break missingId;
      }
      ExtraOfferBinding binding_extraOfferLayout = ExtraOfferBinding.bind(extraOfferLayout);

      id = R.id.imageLayout;
      ImageView imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.long_description_text;
      TextView longDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (longDescriptionText == null) {
        break missingId;
      }

      id = R.id.multi_button_layout;
      View multiButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiButtonLayout == null) {
        break missingId;
      }
      ThreeButtonsBinding binding_multiButtonLayout = ThreeButtonsBinding.bind(multiButtonLayout);

      id = R.id.or_else_layout;
      LinearLayout orElseLayout = ViewBindings.findChildViewById(rootView, id);
      if (orElseLayout == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.price_pre_text;
      TextView pricePreText = ViewBindings.findChildViewById(rootView, id);
      if (pricePreText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      LoadingOverlayBinding binding_progressBar = LoadingOverlayBinding.bind(progressBar);

      id = R.id.recurring_bundle_info_list;
      RecyclerView recurringBundleInfoList = ViewBindings.findChildViewById(rootView, id);
      if (recurringBundleInfoList == null) {
        break missingId;
      }

      id = R.id.recurring_buttons_layout;
      View recurringButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (recurringButtonsLayout == null) {
        break missingId;
      }
      // The nested binding is created right after its null check, so a later missing id still
      // aborts the whole bind, and this nested object is never returned.
      ConfirmCancelBinding binding_recurringButtonsLayout = ConfirmCancelBinding.bind(recurringButtonsLayout);

      id = R.id.recurring_description_text;
      TextView recurringDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (recurringDescriptionText == null) {
        break missingId;
      }

      id = R.id.recurring_error_message_text;
      TextView recurringErrorMessageText = ViewBindings.findChildViewById(rootView, id);
      if (recurringErrorMessageText == null) {
        break missingId;
      }

      id = R.id.recurring_list_layout;
      LinearLayout recurringListLayout = ViewBindings.findChildViewById(rootView, id);
      if (recurringListLayout == null) {
        break missingId;
      }

      id = R.id.recurring_package_layout;
      LinearLayout recurringPackageLayout = ViewBindings.findChildViewById(rootView, id);
      if (recurringPackageLayout == null) {
        break missingId;
      }

      id = R.id.recurring_price_layout;
      LinearLayout recurringPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (recurringPriceLayout == null) {
        break missingId;
      }

      id = R.id.recurring_price_pre_text;
      TextView recurringPricePreText = ViewBindings.findChildViewById(rootView, id);
      if (recurringPricePreText == null) {
        break missingId;
      }

      id = R.id.recurring_price_text;
      TextView recurringPriceText = ViewBindings.findChildViewById(rootView, id);
      if (recurringPriceText == null) {
        break missingId;
      }

      id = R.id.recurring_success_layout;
      LinearLayout recurringSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (recurringSuccessLayout == null) {
        break missingId;
      }

      id = R.id.recurring_success_text;
      TextView recurringSuccessText = ViewBindings.findChildViewById(rootView, id);
      if (recurringSuccessText == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.second_step_buttons;
      View secondStepButtons = ViewBindings.findChildViewById(rootView, id);
      if (secondStepButtons == null) {
        break missingId;
      }
      // Same binding class as recurring_buttons_layout but a different view, so the two
      // ConfirmCancelBinding objects do not share widgets.
      ConfirmCancelBinding binding_secondStepButtons = ConfirmCancelBinding.bind(secondStepButtons);

      id = R.id.see_more;
      LinearLayout seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.success_layout;
      LinearLayout successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      id = R.id.success_text;
      TextView successText = ViewBindings.findChildViewById(rootView, id);
      if (successText == null) {
        break missingId;
      }

      id = R.id.suggestions_list;
      ListView suggestionsList = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsList == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Last lookup. Reaching the return below means every earlier check passed and every local
      // variable is non-null.
      NavToolbarBinding binding_toolbarLayout = NavToolbarBinding.bind(toolbarLayout);

      // The cast to RelativeLayout happens only after all lookups succeed. A root of another class
      // therefore fails here with ClassCastException, not with the missing-id message.
      return new BasicPackageDetailsBinding((RelativeLayout) rootView,
          activateNextTopUpContainer, activeRecurringLine, addonButton, addonContainer,
          addonDescription, addonOrElseLayout, alternativeButton, alternativeDescriptionText,
          alternativePriceLayout, alternativePricePreText, alternativePriceText, arrow,
          binding_awardContainer, balanceRenewButton, balanceRenewContainer,
          balanceRenewDescription, basicButton, bundleInfoList, bundlesLayout, contestGiftIcon,
          detailsText, binding_doubleButtonLayout, durationLayout, durationText, errorMessageText,
          binding_extraOfferLayout, imageLayout, longDescriptionText, binding_multiButtonLayout,
          orElseLayout, priceLayout, pricePreText, priceText, binding_progressBar,
          recurringBundleInfoList, binding_recurringButtonsLayout, recurringDescriptionText,
          recurringErrorMessageText, recurringListLayout, recurringPackageLayout,
          recurringPriceLayout, recurringPricePreText, recurringPriceText, recurringSuccessLayout,
          recurringSuccessText, scroll, binding_secondStepButtons, seeMore, successLayout,
          successText, suggestionsList, binding_toolbarLayout);
    }
    // Reached only through a break. id still holds the last value assigned to it, which is the id
    // whose lookup failed. getResourceName turns it into a package:type/entry string, so a failed
    // scroll lookup gives a name ending in id/scroll. The label and this local variable share the
    // name missingId, which Java allows because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown at bind time, so a layout without one of these ids fails as soon as
    // it is bound, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
