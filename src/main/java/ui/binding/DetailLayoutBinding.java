/*
 * Binds the views of one detail layout to typed fields so callers can reach them without repeated
 * lookups. A caller either calls inflate, which inflates the layout and hands its root to bind, or
 * calls bind directly on a root it already has. bind looks up each required child by id in a fixed
 * order and wraps each included sub-layout in its own binding type. It then either passes every
 * result to the private constructor or throws as soon as one id cannot be found. The object keeps
 * only final references, and getRoot returns the same root view bind received.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import gr.dorvovik.callingtunesv2.R;
import gr.dorvovik.callingtunesv2.R;
import gr.dorvovik.callingtunesv2.ui.customViews.CtBasicButtonView;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the layout inflated from {@link R.layout#detailLayout}.
 */
public final class DetailLayoutBinding {

  /**
   * Kept private and exposed only through getRoot; it is the same view object bind was given, cast
   * to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and non-null, because bind reaches the constructor only
   * after each lookup has succeeded, so callers need no null checks.
   */
  public final RecyclerView recyclerView;

  public final RelativeLayout headerLayout;

  public final ImageView iconImage;

  public final RecyclerView listView;

  public final TextView titleText;

  public final NestedScrollView scrollView;

  public final RecyclerView gridView;

  public final TextView subtitleText;

  public final ConstraintLayout contentLayout;

  public final TextView descriptionText;

  /**
   * Include fields such as this one hold a nested binding built from the included sub-layout's
   * root view rather than the raw view; the children inside the include are reached through that
   * binding.
   */
  public final ProgressBinding headerInclude;

  public final RelativeImageTextBinding footerInclude;

  public final FrameLayout leftFrame;

  public final FrameLayout rightFrame;

  public final CtBasicButtonView actionButton;

  public final FrameLayout bottomFrame;

  public final ImageView closeImage;

  public final RelativeLayout infoLayout;

  public final LinearLayout tagsLayout;

  public final SeparatorBinding sectionInclude;

  public final RelativeLayout promoLayout;

  public final ImageView promoImage;

  public final TextView promoText;

  public final CtBasicButtonView secondaryButton;

  public final RecyclerListBinding itemInclude;

  public final IconTitleSubtitleBinding rowInclude;

  public final RelativeLayout actionLayout;

  public final IconTitleSubtitleActionBinding buttonInclude;

  public final RelativeLayout bannerLayout;

  public final ConstraintCardBinding cardInclude;

  public final ThreeRowCardBinding footerItemInclude;

  public final RelativeLayout mainLayout;

  public final RelativeLayout sideLayout;

  public final RelativeLayout topLayout;

  public final RelativeLayout bottomLayout;

  public final TextView captionText;

  /**
   * Held as a plain View, so no narrower view type is required of whatever carries its id.
   */
  public final View dividerView;

  public final ImageView bodyImage;

  public final LinearLayout priceLayout;

  public final RelativeLayout ratingLayout;

  public final LinearLayout extrasLayout;

  public final LinearLayout buttonsLayout;

