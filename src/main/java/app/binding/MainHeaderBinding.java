/*
 * Gives typed access to a header layout's views, with bind as the only entry point for a tree
 * inflated elsewhere. bind walks fourteen required IDs in alphabetical order and casts the root to
 * RelativeLayout. Along the way, two children become nested bindings through
 * MenuNotificationsBinding and UserAvatarBinding, two stay plain View, and one is cast to the
 * custom DorvovikOneButtonImperative. Those nested binds run between lookups, so their work
 * happens before the later IDs are checked.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.dorvovikOne.ui.DorvovikOneButtonImperative;
import androidx.viewbinding.ViewBindings;

public final class MainHeaderBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView balanceText;

  /**
   * Held as a plain View since no widget cast is applied, so the layout may use any view type for
   * bottom_block.
   */
  @NonNull
  public final View bottomBlock;

  @NonNull
  public final View bottomBorder;

  /**
   * Nested MenuNotificationsBinding built over the burger_menu_notifications view, not the raw
   * view.
   */
  @NonNull
  public final MenuNotificationsBinding burgerMenuNotifications;

  @NonNull
  public final RelativeLayout closeButtonWrapper;

  @NonNull
  public final LinearLayout dorvovikOneButtonContainer;

  @NonNull
  public final RelativeLayout dorvovikOneLayout;

  @NonNull
  public final ImageView hybridWalletButton;

  /**
   * Custom widget found under ID m1c1_imperative, held as its own class so its methods need no
   * further cast.
   */
  @NonNull
  public final DorvovikOneButtonImperative m1c1Imperative;

  @NonNull
  public final RelativeLayout mainUserMainLayout;

  @NonNull
  public final ImageView rechargeButton;

  @NonNull
  public final RelativeLayout rechargeButtonContainer;

  /**
   * Nested UserAvatarBinding built over the user_avatar view; userAvatarContainer is a separate
   * RelativeLayout lookup.
   */
  @NonNull
  public final UserAvatarBinding userAvatar;

  @NonNull
  public final RelativeLayout userAvatarContainer;

  /**
   * Private; only bind calls it, after every argument has passed its null check.
   */
  private MainHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView balanceText,
      @NonNull View bottomBlock, @NonNull View bottomBorder,
      @NonNull MenuNotificationsBinding burgerMenuNotifications,
      @NonNull RelativeLayout closeButtonWrapper,
      @NonNull LinearLayout dorvovikOneButtonContainer,
      @NonNull RelativeLayout dorvovikOneLayout, @NonNull ImageView hybridWalletButton,
      @NonNull DorvovikOneButtonImperative m1c1Imperative,
      @NonNull RelativeLayout mainUserMainLayout, @NonNull ImageView rechargeButton,
      @NonNull RelativeLayout rechargeButtonContainer, @NonNull UserAvatarBinding userAvatar,
      @NonNull RelativeLayout userAvatarContainer) {
    this.rootView = rootView;
    this.balanceText = balanceText;
    this.bottomBlock = bottomBlock;
    this.bottomBorder = bottomBorder;
    this.burgerMenuNotifications = burgerMenuNotifications;
    this.closeButtonWrapper = closeButtonWrapper;
    this.dorvovikOneButtonContainer = dorvovikOneButtonContainer;
    this.dorvovikOneLayout = dorvovikOneLayout;
    this.hybridWalletButton = hybridWalletButton;
    this.m1c1Imperative = m1c1Imperative;
    this.mainUserMainLayout = mainUserMainLayout;
    this.rechargeButton = rechargeButton;
    this.rechargeButtonContainer = rechargeButtonContainer;
    this.userAvatar = userAvatar;
    this.userAvatarContainer = userAvatarContainer;
  }

  @NonNull
  public static MainHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.balance_text;
      TextView balanceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.bottom_block;
      // No cast here, so any view type with this ID is accepted and only its absence fails.
      View bottomBlock = ViewBindings.findChildViewById(rootView, id);
      if (bottomBlock == null) {
        break missingId;
      }

      id = R.id.bottom_border;
      View bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.burger_menu_notifications;
      View burgerMenuNotifications = ViewBindings.findChildViewById(rootView, id);
      if (burgerMenuNotifications == null) {
        break missingId;
      }
      // This nested bind runs before close_button_wrapper and the later IDs are looked up, so
      // anything it throws comes ahead of those checks.
      MenuNotificationsBinding binding_burgerMenuNotifications = MenuNotificationsBinding.bind(burgerMenuNotifications);

      id = R.id.close_button_wrapper;
      RelativeLayout closeButtonWrapper = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (closeButtonWrapper == null) {
        break missingId;
      }

      id = R.id.dorvovik_one_button_container;
      LinearLayout dorvovikOneButtonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dorvovikOneButtonContainer == null) {
        break missingId;
      }

      id = R.id.dorvovik_one_layout;
      RelativeLayout dorvovikOneLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dorvovikOneLayout == null) {
        break missingId;
      }

      id = R.id.hybrid_wallet_button;
      ImageView hybridWalletButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hybridWalletButton == null) {
        break missingId;
      }

      id = R.id.m1c1_imperative;
      // The cast needs the view with this ID to be a DorvovikOneButtonImperative; any other type
      // throws ClassCastException.
      DorvovikOneButtonImperative m1c1Imperative = (DorvovikOneButtonImperative) ViewBindings.findChildViewById(rootView, id);
      if (m1c1Imperative == null) {
        break missingId;
      }

      id = R.id.main_user_main_layout;
      RelativeLayout mainUserMainLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainUserMainLayout == null) {
        break missingId;
      }

      id = R.id.recharge_button;
      ImageView rechargeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rechargeButton == null) {
        break missingId;
      }

      id = R.id.recharge_button_container;
      RelativeLayout rechargeButtonContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rechargeButtonContainer == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      // Found as a plain View because it is only passed on to UserAvatarBinding.bind.
      View userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }
      UserAvatarBinding binding_userAvatar = UserAvatarBinding.bind(userAvatar);

      id = R.id.user_avatar_container;
      RelativeLayout userAvatarContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (userAvatarContainer == null) {
        break missingId;
      }

      // All fourteen lookups have succeeded, so the root cast to RelativeLayout is the last step
      // that can throw.
      return new MainHeaderBinding((RelativeLayout) rootView, balanceText, bottomBlock, bottomBorder,
          binding_burgerMenuNotifications, closeButtonWrapper, dorvovikOneButtonContainer, dorvovikOneLayout,
          hybridWalletButton, m1c1Imperative, mainUserMainLayout, rechargeButton,
          rechargeButtonContainer, binding_userAvatar, userAvatarContainer);
    }
    // For example, if hybrid_wallet_button is missing, seven lookups and the
    // MenuNotificationsBinding bind have already run, and the message names hybrid_wallet_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
