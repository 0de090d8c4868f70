/*
 * Binds a ConstraintLayout-rooted activity layout with several frame containers, two overlay views
 * and a toolbar, giving callers typed access to each. inflate hands the inflated root to bind,
 * which looks up each child by id in a fixed order and wraps the toolbar in a
 * ToolbarTriangleBinding. A missing view ends the search and is reported by its resource name
 * through a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import gr.dorvovik.whatsup.R;
import androidx.viewbinding.ViewBindings;

/**
 * A view-binding class for the layout resource R.layout.activity_digital_on_boarding.
 */
public final class DigitalOnBoardingBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout faqContainer;

  @NonNull
  public final FrameLayout faqFragment;

  /**
   * Typed as plain View, so bind accepts any view class under this id without a cast; the same
   * holds for fragmentTransparentFrame.
   */
  @NonNull
  public final View faqTransparentFrame;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final View fragmentTransparentFrame;

  /**
   * This is a nested binding rather than a view, built from the child found under
   * R.id.toolbar_layout.
   */
  @NonNull
  public final ToolbarTriangleBinding toolbarLayout;

  private DigitalOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout faqContainer, @NonNull FrameLayout faqFragment,
      @NonNull View faqTransparentFrame, @NonNull FrameLayout fragment,
      @NonNull FrameLayout fragmentContainer, @NonNull View fragmentTransparentFrame,
      @NonNull ToolbarTriangleBinding toolbarLayout) {
    this.rootView = rootView;
    this.faqContainer = faqContainer;
    this.faqFragment = faqFragment;
    this.faqTransparentFrame = faqTransparentFrame;
    this.fragment = fragment;
    this.fragmentContainer = fragmentContainer;
    this.fragmentTransparentFrame = fragmentTransparentFrame;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitalOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is its own root. Attaching happens
    // separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_digital_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalOnBoardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block by break, so the code after it runs only on a missing
    // view, with id set to the failing id.
    missingId: {
      id = R.id.faq_container;
      FrameLayout faqContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (faqContainer == null) {
        break missingId;
      }

      id = R.id.faq_fragment;
      FrameLayout faqFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (faqFragment == null) {
        break missingId;
      }

      id = R.id.faq_transparent_frame;
      // No cast is applied because the field is a plain View.
      View faqTransparentFrame = ViewBindings.findChildViewById(rootView, id);
      if (faqTransparentFrame == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.fragment_transparent_frame;
      View fragmentTransparentFrame = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTransparentFrame == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar child becomes the root of its own binding, and only the wrapper is stored.
      ToolbarTriangleBinding binding_toolbarLayout = ToolbarTriangleBinding.bind(toolbarLayout);

      // rootView must itself be a ConstraintLayout; otherwise this cast throws ClassCastException
      // even though every child was found.
      return new DigitalOnBoardingBinding((ConstraintLayout) rootView, faqContainer, faqFragment,
          faqTransparentFrame, fragment, fragmentContainer, fragmentTransparentFrame,
          binding_toolbarLayout);
    }
    // For example, if faq_container is present but faq_fragment is not, id is R.id.faq_fragment
    // here and the message ends with its resource name, id/faq_fragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
