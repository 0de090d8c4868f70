/*
 * Wraps a form laid out in a LinearLayout root: two EditText fields and a CtBasicButtonView submit
 * button. inflate creates the layout and forwards its root to bind. bind resolves the three views
 * by ID in field order and returns a binding only when all exist, so code using the fields needs
 * no null check.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import gr.dorvovik.callingtunesv2.ui.customViews.CtBasicButtonView;
import gr.dorvovik.whatsup.R;

/**
 * Holds the views of the request_track_tab_fragment layout.
 */
public final class RequestTrackTabFragmentBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText nonValidCodeEditText;

  @NonNull
  public final EditText nonValidPhoneWN;

  /**
   * A custom button view from another package. bind finds it by ID alone, like the platform
   * widgets, and the assignment fails if the layout puts a different class under
   * submit_request_button.
   */
  @NonNull
  public final CtBasicButtonView submitRequestButton;

  private RequestTrackTabFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText nonValidCodeEditText, @NonNull EditText nonValidPhoneWN,
      @NonNull CtBasicButtonView submitRequestButton) {
    this.rootView = rootView;
    this.nonValidCodeEditText = nonValidCodeEditText;
    this.nonValidPhoneWN = nonValidPhoneWN;
    this.submitRequestButton = submitRequestButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestTrackTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestTrackTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater returns the layout's own root, which bind needs, because attachment is left to
    // the addView call below.
    View root = inflater.inflate(R.layout.request_track_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestTrackTabFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing code field stops binding before the phone field or the button is looked up, and
      // the exception reports non_valid_code_edit_text.
      id = R.id.non_valid_code_edit_text;
      EditText nonValidCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (nonValidCodeEditText == null) {
        break missingId;
      }

      id = R.id.non_valid_phone_wn;
      EditText nonValidPhoneWN = ViewBindings.findChildViewById(rootView, id);
      if (nonValidPhoneWN == null) {
        break missingId;
      }

      id = R.id.submit_request_button;
      CtBasicButtonView submitRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (submitRequestButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new RequestTrackTabFragmentBinding((LinearLayout) rootView, nonValidCodeEditText,
          nonValidPhoneWN, submitRequestButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