  /**
   * Private and called only from bind, so every instance comes from a root plus forty-two
   * successful lookups; the parameter order must match the argument order used in bind.
   */
  private DetailLayoutBinding(ConstraintLayout rootView, RecyclerView recyclerView,
      RelativeLayout headerLayout, ImageView iconImage, RecyclerView listView,
      TextView titleText, NestedScrollView scrollView, RecyclerView gridView,
      TextView subtitleText, ConstraintLayout contentLayout, TextView descriptionText,
      ProgressBinding headerInclude, RelativeImageTextBinding footerInclude,
      FrameLayout leftFrame, FrameLayout rightFrame, CtBasicButtonView actionButton,
      FrameLayout bottomFrame, ImageView closeImage, RelativeLayout infoLayout,
      LinearLayout tagsLayout, SeparatorBinding sectionInclude, RelativeLayout promoLayout,
      ImageView promoImage, TextView promoText, CtBasicButtonView secondaryButton,
      RecyclerListBinding itemInclude, IconTitleSubtitleBinding rowInclude,
      RelativeLayout actionLayout, IconTitleSubtitleActionBinding buttonInclude,
      RelativeLayout bannerLayout, ConstraintCardBinding cardInclude,
      ThreeRowCardBinding footerItemInclude, RelativeLayout mainLayout,
      RelativeLayout sideLayout, RelativeLayout topLayout, RelativeLayout bottomLayout,
      TextView captionText, View dividerView, ImageView bodyImage, LinearLayout priceLayout,
      RelativeLayout ratingLayout, LinearLayout extrasLayout, LinearLayout buttonsLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.headerLayout = headerLayout;
    this.iconImage = iconImage;
    this.listView = listView;
    this.titleText = titleText;
    this.scrollView = scrollView;
    this.gridView = gridView;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.descriptionText = descriptionText;
    this.headerInclude = headerInclude;
    this.footerInclude = footerInclude;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.actionButton = actionButton;
    this.bottomFrame = bottomFrame;
    this.closeImage = closeImage;
    this.infoLayout = infoLayout;
    this.tagsLayout = tagsLayout;
    this.sectionInclude = sectionInclude;
    this.promoLayout = promoLayout;
    this.promoImage = promoImage;
    this.promoText = promoText;
    this.secondaryButton = secondaryButton;
    this.itemInclude = itemInclude;
    this.rowInclude = rowInclude;
    this.actionLayout = actionLayout;
    this.buttonInclude = buttonInclude;
    this.bannerLayout = bannerLayout;
    this.cardInclude = cardInclude;
    this.footerItemInclude = footerItemInclude;
    this.mainLayout = mainLayout;
    this.sideLayout = sideLayout;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.captionText = captionText;
    this.dividerView = dividerView;
    this.bodyImage = bodyImage;
    this.priceLayout = priceLayout;
    this.ratingLayout = ratingLayout;
    this.extrasLayout = extrasLayout;
    this.buttonsLayout = buttonsLayout;
  }

  /**
   * Returns the root bind received; when inflate was called with attachToParent true, this view
   * has already been added to the parent.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is always inflated with attachToParent false and then added by hand if requested;
   * parent must be non-null when attachToParent is true, or the addView call throws a
   * NullPointerException.
   */
  public static DetailLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params for the root from
    // that parent, so the root is sized correctly whether or not it is added afterwards.
    View root = inflater.inflate(R.layout.detailLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated layout goes through bind, so inflate fails exactly as bind does when a
    // required id is absent; by then the root is already attached to the parent if attachToParent
    // was true.
    return bind(root);
  }

