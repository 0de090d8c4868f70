/*
 * Binds the title, content text, empty view, close button with its wrapper, and main container of
 * the see-more bottom sheet layout. inflate builds dialog_see_more_bottom_sheet unattached,
 * optionally adds it to the parent, and calls bind. bind returns a full binding or throws an
 * exception that names the first missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import gr.dorvovik.whatsup.R;
import androidx.viewbinding.ViewBindings;

public final class SeeMoreSheetBinding {
  /**
   * Private behind getRoot; bind casts the root to ConstraintLayout, so the sheet layout's top
   * view must be one.
   */
  private final ConstraintLayout root;

  public final TextView closeButton;

  public final RelativeLayout closeButtonWrapper;

  public final TextView emptyView;

  public final LinearLayout mainLayout;

  public final TextView contentText;

  public final TextView titleText;
  
  /**
   * Parameter order differs from field order: contentText and titleText come before emptyView and
   * mainLayout, matching how bind passes them. Three TextView parameters sit side by side, so a
   * swap compiles silently.
   */
  private SeeMoreSheetBinding(ConstraintLayout root, TextView closeButton,
      RelativeLayout closeButtonWrapper, TextView contentText, TextView titleText, TextView emptyView, LinearLayout mainLayout) {
    this.root = root;
    this.closeButton = closeButton;
    this.closeButtonWrapper = closeButtonWrapper;
    this.contentText = contentText;
    this.titleText = titleText;
    this.emptyView = emptyView;
    this.mainLayout = mainLayout;
  }

  public ConstraintLayout getRoot() {
    return root;
  }

  public static SeeMoreSheetBinding bind(View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Lookups run dialog ids first, then empty_view and main_layout; with both dialog_title_text
    // and main_layout absent, the message names dialog_title_text, the first null reached.
    missingId: {
      id = R.id.dialog_close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, R.id.dialog_close_button);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dialog_close_button_wrapper;
      RelativeLayout closeButtonWrapper = ViewBindings.findChildViewById(rootView, R.id.dialog_close_button_wrapper);
      if (closeButtonWrapper == null) {
        break missingId;
      }

      id = R.id.dialog_content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, R.id.dialog_content_text);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.dialog_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.dialog_title_text);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, R.id.empty_view);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, R.id.main_layout);
      if (mainLayout == null) {
        break missingId;
      }

      return new SeeMoreSheetBinding((ConstraintLayout) rootView, closeButton, closeButtonWrapper, contentText, titleText, emptyView,mainLayout);
    }
    // Reached only by a break; getResourceName turns the integer id into a readable
    // package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static SeeMoreSheetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false and calling addView separately keeps the returned view as the sheet root for
    // bind; if attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_see_more_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
