/*
 * Gives typed access to five required children of an existing view tree whose root is a
 * RelativeLayout. bind looks each one up by ID in field order and builds the instance only when
 * all are found. There is no inflate method, so the caller must create the tree.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import gr.dorvovik.whatsup.R;

import androidx.viewbinding.ViewBindings;

public final class SurpriseTokenBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clockImage;

  @NonNull
  public final ImageView rewardIcon;

  @NonNull
  public final TextView surpriseTokenDescription;

  @NonNull
  public final RelativeLayout tokenExpirationContainer;

  @NonNull
  public final TextView tokenExpirationDate;

  private SurpriseTokenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView clockImage,
      @NonNull ImageView rewardIcon, @NonNull TextView surpriseTokenDescription,
      @NonNull RelativeLayout tokenExpirationContainer, @NonNull TextView tokenExpirationDate) {
    this.rootView = rootView;
    this.clockImage = clockImage;
    this.rewardIcon = rewardIcon;
    this.surpriseTokenDescription = surpriseTokenDescription;
    this.tokenExpirationContainer = tokenExpirationContainer;
    this.tokenExpirationDate = tokenExpirationDate;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurpriseTokenBinding bind(@NonNull View rootView) {
    int id;
    // The first null breaks out with id on the missing ID, so the message names the earliest
    // absent view and the rest are skipped.
    missingId: {
      id = R.id.clock_image;
      ImageView clockImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clockImage == null) {
        break missingId;
      }

      id = R.id.reward_icon;
      ImageView rewardIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rewardIcon == null) {
        break missingId;
      }

      id = R.id.surprise_token_description;
      TextView surpriseTokenDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (surpriseTokenDescription == null) {
        break missingId;
      }

      id = R.id.token_expiration_container;
      RelativeLayout tokenExpirationContainer =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (tokenExpirationContainer == null) {
        break missingId;
      }

      id = R.id.token_expiration_date;
      TextView tokenExpirationDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tokenExpirationDate == null) {
        break missingId;
      }

      // The root is cast last; a root that is not a RelativeLayout throws ClassCastException after
      // all lookups pass.
      return new SurpriseTokenBinding((RelativeLayout) rootView, clockImage, rewardIcon,
          surpriseTokenDescription, tokenExpirationContainer, tokenExpirationDate);
    }
    // Example: if clock_image and reward_icon are found but surprise_token_description is not, the
    // message names surprise_token_description, and the two token_expiration lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
