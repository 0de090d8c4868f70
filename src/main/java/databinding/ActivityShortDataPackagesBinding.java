/*
 * Binds the views of the activity_short_data_packages layout to typed fields. inflate makes the
 * layout and always finishes in bind, which finds each required child in a fixed order and throws
 * with the resource name of the first one missing. Two children, award and toolbarLayout, are
 * roots of included layouts. bind finds each as a plain View and wraps it in its own binding,
 * which checks that layout's children in turn. The binding only holds the found views; callers
 * read its fields and getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.AwardItemBinding;
import app.binding.ToolbarAcceptBinding;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.BasicButtonView;

/**
 * Holds the views of the activity_short_data_packages layout.
 */
public final class ActivityShortDataPackagesBinding {
  /**
   * Reached through getRoot; it is the view given to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView packageImage;

  /**
   * The binding of an included layout rather than a view; its own children are fields of
   * AwardItemBinding.
   */
  @NonNull
  public final AwardItemBinding award;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final LinearLayout durationGroup;

  @NonNull
  public final TextView durationText;

  /**
   * A RecyclerView; this binding holds the view only and sets no adapter.
   */
  @NonNull
  public final RecyclerView optionsList;

  @NonNull
  public final LinearLayout priceGroup;

  @NonNull
  public final TextView priceText;

  /**
   * There are two price and symbol pairs, priceText with priceSymbol and optionPrice with
   * optionSymbol; each is a separate TextView.
   */
  @NonNull
  public final TextView priceSymbol;

  @NonNull
  public final TextView optionPrice;

  @NonNull
  public final TextView optionSymbol;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final LinearLayout renewGroup;

  @NonNull
  public final TextView renewDescription;

  @NonNull
  public final Button renewButton;

  /**
   * Besides the renew group, the layout has two more LinearLayout groups, container and
   * alternative, each holding its own button.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView containerDescription;

  @NonNull
  public final Button containerButton;

  @NonNull
  public final LinearLayout alternativeContainer;

  @NonNull
  public final Button alternativeButton;

  /**
   * The only BasicButtonView here; every other button in this layout is a plain Button.
   */
  @NonNull
  public final BasicButtonView purchaseButton;

  @NonNull
  public final ProgressBar progressView;

  /**
   * Binding of the included toolbar layout, found by the id toolbar_layout.
   */
  @NonNull
  public final ToolbarAcceptBinding toolbarLayout;

