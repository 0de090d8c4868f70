/*
 * Binds a subscription details panel: a RelativeLayout root holding a main LinearLayout, a
 * recurring-enabled LinearLayout, a slide bar image and ten text views. The texts come in value
 * and title pairs for call, connection and money expiry and for the last renewal. There is also a
 * next recharge value beside a recurring date title. bind looks up all thirteen ids in a fixed
 * order. It returns the binding only when each one is present, and otherwise throws with the name
 * of the first missing one. getRoot returns the cast root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import gr.dorvovik.whatsup.R;
import androidx.viewbinding.ViewBindings;

public final class SubscriptionDetailsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView callExpiryDate;

  @NonNull
  public final TextView callExpiryDateTitle;

  @NonNull
  public final TextView connectionExpiryDate;

  @NonNull
  public final TextView connectionExpiryDateTitle;

  @NonNull
  public final TextView dateLastRenew;

  @NonNull
  public final TextView dateLastRenewTitle;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView moneyExpiryDate;

  @NonNull
  public final TextView moneyExpiryDateTitle;

  /**
   * Its matching label is recurringDateTitle, which uses a different id stem from this value
   * field.
   */
  @NonNull
  public final TextView nextRechargeDate;

  @NonNull
  public final TextView recurringDateTitle;

  /**
   * Looked up under recurring_enabled_layout. bind only requires it to exist, not to contain
   * nextRechargeDate or its title.
   */
  @NonNull
  public final LinearLayout recurringEnabledLayout;

  @NonNull
  public final ImageView slideBar;

  /**
   * Ten of the thirteen child parameters are TextViews, so only the positional order in bind's
   * call keeps each text in its own field.
   */
  private SubscriptionDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView callExpiryDate, @NonNull TextView callExpiryDateTitle,
      @NonNull TextView connectionExpiryDate, @NonNull TextView connectionExpiryDateTitle,
      @NonNull TextView dateLastRenew, @NonNull TextView dateLastRenewTitle,
      @NonNull LinearLayout mainLayout, @NonNull TextView moneyExpiryDate,
      @NonNull TextView moneyExpiryDateTitle, @NonNull TextView nextRechargeDate,
      @NonNull TextView recurringDateTitle, @NonNull LinearLayout recurringEnabledLayout,
      @NonNull ImageView slideBar) {
    this.rootView = rootView;
    this.callExpiryDate = callExpiryDate;
    this.callExpiryDateTitle = callExpiryDateTitle;
    this.connectionExpiryDate = connectionExpiryDate;
    this.connectionExpiryDateTitle = connectionExpiryDateTitle;
    this.dateLastRenew = dateLastRenew;
    this.dateLastRenewTitle = dateLastRenewTitle;
    this.mainLayout = mainLayout;
    this.moneyExpiryDate = moneyExpiryDate;
    this.moneyExpiryDateTitle = moneyExpiryDateTitle;
    this.nextRechargeDate = nextRechargeDate;
    this.recurringDateTitle = recurringDateTitle;
    this.recurringEnabledLayout = recurringEnabledLayout;
    this.slideBar = slideBar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionDetailsBinding bind(@NonNull View rootView) {
    // On a missing view, id names it in the exception.
    int id;
    missingId: {
      // Most ids here are camelCase and match the field names exactly, while main_layout,
      // recurring_enabled_layout and slide_bar use underscores. Each R.id constant must match
      // whichever form the layout declares.
      id = R.id.callExpiryDate;
      TextView callExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (callExpiryDate == null) {
        break missingId;
      }

      id = R.id.callExpiryDateTitle;
      TextView callExpiryDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (callExpiryDateTitle == null) {
        break missingId;
      }

      id = R.id.connectionExpiryDate;
      TextView connectionExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (connectionExpiryDate == null) {
        break missingId;
      }

      id = R.id.connectionExpiryDateTitle;
      TextView connectionExpiryDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (connectionExpiryDateTitle == null) {
        break missingId;
      }

      id = R.id.dateLastRenew;
      TextView dateLastRenew = ViewBindings.findChildViewById(rootView, id);
      if (dateLastRenew == null) {
        break missingId;
      }

      id = R.id.dateLastRenewTitle;
      TextView dateLastRenewTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateLastRenewTitle == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.moneyExpiryDate;
      TextView moneyExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (moneyExpiryDate == null) {
        break missingId;
      }

      id = R.id.moneyExpiryDateTitle;
      TextView moneyExpiryDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (moneyExpiryDateTitle == null) {
        break missingId;
      }

      id = R.id.nextRechargeDate;
      TextView nextRechargeDate = ViewBindings.findChildViewById(rootView, id);
      if (nextRechargeDate == null) {
        break missingId;
      }

      id = R.id.recurringDateTitle;
      TextView recurringDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (recurringDateTitle == null) {
        break missingId;
      }

      id = R.id.recurring_enabled_layout;
      LinearLayout recurringEnabledLayout = ViewBindings.findChildViewById(rootView, id);
      if (recurringEnabledLayout == null) {
        break missingId;
      }

      id = R.id.slide_bar;
      ImageView slideBar = ViewBindings.findChildViewById(rootView, id);
      if (slideBar == null) {
        break missingId;
      }

      // The root cast to RelativeLayout runs after all thirteen lookups, so a wrong root type
      // surfaces only when every child was found.
      return new SubscriptionDetailsBinding((RelativeLayout) rootView, callExpiryDate,
          callExpiryDateTitle, connectionExpiryDate, connectionExpiryDateTitle, dateLastRenew,
          dateLastRenewTitle, mainLayout, moneyExpiryDate, moneyExpiryDateTitle, nextRechargeDate,
          recurringDateTitle, recurringEnabledLayout, slideBar);
    }
    // id still holds the constant from the lookup that failed. The message therefore names that
    // one child, even if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
