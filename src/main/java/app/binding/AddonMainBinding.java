/*
 * Wraps a RelativeLayout-rooted screen layout so callers reach its child views through typed,
 * non-null fields instead of repeated lookups. Either inflate call inflates the layout and hands
 * the result to bind. bind finds each required child by id, casts it, and wraps the toolbar child
 * in its own MoneyToolbarBinding. An instance is built only from a complete set of views. The
 * first missing id stops the search and is reported by resource name in a NullPointerException.
 * Once built, the object's fields never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.BasicButtonView;
import androidx.viewbinding.ViewBindings;

/**
 * A view-binding class for the layout resource R.layout.fragment_addon_main.
 */
public final class AddonMainBinding {
  /**
   * This is the view that bind was given, cast to RelativeLayout. It is kept private and reached
   * only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is not a raw view. The child under R.id.addon_toolbar is wrapped in its own
   * binding, so the toolbar's inner views are read through that object's fields.
   */
  @NonNull
  public final MoneyToolbarBinding addonToolbar;

  /**
   * Each view field is final and is set once by the private constructor. Only bind calls that
   * constructor, after every lookup has returned non-null, so callers can use these fields without
   * null checks.
   */
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final BasicButtonView buyButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final LinearLayout eligibleLayout;

  @NonNull
  public final ImageView invoiceCheckbox;

  @NonNull
  public final LinearLayout invoiceLayoutMain;

  @NonNull
  public final RelativeLayout invoiceOption;

  @NonNull
  public final TextView invoiceText;

  @NonNull
  public final LinearLayout notEligibleLayout;

  @NonNull
  public final TextView price;

  @NonNull
  public final RelativeLayout priceContainer;

  @NonNull
  public final TextView priceInformative;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final LinearLayout seeMore;

  @NonNull
  public final TextView withoutTaxText;

  /**
   * Arguments are assigned by position, and many share a type such as TextView. The order here
   * must match the call at the end of bind, or views would land in the wrong fields without a
   * compile error.
   */
  private AddonMainBinding(@NonNull RelativeLayout rootView,
      @NonNull MoneyToolbarBinding addonToolbar, @NonNull ImageView arrow,
      @NonNull BasicButtonView buyButton, @NonNull TextView description,
      @NonNull TextView detailsText, @NonNull LinearLayout eligibleLayout,
      @NonNull ImageView invoiceCheckbox, @NonNull LinearLayout invoiceLayoutMain,
      @NonNull RelativeLayout invoiceOption, @NonNull TextView invoiceText,
      @NonNull LinearLayout notEligibleLayout, @NonNull TextView price,
      @NonNull RelativeLayout priceContainer, @NonNull TextView priceInformative,
      @NonNull ScrollView scroll, @NonNull LinearLayout seeMore,
      @NonNull TextView withoutTaxText) {
    this.rootView = rootView;
    this.addonToolbar = addonToolbar;
    this.arrow = arrow;
    this.buyButton = buyButton;
    this.description = description;
    this.detailsText = detailsText;
    this.eligibleLayout = eligibleLayout;
    this.invoiceCheckbox = invoiceCheckbox;
    this.invoiceLayoutMain = invoiceLayoutMain;
    this.invoiceOption = invoiceOption;
    this.invoiceText = invoiceText;
    this.notEligibleLayout = notEligibleLayout;
    this.price = price;
    this.priceContainer = priceContainer;
    this.priceInformative = priceInformative;
    this.scroll = scroll;
    this.seeMore = seeMore;
    this.withoutTaxText = withoutTaxText;
  }

  /**
   * Returns the same object that was passed to bind, now typed as RelativeLayout; every other
   * field is a view inside this tree.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no parent to derive the root's layout params
   * from, and nothing is attached.
   */
  @NonNull
  public static AddonMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddonMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's own root, which bind needs;
    // with true it would return parent instead. Passing parent still lets the inflater build
    // matching layout params for the root.
    View root = inflater.inflate(R.layout.fragment_addon_main, parent, false);
    // When attachToParent is true, the caller must supply a non-null parent, since it is
    // dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind any view tree built from this layout, not only one from inflate. The root must be a
   * RelativeLayout, and each id must resolve to a view of its field's type; otherwise a
   * ClassCastException is thrown.
   */
  @NonNull
  public static AddonMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return. The code after
    // the block therefore runs only when a view is missing, and id still holds the id that failed.
    missingId: {
      id = R.id.addon_toolbar;
      // Kept as a plain View because it is only handed to the nested binding below.
      View addonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (addonToolbar == null) {
        break missingId;
      }
      MoneyToolbarBinding binding_addonToolbar = MoneyToolbarBinding.bind(addonToolbar);

      id = R.id.arrow;
      // The cast assumes the view under this id is an ImageView, so a different type fails here
      // rather than later when the field is used.
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.buy_button;
      BasicButtonView buyButton = (BasicButtonView) ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.details_text;
      TextView detailsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.eligible_layout;
      LinearLayout eligibleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (eligibleLayout == null) {
        break missingId;
      }

      id = R.id.invoice_checkbox;
      ImageView invoiceCheckbox = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (invoiceCheckbox == null) {
        break missingId;
      }

      id = R.id.invoice_layout_main;
      LinearLayout invoiceLayoutMain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (invoiceLayoutMain == null) {
        break missingId;
      }

      id = R.id.invoice_option;
      RelativeLayout invoiceOption = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (invoiceOption == null) {
        break missingId;
      }

      id = R.id.invoice_text;
      TextView invoiceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (invoiceText == null) {
        break missingId;
      }

      id = R.id.not_eligible_layout;
      LinearLayout notEligibleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (notEligibleLayout == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_container;
      RelativeLayout priceContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.price_informative;
      TextView priceInformative = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceInformative == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.see_more;
      LinearLayout seeMore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.without_tax_text;
      TextView withoutTaxText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (withoutTaxText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded.
      return new AddonMainBinding((RelativeLayout) rootView, binding_addonToolbar, arrow, buyButton,
          description, detailsText, eligibleLayout, invoiceCheckbox, invoiceLayoutMain,
          invoiceOption, invoiceText, notEligibleLayout, price, priceContainer, priceInformative,
          scroll, seeMore, withoutTaxText);
    }
    // For example, if every lookup through R.id.description succeeds but details_text is absent,
    // id holds R.id.details_text. getResourceName turns it into a package:type/entry name ending
    // in id/details_text, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