  /**
   * Tries the ids in declaration order and keeps the last one tried in id, so a break leaves id
   * naming the first missing view; for example, if R.id.mainRecycler and R.id.headerLayout resolve
   * but R.id.iconImage does not, id holds R.id.iconImage and the exception names it. rootView must
   * be a ConstraintLayout, or the final cast throws ClassCastException after all lookups succeed.
   */
  public static DetailLayoutBinding bind(View rootView) {
    // Declared outside the labelled block so the code after the block can still read the id that
    // failed.
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      // recyclerView, listView and gridView are found under R.id.mainRecycler, R.id.listRecycler
      // and R.id.gridRecycler respectively.
      id = R.id.mainRecycler;
      // findChildViewById yields null when no view under rootView carries the id, which triggers
      // the break; the result is assigned to the declared type, so a view of a different class
      // under this id fails with ClassCastException instead of reaching the break.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      id = R.id.listRecycler;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.gridRecycler;
      RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }
      id = R.id.headerInclude;
      View headerInclude = ViewBindings.findChildViewById(rootView, id);
      if (headerInclude == null) {
        break missingId;
      }
      // The include is bound at once, before the remaining lookups; if a later lookup breaks out,
      // this nested binding is dropped along with everything else found so far.
      ProgressBinding headerInclude1 = ProgressBinding.bind(headerInclude);
      id = R.id.footerInclude;
      View footerInclude = ViewBindings.findChildViewById(rootView, id);
      if (footerInclude == null) {
        break missingId;
      }
      // footerInclude holds a RelativeImageTextBinding; its id is R.id.footerInclude, distinct
      // from footerItemInclude below.
      RelativeImageTextBinding footerInclude1 = RelativeImageTextBinding.bind(footerInclude);
      id = R.id.leftFrame;
      FrameLayout leftFrame = ViewBindings.findChildViewById(rootView, id);
      if (leftFrame == null) {
        break missingId;
      }
      id = R.id.rightFrame;
      FrameLayout rightFrame = ViewBindings.findChildViewById(rootView, id);
      if (rightFrame == null) {
        break missingId;
      }
      id = R.id.actionButton;
      CtBasicButtonView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.bottomFrame;
      FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }
      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }
      id = R.id.infoLayout;
      RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }
      id = R.id.tagsLayout;
      LinearLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }
      id = R.id.sectionInclude;
      View sectionInclude = ViewBindings.findChildViewById(rootView, id);
      if (sectionInclude == null) {
        break missingId;
      }
      // Each included sub-layout follows the same two steps, finding its root view by id and then
      // handing it to the matching binding's bind; only the nested binding is kept, not the view.
      SeparatorBinding sectionInclude1 = SeparatorBinding.bind(sectionInclude);
      id = R.id.promoLayout;
      RelativeLayout promoLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoLayout == null) {
        break missingId;
      }
      id = R.id.promoImage;
      ImageView promoImage = ViewBindings.findChildViewById(rootView, id);
      if (promoImage == null) {
        break missingId;
      }
      id = R.id.promoText;
      TextView promoText = ViewBindings.findChildViewById(rootView, id);
      if (promoText == null) {
        break missingId;
      }
      id = R.id.secondaryButton;
      CtBasicButtonView secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }
      id = R.id.itemInclude;
      View itemInclude = ViewBindings.findChildViewById(rootView, id);
      if (itemInclude == null) {
        break missingId;
      }
      RecyclerListBinding itemInclude1 = RecyclerListBinding.bind(itemInclude);
      id = R.id.rowInclude;
      View rowInclude = ViewBindings.findChildViewById(rootView, id);
      if (rowInclude == null) {
        break missingId;
      }
      IconTitleSubtitleBinding rowInclude1 = IconTitleSubtitleBinding.bind(rowInclude);
      id = R.id.actionLayout;
      RelativeLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }
      id = R.id.buttonInclude;
      View buttonInclude = ViewBindings.findChildViewById(rootView, id);
      if (buttonInclude == null) {
        break missingId;
      }
      // The nested binding's own bind runs on the included view here, so any failure inside it
      // surfaces before the lookups that follow.
      IconTitleSubtitleActionBinding buttonInclude1 = IconTitleSubtitleActionBinding.bind(buttonInclude);
      id = R.id.bannerLayout;
      RelativeLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }
      id = R.id.cardInclude;
      View cardInclude = ViewBindings.findChildViewById(rootView, id);
      if (cardInclude == null) {
        break missingId;
      }
      ConstraintCardBinding cardInclude1 = ConstraintCardBinding.bind(cardInclude);
      id = R.id.footerItemInclude;
      View footerItemInclude = ViewBindings.findChildViewById(rootView, id);
      if (footerItemInclude == null) {
        break missingId;
      }
      ThreeRowCardBinding footerItemInclude1 = ThreeRowCardBinding.bind(footerItemInclude);
      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }
      id = R.id.sideLayout;
      RelativeLayout sideLayout = ViewBindings.findChildViewById(rootView, id);
      if (sideLayout == null) {
        break missingId;
      }
      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      id = R.id.captionText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }
      // dividerView is found under R.id.separatorView, and bodyImage under R.id.badgeImage; the
      // field names and ids differ here.
      id = R.id.separatorView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }
      id = R.id.badgeImage;
      ImageView bodyImage = ViewBindings.findChildViewById(rootView, id);
      if (bodyImage == null) {
        break missingId;
      }
      id = R.id.priceLayout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }
      id = R.id.ratingLayout;
      RelativeLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }
      id = R.id.extrasLayout;
      LinearLayout extrasLayout = ViewBindings.findChildViewById(rootView, id);
      if (extrasLayout == null) {
        break missingId;
      }
      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }
      // Reached only when every lookup above found its view. Several arguments share a type, with
      // three RecyclerViews and many RelativeLayouts, so swapping two of them would still compile
      // but put views into the wrong fields.
      return new DetailLayoutBinding((ConstraintLayout) rootView, recyclerView, headerLayout,
          iconImage, listView, titleText, scrollView, gridView, subtitleText, contentLayout,
          descriptionText, headerInclude1, footerInclude1, leftFrame, rightFrame, actionButton,
          bottomFrame, closeImage, infoLayout, tagsLayout, sectionInclude1, promoLayout,
          promoImage, promoText, secondaryButton, itemInclude1, rowInclude1, actionLayout,
          buttonInclude1, bannerLayout, cardInclude1, footerItemInclude1, mainLayout, sideLayout,
          topLayout, bottomLayout, captionText, dividerView, bodyImage, priceLayout, ratingLayout,
          extrasLayout, buttonsLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads like
    // "Missing required view with ID: <package>:id/iconImage" rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message carries that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