  /**
   * Private, so bind is the only way in, and each of its arguments has passed a null check.
   */
  private ActivityShortDataPackagesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView packageImage, @NonNull AwardItemBinding award,
      @NonNull TextView descriptionText, @NonNull LinearLayout durationGroup,
      @NonNull TextView durationText, @NonNull RecyclerView optionsList,
      @NonNull LinearLayout priceGroup, @NonNull TextView priceText, @NonNull TextView priceSymbol,
      @NonNull TextView optionPrice, @NonNull TextView optionSymbol,
      @NonNull TextView errorMessage, @NonNull LinearLayout renewGroup,
      @NonNull TextView renewDescription, @NonNull Button renewButton,
      @NonNull LinearLayout containerLayout, @NonNull TextView containerDescription,
      @NonNull Button containerButton, @NonNull LinearLayout alternativeContainer,
      @NonNull Button alternativeButton, @NonNull BasicButtonView purchaseButton,
      @NonNull ProgressBar progressView, @NonNull ToolbarAcceptBinding toolbarLayout) {
    this.rootView = rootView;
    this.packageImage = packageImage;
    this.award = award;
    this.descriptionText = descriptionText;
    this.durationGroup = durationGroup;
    this.durationText = durationText;
    this.optionsList = optionsList;
    this.priceGroup = priceGroup;
    this.priceText = priceText;
    this.priceSymbol = priceSymbol;
    this.optionPrice = optionPrice;
    this.optionSymbol = optionSymbol;
    this.errorMessage = errorMessage;
    this.renewGroup = renewGroup;
    this.renewDescription = renewDescription;
    this.renewButton = renewButton;
    this.containerLayout = containerLayout;
    this.containerDescription = containerDescription;
    this.containerButton = containerButton;
    this.alternativeContainer = alternativeContainer;
    this.alternativeButton = alternativeButton;
    this.purchaseButton = purchaseButton;
    this.progressView = progressView;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortDataPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortDataPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is never done by the inflater here; the parent, when given, only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_short_data_packages, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws at this call, so the two must come together.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortDataPackagesBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so that after a break the message names the missing view.
    int id;
    // Each null result breaks out of this labelled block to the throw at its end, so the
    // constructor runs only when every lookup succeeded.
    missingId: {
      id = R.id.package_image;
      ImageView packageImage = ViewBindings.findChildViewById(rootView, id);
      if (packageImage == null) {
        break missingId;
      }

      id = R.id.award;
      // The included layout's root is found as a plain View, since its type belongs to that
      // layout.
      View awardView = ViewBindings.findChildViewById(rootView, id);
      if (awardView == null) {
        break missingId;
      }
      // AwardItemBinding.bind checks the included layout's children and may throw for one of them
      // before the remaining lookups run.
      AwardItemBinding award = AwardItemBinding.bind(awardView);

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.duration_group;
      LinearLayout durationGroup = ViewBindings.findChildViewById(rootView, id);
      if (durationGroup == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.options_list;
      RecyclerView optionsList = ViewBindings.findChildViewById(rootView, id);
      if (optionsList == null) {
        break missingId;
      }

      id = R.id.price_group;
      LinearLayout priceGroup = ViewBindings.findChildViewById(rootView, id);
      if (priceGroup == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.price_symbol;
      TextView priceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (priceSymbol == null) {
        break missingId;
      }

      id = R.id.option_price;
      TextView optionPrice = ViewBindings.findChildViewById(rootView, id);
      if (optionPrice == null) {
        break missingId;
      }

      id = R.id.option_symbol;
      TextView optionSymbol = ViewBindings.findChildViewById(rootView, id);
      if (optionSymbol == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.renew_group;
      LinearLayout renewGroup = ViewBindings.findChildViewById(rootView, id);
      if (renewGroup == null) {
        break missingId;
      }

      id = R.id.renew_description;
      TextView renewDescription = ViewBindings.findChildViewById(rootView, id);
      if (renewDescription == null) {
        break missingId;
      }

      id = R.id.renew_button;
      Button renewButton = ViewBindings.findChildViewById(rootView, id);
      if (renewButton == null) {
        break missingId;
      }

      id = R.id.container_layout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.container_description;
      TextView containerDescription = ViewBindings.findChildViewById(rootView, id);
      if (containerDescription == null) {
        break missingId;
      }

      id = R.id.container_button;
      Button containerButton = ViewBindings.findChildViewById(rootView, id);
      if (containerButton == null) {
        break missingId;
      }

      id = R.id.alternative_container;
      LinearLayout alternativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (alternativeContainer == null) {
        break missingId;
      }

      id = R.id.alternative_button;
      Button alternativeButton = ViewBindings.findChildViewById(rootView, id);
      if (alternativeButton == null) {
        break missingId;
      }

      id = R.id.purchase_button;
      // The typed lookup expects a BasicButtonView at this id; a view of another class would give
      // ClassCastException, not the missing-view error.
      BasicButtonView purchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Found as a plain View, like award, because it is an included layout's root.
      View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayoutView == null) {
        break missingId;
      }
      // The toolbar's own children are checked inside ToolbarAcceptBinding.bind, which can throw
      // for them.
      ToolbarAcceptBinding toolbarLayout = ToolbarAcceptBinding.bind(toolbarLayoutView);

      // Casting requires the root to be a RelativeLayout; binding any other view that has these
      // children would throw here.
      return new ActivityShortDataPackagesBinding((RelativeLayout) rootView, packageImage, award,
          descriptionText, durationGroup, durationText, optionsList, priceGroup, priceText,
          priceSymbol, optionPrice, optionSymbol, errorMessage, renewGroup, renewDescription,
          renewButton, containerLayout, containerDescription, containerButton,
          alternativeContainer, alternativeButton, purchaseButton, progressView, toolbarLayout);
    }
    // getResourceName gives the package:type/name form, e.g. a missing renew_button yields a name
    // ending in id/renew_button.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here turns an absent view into one clear error when binding, instead of a null
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
