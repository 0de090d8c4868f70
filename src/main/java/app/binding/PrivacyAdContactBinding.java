/*
 * Binds the views of the fragment_privacy_ad_contact layout. Its ConstraintLayout root holds a
 * NestedScrollView, three selection rows that each have an image, a title and a description, an
 * accept button of the app's SecondaryButtonView class, and toolbar views. inflate creates the
 * tree and hands it to bind. bind looks up all twenty-four children under the root in a fixed
 * order, wraps two included views in ProgressBarBinding and TriangleTopBinding, and passes the
 * results to the private constructor. A missing child stops bind with an exception naming that id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.SecondaryButtonView;
import androidx.viewbinding.ViewBindings;

public final class PrivacyAdContactBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as SecondaryButtonView, so the view with id accept_button must be that class or a
   * subclass; otherwise the cast in bind throws ClassCastException.
   */
  @NonNull
  public final SecondaryButtonView acceptButton;

  /**
   * Kept as a plain View with no cast, so the layout may put this id on any view class without
   * affecting bind.
   */
  @NonNull
  public final View disableButtonLayout;

  /**
   * The binding object made from the included view found under privacy_ad_contact_bar_layout; the
   * view's inner parts are reached through this object, not through fields here.
   */
  @NonNull
  public final ProgressBarBinding privacyAdContactBarLayout;

  @NonNull
  public final NestedScrollView privacyScrollView;

  @NonNull
  public final RelativeLayout seeMoreButton;

  /**
   * The three selection groups share one pattern of four fields: row container, image, description
   * and title. They use ids selection_1 to selection_3 with the suffixes _checked, _description
   * and _title.
   */
  @NonNull
  public final RelativeLayout selection1;

  @NonNull
  public final ImageView selection1Checked;

  @NonNull
  public final TextView selection1Description;

  @NonNull
  public final TextView selection1Title;

  @NonNull
  public final RelativeLayout selection2;

  @NonNull
  public final ImageView selection2Checked;

  @NonNull
  public final TextView selection2Description;

  @NonNull
  public final TextView selection2Title;

  @NonNull
  public final RelativeLayout selection3;

  @NonNull
  public final ImageView selection3Checked;

  @NonNull
  public final TextView selection3Description;

  @NonNull
  public final TextView selection3Title;

  /**
   * These toolbar ids match those bound by PdfBinding, but each binding searches only under its
   * own root, so the same id in another layout does not interfere.
   */
  @NonNull
  public final RelativeLayout toolbarAcceptButton;

  @NonNull
  public final TextView toolbarAcceptText;

  @NonNull
  public final RelativeLayout toolbarBackButton;

  @NonNull
  public final ImageView toolbarBackButtonIcon;

  @NonNull
  public final TextView toolbarTitleText;

  @NonNull
  public final RelativeLayout topPart;

  /**
   * The binding for the included view found under triangle_top, built by TriangleTopBinding.bind.
   */
  @NonNull
  public final TriangleTopBinding triangleTop;

  /**
   * Assigns all twenty-four children plus the root with no checks; bind is the only caller, and it
   * passes nothing null.
   */
  private PrivacyAdContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecondaryButtonView acceptButton, @NonNull View disableButtonLayout,
      @NonNull ProgressBarBinding privacyAdContactBarLayout,
      @NonNull NestedScrollView privacyScrollView, @NonNull RelativeLayout seeMoreButton,
      @NonNull RelativeLayout selection1, @NonNull ImageView selection1Checked,
      @NonNull TextView selection1Description, @NonNull TextView selection1Title,
      @NonNull RelativeLayout selection2, @NonNull ImageView selection2Checked,
      @NonNull TextView selection2Description, @NonNull TextView selection2Title,
      @NonNull RelativeLayout selection3, @NonNull ImageView selection3Checked,
      @NonNull TextView selection3Description, @NonNull TextView selection3Title,
      @NonNull RelativeLayout toolbarAcceptButton, @NonNull TextView toolbarAcceptText,
      @NonNull RelativeLayout toolbarBackButton, @NonNull ImageView toolbarBackButtonIcon,
      @NonNull TextView toolbarTitleText, @NonNull RelativeLayout topPart,
      @NonNull TriangleTopBinding triangleTop) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.disableButtonLayout = disableButtonLayout;
    this.privacyAdContactBarLayout = privacyAdContactBarLayout;
    this.privacyScrollView = privacyScrollView;
    this.seeMoreButton = seeMoreButton;
    this.selection1 = selection1;
    this.selection1Checked = selection1Checked;
    this.selection1Description = selection1Description;
    this.selection1Title = selection1Title;
    this.selection2 = selection2;
    this.selection2Checked = selection2Checked;
    this.selection2Description = selection2Description;
    this.selection2Title = selection2Title;
    this.selection3 = selection3;
    this.selection3Checked = selection3Checked;
    this.selection3Description = selection3Description;
    this.selection3Title = selection3Title;
    this.toolbarAcceptButton = toolbarAcceptButton;
    this.toolbarAcceptText = toolbarAcceptText;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarBackButtonIcon = toolbarBackButtonIcon;
    this.toolbarTitleText = toolbarTitleText;
    this.topPart = topPart;
    this.triangleTop = triangleTop;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists here. The layout is inflated with attachToRoot false, so
   * a supplied parent only shapes the root's layout parameters. Attaching happens through addView
   * when attachToParent is true, and that path needs a non-null parent.
   */
  @NonNull
  public static PrivacyAdContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_privacy_ad_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyAdContactBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Lookups stop at the first null, in this order. If both see_more_button and selection_3_title
    // are missing, only see_more_button is reported.
    missingId: {
      id = R.id.accept_button;
      SecondaryButtonView acceptButton = (SecondaryButtonView) ViewBindings.findChildViewById(rootView, R.id.accept_button);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.disable_button_layout;
      // No cast here, matching the plain View field; any view with this id passes.
      View disableButtonLayout = ViewBindings.findChildViewById(rootView, R.id.disable_button_layout);
      if (disableButtonLayout == null) {
        break missingId;
      }

      id = R.id.privacy_ad_contact_bar_layout;
      View privacyAdContactBarLayout = ViewBindings.findChildViewById(rootView, R.id.privacy_ad_contact_bar_layout);
      if (privacyAdContactBarLayout == null) {
        break missingId;
      }
      // Wrapping happens right after this null check, so a failure inside ProgressBarBinding.bind
      // comes before any later lookup runs.
      ProgressBarBinding binding_privacyAdContactBarLayout = ProgressBarBinding.bind(privacyAdContactBarLayout);

      id = R.id.privacyScrollView;
      NestedScrollView privacyScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.privacyScrollView);
      if (privacyScrollView == null) {
        break missingId;
      }

      id = R.id.see_more_button;
      RelativeLayout seeMoreButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.see_more_button);
      if (seeMoreButton == null) {
        break missingId;
      }

      id = R.id.selection_1;
      RelativeLayout selection1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.selection_1);
      if (selection1 == null) {
        break missingId;
      }

      id = R.id.selection_1_checked;
      ImageView selection1Checked = (ImageView) ViewBindings.findChildViewById(rootView, R.id.selection_1_checked);
      if (selection1Checked == null) {
        break missingId;
      }

      id = R.id.selection_1_description;
      TextView selection1Description = (TextView) ViewBindings.findChildViewById(rootView, R.id.selection_1_description);
      if (selection1Description == null) {
        break missingId;
      }

      id = R.id.selection_1_title;
      TextView selection1Title = (TextView) ViewBindings.findChildViewById(rootView, R.id.selection_1_title);
      if (selection1Title == null) {
        break missingId;
      }

      id = R.id.selection_2;
      RelativeLayout selection2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.selection_2);
      if (selection2 == null) {
        break missingId;
      }

      id = R.id.selection_2_checked;
      ImageView selection2Checked = (ImageView) ViewBindings.findChildViewById(rootView, R.id.selection_2_checked);
      if (selection2Checked == null) {
        break missingId;
      }

      id = R.id.selection_2_description;
      TextView selection2Description = (TextView) ViewBindings.findChildViewById(rootView, R.id.selection_2_description);
      if (selection2Description == null) {
        break missingId;
      }

      id = R.id.selection_2_title;
      TextView selection2Title = (TextView) ViewBindings.findChildViewById(rootView, R.id.selection_2_title);
      if (selection2Title == null) {
        break missingId;
      }

      id = R.id.selection_3;
      RelativeLayout selection3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.selection_3);
      if (selection3 == null) {
        break missingId;
      }

      id = R.id.selection_3_checked;
      ImageView selection3Checked = (ImageView) ViewBindings.findChildViewById(rootView, R.id.selection_3_checked);
      if (selection3Checked == null) {
        break missingId;
      }

      id = R.id.selection_3_description;
      TextView selection3Description = (TextView) ViewBindings.findChildViewById(rootView, R.id.selection_3_description);
      if (selection3Description == null) {
        break missingId;
      }

      id = R.id.selection_3_title;
      TextView selection3Title = (TextView) ViewBindings.findChildViewById(rootView, R.id.selection_3_title);
      if (selection3Title == null) {
        break missingId;
      }

      id = R.id.toolbar_accept_button;
      RelativeLayout toolbarAcceptButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.toolbar_accept_button);
      if (toolbarAcceptButton == null) {
        break missingId;
      }

      id = R.id.toolbar_accept_text;
      TextView toolbarAcceptText = (TextView) ViewBindings.findChildViewById(rootView, R.id.toolbar_accept_text);
      if (toolbarAcceptText == null) {
        break missingId;
      }

      id = R.id.toolbar_back_button;
      RelativeLayout toolbarBackButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.toolbar_back_button);
      if (toolbarBackButton == null) {
        break missingId;
      }

      id = R.id.toolbar_back_button_icon;
      ImageView toolbarBackButtonIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.toolbar_back_button_icon);
      if (toolbarBackButtonIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_title_text;
      TextView toolbarTitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.toolbar_title_text);
      if (toolbarTitleText == null) {
        break missingId;
      }

      id = R.id.topPart;
      RelativeLayout topPart = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.topPart);
      if (topPart == null) {
        break missingId;
      }

      id = R.id.triangle_top;
      View triangleTop = ViewBindings.findChildViewById(rootView, R.id.triangle_top);
      if (triangleTop == null) {
        break missingId;
      }
      // The last nested wrap; it runs only after the twenty-three earlier children have been
      // found.
      TriangleTopBinding binding_triangleTop = TriangleTopBinding.bind(triangleTop);

      // The root is cast to ConstraintLayout last, so a root of another class fails only after all
      // twenty-four children were found.
      return new PrivacyAdContactBinding((ConstraintLayout) rootView, acceptButton,
          disableButtonLayout, binding_privacyAdContactBarLayout, privacyScrollView, seeMoreButton,
          selection1, selection1Checked, selection1Description, selection1Title, selection2,
          selection2Checked, selection2Description, selection2Title, selection3, selection3Checked,
          selection3Description, selection3Title, toolbarAcceptButton, toolbarAcceptText,
          toolbarBackButton, toolbarBackButtonIcon, toolbarTitleText, topPart, binding_triangleTop);
    }
    // Turns the id into its resource name; a missing selection_2_checked, for example, gives a
    // message ending in id/selection_2_checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
