/*
 * Gives typed access to the views of the activity_deals_for_you_codes layout. Either inflate
 * overload builds the view tree and passes its root to bind, which looks up the close button, the
 * secondary button and the content include by id and wraps the include in its own ContentBinding.
 * All fields are final and set once, so one binding always refers to the same views. If any
 * required view cannot be found, construction stops with a NullPointerException that names it.
 */
package ql;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.SecondaryButtonView;

/**
 * Holds the views of the activity_deals_for_you_codes layout.
 */
public final class ActivityDealsForYouCodesBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout closeButton;

  @NonNull
  public final SecondaryButtonView secondaryButton;

  @NonNull
  public final ContentBinding content;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivityDealsForYouCodesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout closeButton, @NonNull SecondaryButtonView secondaryButton,
      @NonNull ContentBinding content) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.secondaryButton = secondaryButton;
    this.content = content;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealsForYouCodesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes are not applied until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealsForYouCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater always gets false for attaching, so the parent only supplies LayoutParams. The
    // view is added on the next lines instead, which means a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_deals_for_you_codes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealsForYouCodesBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so after a break id holds the first id that
    // was not found, in the order listed here.
    missingId: {
      id = R.id.close_button;
      RelativeLayout closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      SecondaryButtonView secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.content;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      // ContentBinding.bind checks the include's own children and can throw its own missing-view
      // error.
      ContentBinding content = ContentBinding.bind(contentView);

      return new ActivityDealsForYouCodesBinding((RelativeLayout) rootView, closeButton,
          secondaryButton, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
