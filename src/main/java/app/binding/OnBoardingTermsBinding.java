/*
 * Wraps the terms onboarding screen. Its views are an accept button of the app's BasicButtonView
 * class, a FrameLayout container, two tab buttons inside a tab row with one selection marker each,
 * and an included toolbar bound through ToolbarAcceptBinding. The one-argument inflate forwards to
 * the three-argument form, which inflates the layout, optionally adds it to a parent and always
 * finishes with bind. bind checks the eight ids in a fixed order and throws naming the first one
 * absent; it then binds the toolbar and casts the root to RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.BasicButtonView;
import androidx.viewbinding.ViewBindings;

public final class OnBoardingTermsBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The lookup succeeds without ClassCastException only if the accept_button view in the layout is
   * a BasicButtonView or a subclass of it.
   */
  @NonNull
  public final BasicButtonView acceptButton;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RelativeLayout policyOfDataPrivacyButton;

  /**
   * Both markers are plain Views, so their widget class in the layout does not matter to this
   * binding.
   */
  @NonNull
  public final View selectedDpnCategory;

  @NonNull
  public final View selectedTermsCategory;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final RelativeLayout termsOfUseButton;

  @NonNull
  public final ToolbarAcceptBinding toolbarLayout;

  private OnBoardingTermsBinding(@NonNull RelativeLayout rootView,
      @NonNull BasicButtonView acceptButton, @NonNull FrameLayout fragmentContainer,
      @NonNull RelativeLayout policyOfDataPrivacyButton, @NonNull View selectedDpnCategory,
      @NonNull View selectedTermsCategory, @NonNull LinearLayout tabLayout,
      @NonNull RelativeLayout termsOfUseButton, @NonNull ToolbarAcceptBinding toolbarLayout) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.fragmentContainer = fragmentContainer;
    this.policyOfDataPrivacyButton = policyOfDataPrivacyButton;
    this.selectedDpnCategory = selectedDpnCategory;
    this.selectedTermsCategory = selectedTermsCategory;
    this.tabLayout = tabLayout;
    this.termsOfUseButton = termsOfUseButton;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnBoardingTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a parent and is not attached, so the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnBoardingTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root instead of parent, which bind needs for its
    // RelativeLayout cast; parent is still used for layout params.
    View root = inflater.inflate(R.layout.activity_on_boarding_terms, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnBoardingTermsBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.accept_button;
      BasicButtonView acceptButton = ViewBindings.findChildViewById(rootView, R.id.accept_button);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, R.id.fragment_container);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.policy_of_data_privacy_button;
      RelativeLayout policyOfDataPrivacyButton = ViewBindings.findChildViewById(rootView, R.id.policy_of_data_privacy_button);
      if (policyOfDataPrivacyButton == null) {
        break missingId;
      }

      id = R.id.selected_dpn_category;
      View selectedDpnCategory = ViewBindings.findChildViewById(rootView, R.id.selected_dpn_category);
      if (selectedDpnCategory == null) {
        break missingId;
      }

      id = R.id.selected_terms_category;
      View selectedTermsCategory = ViewBindings.findChildViewById(rootView, R.id.selected_terms_category);
      if (selectedTermsCategory == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.terms_of_use_button;
      RelativeLayout termsOfUseButton = ViewBindings.findChildViewById(rootView, R.id.terms_of_use_button);
      if (termsOfUseButton == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Only presence is checked here; the toolbar's own children are checked by
      // ToolbarAcceptBinding.bind.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, R.id.toolbar_layout);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Called only after every lookup succeeded, so a failure inside it never reaches the
      // missing-id message below.
      ToolbarAcceptBinding binding_toolbarLayout = ToolbarAcceptBinding.bind(toolbarLayout);

      return new OnBoardingTermsBinding((RelativeLayout) rootView, acceptButton, fragmentContainer,
          policyOfDataPrivacyButton, selectedDpnCategory, selectedTermsCategory, tabLayout,
          termsOfUseButton, binding_toolbarLayout);
    }
    // Example: if only toolbar_layout is absent, the seven earlier lookups pass, id holds
    // R.id.toolbar_layout, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
