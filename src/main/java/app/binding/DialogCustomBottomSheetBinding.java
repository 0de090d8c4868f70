/*
 * Binds one inflated layout to an object whose public final fields reach its title area, icons,
 * text views, several button classes and the layouts grouping them, plus a nested
 * LoadingIndicatorBinding in place of a raw progress view. inflate inflates detached, adds the
 * root to parent only when asked, then calls bind. bind looks each child up in alphabetical order
 * of its id name and wraps the progress view in its own binding. It then either builds the object
 * through the private constructor or throws naming the first id it could not find. Only the
 * three-argument inflate exists, so callers always pass a parent, which may be null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.BasicButtonView;
import gr.dorvovik.whatsup.customViews.button.BasicDarkButtonView;
import gr.dorvovik.whatsup.customViews.button.SecondaryDarkButtonBorderView;
import androidx.viewbinding.ViewBindings;

public final class DialogCustomBottomSheetBinding {
  /**
   * Exposed only through getRoot; bind casts the root to ConstraintLayout after every child is
   * found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding returned by LoadingIndicatorBinding.bind for the view with id
   * bottom_sheet_progressBar, not the view itself, so that view's children are reached through
   * this object.
   */
  @NonNull
  public final LoadingIndicatorBinding progressBar;

  /**
   * A custom button class; bind casts to it, so the layout must declare this class or a subclass
   * under box_reward_button. promptButton and rewardButton share this type.
   */
  @NonNull
  public final BasicButtonView boxRewardButton;

  @NonNull
  public final ImageView dialogCloseButton;

  @NonNull
  public final TextView dialogMainDescription;

  @NonNull
  public final TextView dialogSubTitleText;

  @NonNull
  public final ImageView dialogTitleBeforeIcon;

  @NonNull
  public final ImageView dialogTitleFailIcon;

  @NonNull
  public final RelativeLayout dialogTitleIconContainer;

  @NonNull
  public final ImageView dialogTitleSuccessIcon;

  @NonNull
  public final TextView dialogTitleText;

  @NonNull
  public final RelativeLayout doubleButtonLayout;

  /**
   * failButton, firstButton, mainButton and successButton all share this type, so the compiler
   * cannot catch two of them swapped in the constructor call.
   */
  @NonNull
  public final BasicDarkButtonView failButton;

  @NonNull
  public final BasicDarkButtonView firstButton;

  @NonNull
  public final ImageView gifIcon;

  @NonNull
  public final LinearLayout gifSuccessLayout;

  @NonNull
  public final BasicDarkButtonView mainButton;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final BasicButtonView promptButton;

  @NonNull
  public final ImageView promptCloseButton;

  @NonNull
  public final ImageView promptIconView;

  @NonNull
  public final RelativeLayout promptLayout;

  @NonNull
  public final TextView promptSubtitleText;

  @NonNull
  public final TextView promptTitleText;

  @NonNull
  public final BasicButtonView rewardButton;

  @NonNull
  public final ImageView rewardCloseButton;

  @NonNull
  public final ImageView rewardGifView;

  @NonNull
  public final TextView rewardSubtitleText;

  @NonNull
  public final TextView rewardTitleText;

  /**
   * The only field of this type; its lookup casts to SecondaryDarkButtonBorderView, so another
   * class under second_button throws ClassCastException.
   */
  @NonNull
  public final SecondaryDarkButtonBorderView secondButton;

  /**
   * Typed as RelativeLayout, not a button class; the lookup accepts only a RelativeLayout or
   * subclass under see_more_button.
   */
  @NonNull
  public final RelativeLayout seeMoreButton;

  @NonNull
  public final TextView seeMoreText;

  @NonNull
  public final RelativeLayout singleButtonLayout;

  @NonNull
  public final TextView successBoxSubtitleText;

  @NonNull
  public final BasicDarkButtonView successButton;

  @NonNull
  public final TextView successSubtitleText;

  @NonNull
  public final TextView successTitleText;

  @NonNull
  public final RelativeLayout surpriseRewardLayout;

  /**
   * Parameters follow the lookup order in bind, which is alphabetical by id name. Many share a
   * type, such as the TextViews and ImageViews, so a shifted argument still compiles and binds the
   * wrong view; a new view must go in at the same position in the fields, this signature and the
   * call at the end of bind.
   */
  private DialogCustomBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingIndicatorBinding progressBar, @NonNull BasicButtonView boxRewardButton,
      @NonNull ImageView dialogCloseButton, @NonNull TextView dialogMainDescription,
      @NonNull TextView dialogSubTitleText, @NonNull ImageView dialogTitleBeforeIcon,
      @NonNull ImageView dialogTitleFailIcon, @NonNull RelativeLayout dialogTitleIconContainer,
      @NonNull ImageView dialogTitleSuccessIcon, @NonNull TextView dialogTitleText,
      @NonNull RelativeLayout doubleButtonLayout, @NonNull BasicDarkButtonView failButton,
      @NonNull BasicDarkButtonView firstButton, @NonNull ImageView gifIcon,
      @NonNull LinearLayout gifSuccessLayout, @NonNull BasicDarkButtonView mainButton,
      @NonNull LinearLayout mainLayout, @NonNull BasicButtonView promptButton,
      @NonNull ImageView promptCloseButton, @NonNull ImageView promptIconView,
      @NonNull RelativeLayout promptLayout, @NonNull TextView promptSubtitleText,
      @NonNull TextView promptTitleText, @NonNull BasicButtonView rewardButton,
      @NonNull ImageView rewardCloseButton, @NonNull ImageView rewardGifView,
      @NonNull TextView rewardSubtitleText, @NonNull TextView rewardTitleText,
      @NonNull SecondaryDarkButtonBorderView secondButton,
      @NonNull RelativeLayout seeMoreButton, @NonNull TextView seeMoreText,
      @NonNull RelativeLayout singleButtonLayout, @NonNull TextView successBoxSubtitleText,
      @NonNull BasicDarkButtonView successButton, @NonNull TextView successSubtitleText,
      @NonNull TextView successTitleText, @NonNull RelativeLayout surpriseRewardLayout) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.boxRewardButton = boxRewardButton;
    this.dialogCloseButton = dialogCloseButton;
    this.dialogMainDescription = dialogMainDescription;
    this.dialogSubTitleText = dialogSubTitleText;
    this.dialogTitleBeforeIcon = dialogTitleBeforeIcon;
    this.dialogTitleFailIcon = dialogTitleFailIcon;
    this.dialogTitleIconContainer = dialogTitleIconContainer;
    this.dialogTitleSuccessIcon = dialogTitleSuccessIcon;
    this.dialogTitleText = dialogTitleText;
    this.doubleButtonLayout = doubleButtonLayout;
    this.failButton = failButton;
    this.firstButton = firstButton;
    this.gifIcon = gifIcon;
    this.gifSuccessLayout = gifSuccessLayout;
    this.mainButton = mainButton;
    this.mainLayout = mainLayout;
    this.promptButton = promptButton;
    this.promptCloseButton = promptCloseButton;
    this.promptIconView = promptIconView;
    this.promptLayout = promptLayout;
    this.promptSubtitleText = promptSubtitleText;
    this.promptTitleText = promptTitleText;
    this.rewardButton = rewardButton;
    this.rewardCloseButton = rewardCloseButton;
    this.rewardGifView = rewardGifView;
    this.rewardSubtitleText = rewardSubtitleText;
    this.rewardTitleText = rewardTitleText;
    this.secondButton = secondButton;
    this.seeMoreButton = seeMoreButton;
    this.seeMoreText = seeMoreText;
    this.singleButtonLayout = singleButtonLayout;
    this.successBoxSubtitleText = successBoxSubtitleText;
    this.successButton = successButton;
    this.successSubtitleText = successSubtitleText;
    this.successTitleText = successTitleText;
    this.surpriseRewardLayout = surpriseRewardLayout;
  }

  /**
   * Returns the ConstraintLayout that bind was given, typed so callers need no cast.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root rather than parent; when
    // attachToParent is true, parent must be non-null because it is added to below.
    View root = inflater.inflate(R.layout.dialog_custom_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching but does not depend on it: its lookups go through the root's own
    // hierarchy, not through parent.
    return bind(root);
  }

  @NonNull
  public static DialogCustomBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so a break leaves it naming the view that was just
    // missing, and the views after it are not checked.
    missingId: {
      id = R.id.bottom_sheet_progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, R.id.bottom_sheet_progressBar);
      if (progressBar == null) {
        break missingId;
      }
      // The view found is handed to LoadingIndicatorBinding.bind; an exception from that call
      // leaves this method directly, without the missing-id message, and before box_reward_button
      // is checked.
      LoadingIndicatorBinding binding_progressBar = LoadingIndicatorBinding.bind(progressBar);

      id = R.id.box_reward_button;
      // A view under this id that is not a BasicButtonView throws ClassCastException at the cast,
      // while null passes it and reaches the check below; findChildViewById searches only below
      // the root, never the root itself, and yields null if the root is not a ViewGroup.
      BasicButtonView boxRewardButton = (BasicButtonView) ViewBindings.findChildViewById(rootView, R.id.box_reward_button);
      if (boxRewardButton == null) {
        break missingId;
      }

      id = R.id.dialog_close_button;
      ImageView dialogCloseButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.dialog_close_button);
      if (dialogCloseButton == null) {
        break missingId;
      }

      id = R.id.dialog_main_description;
      TextView dialogMainDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.dialog_main_description);
      if (dialogMainDescription == null) {
        break missingId;
      }

      id = R.id.dialog_sub_title_text;
      TextView dialogSubTitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.dialog_sub_title_text);
      if (dialogSubTitleText == null) {
        break missingId;
      }

      id = R.id.dialog_title_before_icon;
      ImageView dialogTitleBeforeIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.dialog_title_before_icon);
      if (dialogTitleBeforeIcon == null) {
        break missingId;
      }

      id = R.id.dialog_title_fail_icon;
      ImageView dialogTitleFailIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.dialog_title_fail_icon);
      if (dialogTitleFailIcon == null) {
        break missingId;
      }

      id = R.id.dialog_title_icon_container;
      RelativeLayout dialogTitleIconContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.dialog_title_icon_container);
      if (dialogTitleIconContainer == null) {
        break missingId;
      }

      id = R.id.dialog_title_success_icon;
      ImageView dialogTitleSuccessIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.dialog_title_success_icon);
      if (dialogTitleSuccessIcon == null) {
        break missingId;
      }

      id = R.id.dialog_title_text;
      TextView dialogTitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.dialog_title_text);
      if (dialogTitleText == null) {
        break missingId;
      }

      id = R.id.double_button_layout;
      RelativeLayout doubleButtonLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.double_button_layout);
      if (doubleButtonLayout == null) {
        break missingId;
      }

      id = R.id.fail_button;
      // fail_button and first_button both cast to BasicDarkButtonView, so giving either id a
      // different class in the layout fails here rather than when the field is later used.
      BasicDarkButtonView failButton = (BasicDarkButtonView) ViewBindings.findChildViewById(rootView, R.id.fail_button);
      if (failButton == null) {
        break missingId;
      }

      id = R.id.first_button;
      BasicDarkButtonView firstButton = (BasicDarkButtonView) ViewBindings.findChildViewById(rootView, R.id.first_button);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.gif_icon;
      // gif_icon and reward_gif_view are plain ImageView casts; the binding only holds these views
      // and loads nothing into them.
      ImageView gifIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.gif_icon);
      if (gifIcon == null) {
        break missingId;
      }

      id = R.id.gif_success_layout;
      // gifSuccessLayout and mainLayout are the only LinearLayout casts; a RelativeLayout under
      // either id would throw ClassCastException.
      LinearLayout gifSuccessLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.gif_success_layout);
      if (gifSuccessLayout == null) {
        break missingId;
      }

      id = R.id.main_button;
      BasicDarkButtonView mainButton = (BasicDarkButtonView) ViewBindings.findChildViewById(rootView, R.id.main_button);
      if (mainButton == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.main_layout);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.prompt_button;
      BasicButtonView promptButton = (BasicButtonView) ViewBindings.findChildViewById(rootView, R.id.prompt_button);
      if (promptButton == null) {
        break missingId;
      }

      id = R.id.prompt_close_button;
      ImageView promptCloseButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.prompt_close_button);
      if (promptCloseButton == null) {
        break missingId;
      }

      id = R.id.prompt_icon_view;
      ImageView promptIconView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.prompt_icon_view);
      if (promptIconView == null) {
        break missingId;
      }

      id = R.id.prompt_layout;
      RelativeLayout promptLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.prompt_layout);
      if (promptLayout == null) {
        break missingId;
      }

      id = R.id.prompt_subtitle_text;
      TextView promptSubtitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.prompt_subtitle_text);
      if (promptSubtitleText == null) {
        break missingId;
      }

      id = R.id.prompt_title_text;
      TextView promptTitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.prompt_title_text);
      if (promptTitleText == null) {
        break missingId;
      }

      id = R.id.reward_button;
      // reward_button shares BasicButtonView with box_reward_button and prompt_button; because of
      // the alphabetical order they are checked far apart, so a missing one is reported only after
      // every earlier id passes.
      BasicButtonView rewardButton = (BasicButtonView) ViewBindings.findChildViewById(rootView, R.id.reward_button);
      if (rewardButton == null) {
        break missingId;
      }

      id = R.id.reward_close_button;
      ImageView rewardCloseButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.reward_close_button);
      if (rewardCloseButton == null) {
        break missingId;
      }

      id = R.id.reward_gif_view;
      ImageView rewardGifView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.reward_gif_view);
      if (rewardGifView == null) {
        break missingId;
      }

      id = R.id.reward_subtitle_text;
      TextView rewardSubtitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.reward_subtitle_text);
      if (rewardSubtitleText == null) {
        break missingId;
      }

      id = R.id.reward_title_text;
      TextView rewardTitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.reward_title_text);
      if (rewardTitleText == null) {
        break missingId;
      }

      id = R.id.second_button;
      SecondaryDarkButtonBorderView secondButton = (SecondaryDarkButtonBorderView) ViewBindings.findChildViewById(rootView, R.id.second_button);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.see_more_button;
      RelativeLayout seeMoreButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.see_more_button);
      if (seeMoreButton == null) {
        break missingId;
      }

      id = R.id.see_more_text;
      TextView seeMoreText = (TextView) ViewBindings.findChildViewById(rootView, R.id.see_more_text);
      if (seeMoreText == null) {
        break missingId;
      }

      // single_button_layout and double_button_layout are both required. Visibility does not
      // matter to the lookup: a GONE view is still found, and only a view absent from the
      // hierarchy fails.
      id = R.id.single_button_layout;
      RelativeLayout singleButtonLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.single_button_layout);
      if (singleButtonLayout == null) {
        break missingId;
      }

      id = R.id.success_box_subtitle_text;
      TextView successBoxSubtitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.success_box_subtitle_text);
      if (successBoxSubtitleText == null) {
        break missingId;
      }

      id = R.id.success_button;
      BasicDarkButtonView successButton = (BasicDarkButtonView) ViewBindings.findChildViewById(rootView, R.id.success_button);
      if (successButton == null) {
        break missingId;
      }

      id = R.id.success_subtitle_text;
      TextView successSubtitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.success_subtitle_text);
      if (successSubtitleText == null) {
        break missingId;
      }

      id = R.id.success_title_text;
      TextView successTitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.success_title_text);
      if (successTitleText == null) {
        break missingId;
      }

      id = R.id.surprise_reward_layout;
      // The last lookup; once it passes, every field has a non-null value.
      RelativeLayout surpriseRewardLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.surprise_reward_layout);
      if (surpriseRewardLayout == null) {
        break missingId;
      }

      // The root's cast to ConstraintLayout happens only here, so a root of another type surfaces
      // as ClassCastException after all children were found, not as the missing-id message.
      return new DialogCustomBottomSheetBinding((ConstraintLayout) rootView,
          binding_progressBar, boxRewardButton, dialogCloseButton, dialogMainDescription,
          dialogSubTitleText, dialogTitleBeforeIcon, dialogTitleFailIcon, dialogTitleIconContainer,
          dialogTitleSuccessIcon, dialogTitleText, doubleButtonLayout, failButton, firstButton,
          gifIcon, gifSuccessLayout, mainButton, mainLayout, promptButton, promptCloseButton,
          promptIconView, promptLayout, promptSubtitleText, promptTitleText, rewardButton,
          rewardCloseButton, rewardGifView, rewardSubtitleText, rewardTitleText, secondButton,
          seeMoreButton, seeMoreText, singleButtonLayout, successBoxSubtitleText, successButton,
          successSubtitleText, successTitleText, surpriseRewardLayout);
    }
    // Example: if everything through reward_title_text is found but second_button is absent, id
    // still holds R.id.second_button and getResourceName gives the app package followed by
    // :id/second_button; an id with no resource name would throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException carrying the id name, not as an
    // Android-specific exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
