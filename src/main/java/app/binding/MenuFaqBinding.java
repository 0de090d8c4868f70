/*
 * Binds the views of R.layout.activity_menu_faq: several RelativeLayout and FrameLayout
 * containers, a title, a ProgressBar and two plain View fields. inflate creates the tree and calls
 * bind. bind looks up fourteen ids in order and wraps triangle_top in TriangleTopBinding. It
 * returns an instance only when every id was found, and otherwise throws naming the first missing
 * one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import gr.dorvovik.whatsup.R;

public final class MenuFaqBinding {
  private final RelativeLayout root;

  public final RelativeLayout closeButtonWrapper;

  public final RelativeLayout firstFaqButton;

  public final FrameLayout fragmentContainer;

  public final FrameLayout loadingLayout;

  public final TextView pageTitle;

  /**
   * A plain ProgressBar found by progress_bar, unlike the ProgressBarBinding that other bindings
   * build from a progressBar id.
   */
  public final ProgressBar progressBar;

  public final RelativeLayout secondFaqButton;

  /**
   * Typed only as View and never cast, so any view type with id selected_first_faq is accepted.
   */
  public final View selectedFirstFaq;

  public final View selectedSecondFaq;

  public final FrameLayout singleFragmentLayout;

  public final LinearLayout tabLayout;

  public final RelativeLayout topPart;

  /**
   * A binding built from the view with id triangle_top, not the view itself.
   */
  public final TriangleTopBinding triangleTop;

  public final RelativeLayout viewPagerWrapper;

  /**
   * Private; bind calls it only after all fourteen lookups succeed, so none of the fifteen fields
   * is null.
   */
  private MenuFaqBinding(RelativeLayout rootView,
      RelativeLayout closeButtonWrapper, RelativeLayout firstFaqButton,
      FrameLayout fragmentContainer, FrameLayout loadingLayout,
      TextView pageTitle, ProgressBar progressBar,
      RelativeLayout secondFaqButton, View selectedFirstFaq,
      View selectedSecondFaq, FrameLayout singleFragmentLayout,
      LinearLayout tabLayout, RelativeLayout topPart,
      TriangleTopBinding triangleTop, RelativeLayout viewPagerWrapper) {
    this.root = rootView;
    this.closeButtonWrapper = closeButtonWrapper;
    this.firstFaqButton = firstFaqButton;
    this.fragmentContainer = fragmentContainer;
    this.loadingLayout = loadingLayout;
    this.pageTitle = pageTitle;
    this.progressBar = progressBar;
    this.secondFaqButton = secondFaqButton;
    this.selectedFirstFaq = selectedFirstFaq;
    this.selectedSecondFaq = selectedSecondFaq;
    this.singleFragmentLayout = singleFragmentLayout;
    this.tabLayout = tabLayout;
    this.topPart = topPart;
    this.triangleTop = triangleTop;
    this.viewPagerWrapper = viewPagerWrapper;
  }

  public RelativeLayout getRoot() {
    return root;
  }

  public static MenuFaqBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  public static MenuFaqBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached, so the result is the layout root itself. When attachToParent is true
    // the root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_menu_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MenuFaqBinding bind(View rootView) {
    // A missing view breaks out with its id, which is then reported below.
    int id;
    // break missingId resumes right after this block's closing brace, which is the error path;
    // only the return inside the block leaves bind normally.
    missingId: {
      id = R.id.close_button_wrapper;
      RelativeLayout closeButtonWrapper = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.close_button_wrapper);
      if (closeButtonWrapper == null) {
        break missingId;
      }

      id = R.id.first_faq_button;
      RelativeLayout firstFaqButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.first_faq_button);
      if (firstFaqButton == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fragment_container);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      FrameLayout loadingLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.loading_layout);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.page_title);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.second_faq_button;
      RelativeLayout secondFaqButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.second_faq_button);
      if (secondFaqButton == null) {
        break missingId;
      }

      id = R.id.selected_first_faq;
      // There is no cast here, so this lookup can fail only by returning null, never by
      // ClassCastException.
      View selectedFirstFaq = ViewBindings.findChildViewById(rootView, R.id.selected_first_faq);
      if (selectedFirstFaq == null) {
        break missingId;
      }

      id = R.id.selected_second_faq;
      View selectedSecondFaq = ViewBindings.findChildViewById(rootView, R.id.selected_second_faq);
      if (selectedSecondFaq == null) {
        break missingId;
      }

      id = R.id.single_fragment_layout;
      FrameLayout singleFragmentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.single_fragment_layout);
      if (singleFragmentLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.tab_layout);
      if (tabLayout == null) {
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
      // Built before viewPagerWrapper is looked up, so a TriangleTopBinding is created even when
      // bind later throws for viewPagerWrapper.
      TriangleTopBinding triangleTopBinding = TriangleTopBinding.bind(triangleTop);

      id = R.id.viewPagerWrapper;
      RelativeLayout viewPagerWrapper = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.viewPagerWrapper);
      if (viewPagerWrapper == null) {
        break missingId;
      }

      // Casts rootView to RelativeLayout; a root of another type throws ClassCastException here,
      // after all lookups have passed.
      return new MenuFaqBinding((RelativeLayout) rootView, closeButtonWrapper, firstFaqButton,
          fragmentContainer, loadingLayout, pageTitle, progressBar, secondFaqButton,
          selectedFirstFaq, selectedSecondFaq, singleFragmentLayout, tabLayout, topPart,
          triangleTopBinding, viewPagerWrapper);
    }
    // Example: if every view up to topPart exists but triangle_top is missing, the message names
    // triangle_top and viewPagerWrapper is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
