/*
 * Gives typed access to the children of an existing view tree whose root is a LinearLayout,
 * covering twenty-one required views. There is no inflate method, so callers create the tree
 * elsewhere and pass its root to bind. bind finds each child by resource ID in field order and
 * casts it to its declared type. Only then does it call the private constructor, which stores each
 * reference unchanged. The first missing ID aborts with an exception, so an instance never holds a
 * null field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.SecondaryButtonView;

import androidx.viewbinding.ViewBindings;

public final class RewardsBannersBinding {
  /**
   * Returned by getRoot; bind sets it by casting the view it was given, so it is that same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backgroundLayout;

  @NonNull
  public final TextView contestBannerDateText;

  @NonNull
  public final TextView contestBannerText;

  @NonNull
  public final TextView contestBannerTitle;

  @NonNull
  public final ImageView contestGifView;

  /**
   * Typed as FrameLayout while the other containers here are LinearLayout or CardView, so the
   * layout must declare contest_layout as a FrameLayout or a subclass of it.
   */
  @NonNull
  public final FrameLayout contestLayout;

  @NonNull
  public final ImageView contestPendingIcon;

  @NonNull
  public final LinearLayout contestTextLayout;

  @NonNull
  public final ImageView gifView;

  /**
   * rewardBannerLayout, surpriseBannerLayout and surpriseContestLayout are all CardView and must
   * be declared that way in the layout, or bind throws ClassCastException at their lookups.
   */
  @NonNull
  public final CardView rewardBannerLayout;

  @NonNull
  public final TextView rewardBannerSubtitle;

  @NonNull
  public final TextView rewardBannerSubtitleExpiring;

  @NonNull
  public final TextView rewardBannerTitle;

  /**
   * The lookup for this field casts to SecondaryButtonView, so the view under
   * reward_section_button must be of that class.
   */
  @NonNull
  public final SecondaryButtonView rewardSectionButton;

  @NonNull
  public final CardView surpriseBannerLayout;

  @NonNull
  public final TextView surpriseBannerText;

  @NonNull
  public final TextView surpriseBannerTitle;

  @NonNull
  public final CardView surpriseContestLayout;

  @NonNull
  public final ImageView surpriseGifView;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView title;

  /**
   * Reachable only from bind, after all twenty-one lookups have succeeded; it stores each argument
   * as is.
   */
  private RewardsBannersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backgroundLayout, @NonNull TextView contestBannerDateText,
      @NonNull TextView contestBannerText, @NonNull TextView contestBannerTitle,
      @NonNull ImageView contestGifView, @NonNull FrameLayout contestLayout,
      @NonNull ImageView contestPendingIcon, @NonNull LinearLayout contestTextLayout,
      @NonNull ImageView gifView, @NonNull CardView rewardBannerLayout,
      @NonNull TextView rewardBannerSubtitle, @NonNull TextView rewardBannerSubtitleExpiring,
      @NonNull TextView rewardBannerTitle, @NonNull SecondaryButtonView rewardSectionButton,
      @NonNull CardView surpriseBannerLayout, @NonNull TextView surpriseBannerText,
      @NonNull TextView surpriseBannerTitle, @NonNull CardView surpriseContestLayout,
      @NonNull ImageView surpriseGifView, @NonNull LinearLayout textLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backgroundLayout = backgroundLayout;
    this.contestBannerDateText = contestBannerDateText;
    this.contestBannerText = contestBannerText;
    this.contestBannerTitle = contestBannerTitle;
    this.contestGifView = contestGifView;
    this.contestLayout = contestLayout;
    this.contestPendingIcon = contestPendingIcon;
    this.contestTextLayout = contestTextLayout;
    this.gifView = gifView;
    this.rewardBannerLayout = rewardBannerLayout;
    this.rewardBannerSubtitle = rewardBannerSubtitle;
    this.rewardBannerSubtitleExpiring = rewardBannerSubtitleExpiring;
    this.rewardBannerTitle = rewardBannerTitle;
    this.rewardSectionButton = rewardSectionButton;
    this.surpriseBannerLayout = surpriseBannerLayout;
    this.surpriseBannerText = surpriseBannerText;
    this.surpriseBannerTitle = surpriseBannerTitle;
    this.surpriseContestLayout = surpriseContestLayout;
    this.surpriseGifView = surpriseGifView;
    this.textLayout = textLayout;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Requires rootView to be the LinearLayout root of a tree holding all twenty-one IDs below it;
   * bind does not inflate, attach or change any view.
   */
  @NonNull
  public static RewardsBannersBinding bind(@NonNull View rootView) {
    int id;
    // Every null check breaks out of this block with id still set to the ID just looked up, which
    // skips all later lookups and the constructor call.
    missingId: {
      id = R.id.background_layout;
      // findChildViewById searches below rootView; a view found under the ID but of another class
      // makes the cast throw ClassCastException instead of reaching the null check.
      LinearLayout backgroundLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.contest_banner_date_text;
      TextView contestBannerDateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contestBannerDateText == null) {
        break missingId;
      }

      id = R.id.contest_banner_text;
      TextView contestBannerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contestBannerText == null) {
        break missingId;
      }

      id = R.id.contest_banner_title;
      TextView contestBannerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contestBannerTitle == null) {
        break missingId;
      }

      id = R.id.contest_gif_view;
      ImageView contestGifView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (contestGifView == null) {
        break missingId;
      }

      id = R.id.contest_layout;
      FrameLayout contestLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contestLayout == null) {
        break missingId;
      }

      id = R.id.contest_pending_icon;
      ImageView contestPendingIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (contestPendingIcon == null) {
        break missingId;
      }

      id = R.id.contest_text_layout;
      LinearLayout contestTextLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contestTextLayout == null) {
        break missingId;
      }

      // gif_view, contest_gif_view and surprise_gif_view are three separate required ImageViews,
      // each with its own lookup and null check.
      id = R.id.gif_view;
      ImageView gifView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.reward_banner_layout;
      CardView rewardBannerLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (rewardBannerLayout == null) {
        break missingId;
      }

      id = R.id.reward_banner_subtitle;
      TextView rewardBannerSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardBannerSubtitle == null) {
        break missingId;
      }

      // This ID differs from reward_banner_subtitle only by its suffix, and both are required;
      // dropping either one from the layout makes bind fail.
      id = R.id.reward_banner_subtitle_expiring;
      TextView rewardBannerSubtitleExpiring = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardBannerSubtitleExpiring == null) {
        break missingId;
      }

      id = R.id.reward_banner_title;
      TextView rewardBannerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardBannerTitle == null) {
        break missingId;
      }

      id = R.id.reward_section_button;
      SecondaryButtonView rewardSectionButton =
          (SecondaryButtonView) ViewBindings.findChildViewById(rootView, id);
      if (rewardSectionButton == null) {
        break missingId;
      }

      id = R.id.surprise_banner_layout;
      CardView surpriseBannerLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (surpriseBannerLayout == null) {
        break missingId;
      }

      id = R.id.surprise_banner_text;
      TextView surpriseBannerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (surpriseBannerText == null) {
        break missingId;
      }

      id = R.id.surprise_banner_title;
      TextView surpriseBannerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (surpriseBannerTitle == null) {
        break missingId;
      }

      id = R.id.surprise_contest_layout;
      CardView surpriseContestLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (surpriseContestLayout == null) {
        break missingId;
      }

      id = R.id.surprise_gif_view;
      ImageView surpriseGifView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (surpriseGifView == null) {
        break missingId;
      }

      id = R.id.text_layout;
      LinearLayout textLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // title is the last lookup, so its absence is reported only if all twenty earlier views were
      // found.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast comes after the lookups; a root that is not a LinearLayout is caught only
      // here, with ClassCastException.
      return new RewardsBannersBinding((LinearLayout) rootView, backgroundLayout,
          contestBannerDateText, contestBannerText, contestBannerTitle, contestGifView,
          contestLayout, contestPendingIcon, contestTextLayout, gifView, rewardBannerLayout,
          rewardBannerSubtitle, rewardBannerSubtitleExpiring, rewardBannerTitle, rewardSectionButton,
          surpriseBannerLayout, surpriseBannerText, surpriseBannerTitle, surpriseContestLayout,
          surpriseGifView, textLayout, title);
    }
    // Example: with background_layout through contest_layout found and contest_pending_icon
    // missing, id holds R.id.contest_pending_icon, and getResourceName gives the full name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as NullPointerException, so a caller catching that type also catches a
    // missing view here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
