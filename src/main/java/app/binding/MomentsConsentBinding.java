/*
 * Binds the fragment_moments_consent layout to typed fields, including two nested bindings for
 * sub-trees. inflate creates the tree and passes its root to bind, which checks fourteen required
 * children in a fixed order. For the loader and triangle_top children it finds the container view
 * by ID and hands it to LoadingOverlayBinding.bind or TriangleTopBinding.bind, storing the result
 * instead of the raw view. A missing child stops bind with an exception naming its ID, so a
 * returned instance has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.BasicButtonView;

import androidx.viewbinding.ViewBindings;

public final class MomentsConsentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View with no cast, so any view class under disable_button_layout satisfies the
   * lookup.
   */
  @NonNull
  public final View disableButtonLayout;

  /**
   * Holds a binding over the loader child rather than the view itself; its own fields come from
   * LoadingOverlayBinding.bind.
   */
  @NonNull
  public final LoadingOverlayBinding loader;

  @NonNull
  public final TextView momentsConsentSubtitle;

  @NonNull
  public final RelativeLayout momentsSelectionButton;

  @NonNull
  public final TextView momentsSelectionButtonText;

  @NonNull
  public final ImageView momentsSelectionCheckbox;

  @NonNull
  public final BasicButtonView submitButton;

  @NonNull
  public final ListView termsRecycler;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final RelativeLayout toolbarBackButton;

  @NonNull
  public final ImageView toolbarBackButtonIcon;

  @NonNull
  public final TextView toolbarTitleText;

  @NonNull
  public final RelativeLayout topPart;

  @NonNull
  public final TriangleTopBinding triangleTop;

  private MomentsConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View disableButtonLayout, @NonNull LoadingOverlayBinding loader,
      @NonNull TextView momentsConsentSubtitle, @NonNull RelativeLayout momentsSelectionButton,
      @NonNull TextView momentsSelectionButtonText, @NonNull ImageView momentsSelectionCheckbox,
      @NonNull BasicButtonView submitButton, @NonNull ListView termsRecycler,
      @NonNull RelativeLayout toolbar, @NonNull RelativeLayout toolbarBackButton,
      @NonNull ImageView toolbarBackButtonIcon, @NonNull TextView toolbarTitleText,
      @NonNull RelativeLayout topPart, @NonNull TriangleTopBinding triangleTop) {
    this.rootView = rootView;
    this.disableButtonLayout = disableButtonLayout;
    this.loader = loader;
    this.momentsConsentSubtitle = momentsConsentSubtitle;
    this.momentsSelectionButton = momentsSelectionButton;
    this.momentsSelectionButtonText = momentsSelectionButtonText;
    this.momentsSelectionCheckbox = momentsSelectionCheckbox;
    this.submitButton = submitButton;
    this.termsRecycler = termsRecycler;
    this.toolbar = toolbar;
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

  @NonNull
  public static MomentsConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params, so the returned root is the new
    // view rather than parent; it is attached by hand when asked, and a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_moments_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentsConsentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id left on the missing ID; the return at the end of the
    // block is reached only when all fourteen lookups succeed.
    missingId: {
      id = R.id.disable_button_layout;
      View disableButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (disableButtonLayout == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The nested bind runs as soon as the loader view is found, before the remaining IDs are
      // checked, so anything it throws surfaces ahead of a later missing ID here.
      LoadingOverlayBinding binding_loader = LoadingOverlayBinding.bind(loader);

      id = R.id.moments_consent_subtitle;
      TextView momentsConsentSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (momentsConsentSubtitle == null) {
        break missingId;
      }

      id = R.id.moments_selection_button;
      RelativeLayout momentsSelectionButton =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (momentsSelectionButton == null) {
        break missingId;
      }

      id = R.id.moments_selection_button_text;
      TextView momentsSelectionButtonText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (momentsSelectionButtonText == null) {
        break missingId;
      }

      id = R.id.moments_selection_checkbox;
      ImageView momentsSelectionCheckbox = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (momentsSelectionCheckbox == null) {
        break missingId;
      }

      id = R.id.submit_button;
      BasicButtonView submitButton = (BasicButtonView) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.terms_recycler;
      // The view under terms_recycler must be a ListView; any other class makes this cast throw
      // ClassCastException.
      ListView termsRecycler = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (termsRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back_button;
      RelativeLayout toolbarBackButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButton == null) {
        break missingId;
      }

      id = R.id.toolbar_back_button_icon;
      ImageView toolbarBackButtonIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButtonIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_title_text;
      TextView toolbarTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleText == null) {
        break missingId;
      }

      // This ID is written in camel case, unlike the others here, so the layout must declare it
      // exactly as topPart.
      id = R.id.topPart;
      RelativeLayout topPart = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topPart == null) {
        break missingId;
      }

      id = R.id.triangle_top;
      View triangleTop = ViewBindings.findChildViewById(rootView, id);
      if (triangleTop == null) {
        break missingId;
      }
      // Same pattern as loader: only the container is checked for null here, and what
      // TriangleTopBinding.bind requires of the container's children is decided inside that
      // method.
      TriangleTopBinding binding_triangleTop = TriangleTopBinding.bind(triangleTop);

      return new MomentsConsentBinding((ConstraintLayout) rootView, disableButtonLayout,
          binding_loader, momentsConsentSubtitle, momentsSelectionButton, momentsSelectionButtonText,
          momentsSelectionCheckbox, submitButton, termsRecycler, toolbar, toolbarBackButton,
          toolbarBackButtonIcon, toolbarTitleText, topPart, binding_triangleTop);
    }
    // Example: if disable_button_layout and loader are found but moments_consent_subtitle is not,
    // the loader binding has already been built, and the message names moments_consent_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
