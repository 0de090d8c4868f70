/*
 * Binds the views of the R.layout.fragment_reload_it_info layout to typed fields. The only inflate
 * takes the parent and attach choice from the caller, inflates without attaching, and then calls
 * bind. bind checks fourteen required children in alphabetical ID order and wraps the
 * info_categories_container view in a PaymentOptionsBinding. It then casts the root to
 * ConstraintLayout before calling the private constructor. Any absent child makes bind throw a
 * NullPointerException naming the first absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.BasicDarkButtonView;
import androidx.viewbinding.ViewBindings;

public final class EvdaRenInfoBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final CardView birthdayBanner;

  @NonNull
  public final ImageView birthdayIcon;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final TextView birthdayTextTitle;

  /**
   * Required like every other field, so the layout must contain empty_view for bind to succeed.
   */
  @NonNull
  public final TextView emptyView;

  /**
   * Nested PaymentOptionsBinding built over the info_categories_container view; its children are
   * reached through it.
   */
  @NonNull
  public final PaymentOptionsBinding infoCategoriesContainer;

  @NonNull
  public final RecyclerView infoRecycler;

  /**
   * Typed as the app's BasicDarkButtonView, so the view with ID info_top_up_button must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final BasicDarkButtonView infoTopUpButton;

  @NonNull
  public final TextView modalCloseButton;

  @NonNull
  public final RelativeLayout modalCloseButtonWrapper;

  @NonNull
  public final TextView modalTitle;

  @NonNull
  public final RelativeLayout modalToolbarLayout;

  @NonNull
  public final TextView rewardInfoSubtitleText;

  /**
   * Private; bind is the only path in, so each argument here has passed its null check.
   */
  private EvdaRenInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull CardView birthdayBanner, @NonNull ImageView birthdayIcon,
      @NonNull TextView birthdayText, @NonNull TextView birthdayTextTitle,
      @NonNull TextView emptyView,
      @NonNull PaymentOptionsBinding infoCategoriesContainer, @NonNull RecyclerView infoRecycler,
      @NonNull BasicDarkButtonView infoTopUpButton, @NonNull TextView modalCloseButton,
      @NonNull RelativeLayout modalCloseButtonWrapper, @NonNull TextView modalTitle,
      @NonNull RelativeLayout modalToolbarLayout, @NonNull TextView rewardInfoSubtitleText) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.birthdayBanner = birthdayBanner;
    this.birthdayIcon = birthdayIcon;
    this.birthdayText = birthdayText;
    this.birthdayTextTitle = birthdayTextTitle;
    this.emptyView = emptyView;
    this.infoCategoriesContainer = infoCategoriesContainer;
    this.infoRecycler = infoRecycler;
    this.infoTopUpButton = infoTopUpButton;
    this.modalCloseButton = modalCloseButton;
    this.modalCloseButtonWrapper = modalCloseButtonWrapper;
    this.modalTitle = modalTitle;
    this.modalToolbarLayout = modalToolbarLayout;
    this.rewardInfoSubtitleText = rewardInfoSubtitleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvdaRenInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the fragment root rather than parent. Calling with
    // attachToParent true and a null parent fails at addView with NullPointerException, so callers
    // that attach must pass a parent.
    View root = inflater.inflate(R.layout.fragment_reload_it_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvdaRenInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.birthday_banner;
      CardView birthdayBanner = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (birthdayBanner == null) {
        break missingId;
      }

      id = R.id.birthday_icon;
      ImageView birthdayIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (birthdayIcon == null) {
        break missingId;
      }

      id = R.id.birthday_text;
      TextView birthdayText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (birthdayText == null) {
        break missingId;
      }

      id = R.id.birthday_text_title;
      TextView birthdayTextTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (birthdayTextTitle == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.info_categories_container;
      // Kept as a plain View because it is only passed to PaymentOptionsBinding.bind, which builds
      // the nested binding stored in infoCategoriesContainer.
      View infoCategoriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoCategoriesContainer == null) {
        break missingId;
      }
      PaymentOptionsBinding binding_infoCategoriesContainer = PaymentOptionsBinding.bind(infoCategoriesContainer);

      id = R.id.info_recycler;
      // Only cast here; no adapter or layout manager is set, so the binding hands the widget back
      // exactly as found.
      RecyclerView infoRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (infoRecycler == null) {
        break missingId;
      }

      id = R.id.info_top_up_button;
      BasicDarkButtonView infoTopUpButton = (BasicDarkButtonView) ViewBindings.findChildViewById(rootView, id);
      if (infoTopUpButton == null) {
        break missingId;
      }

      id = R.id.modal_close_button;
      TextView modalCloseButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modalCloseButton == null) {
        break missingId;
      }

      id = R.id.modal_close_button_wrapper;
      RelativeLayout modalCloseButtonWrapper = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (modalCloseButtonWrapper == null) {
        break missingId;
      }

      id = R.id.modal_title;
      TextView modalTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modalTitle == null) {
        break missingId;
      }

      id = R.id.modal_toolbar_layout;
      RelativeLayout modalToolbarLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (modalToolbarLayout == null) {
        break missingId;
      }

      id = R.id.reward_info_subtitle_text;
      TextView rewardInfoSubtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardInfoSubtitleText == null) {
        break missingId;
      }

      // All fourteen children are non-null at this point, so the root cast to ConstraintLayout is
      // the last step that can fail.
      return new EvdaRenInfoBinding((ConstraintLayout) rootView, arrow, birthdayBanner,
          birthdayIcon, birthdayText, birthdayTextTitle, emptyView, binding_infoCategoriesContainer,
          infoRecycler, infoTopUpButton, modalCloseButton, modalCloseButtonWrapper, modalTitle,
          modalToolbarLayout, rewardInfoSubtitleText);
    }
    // For example, if modal_title is the first absent ID, the eleven earlier lookups, including
    // the nested PaymentOptionsBinding bind, have already run, and the exception names
    // modal_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
