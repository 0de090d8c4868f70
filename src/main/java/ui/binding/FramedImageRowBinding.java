/*
 * Wraps a row inflated from the framed_image_row layout: a FrameLayout root containing an image
 * and a timer container with its text. Both inflate overloads create the view tree and hand it to
 * bind, which looks up the three children by ID and throws naming the first one absent. The
 * srvToneLayout field is the root frame itself, so it and getRoot return the same object.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gr.dorvovik.callingtunesv2.R;
import gr.dorvovik.callingtunesv2.R;
import androidx.viewbinding.ViewBindings;

public final class FramedImageRowBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView frameImage;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final RelativeLayout timerLayout;

  @NonNull
  public final FrameLayout srvToneLayout;

  private FramedImageRowBinding(@NonNull FrameLayout rootView, @NonNull ImageView frameImage,
      @NonNull TextView timerText, @NonNull RelativeLayout timerLayout,
      @NonNull FrameLayout srvToneLayout) {
    this.rootView = rootView;
    this.frameImage = frameImage;
    this.timerText = timerText;
    this.timerLayout = timerLayout;
    this.srvToneLayout = srvToneLayout;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams and
   * the new row is left unattached.
   */
  @NonNull
  public static FramedImageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramedImageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the new root rather than the parent; the parent
    // still supplies LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.framed_image_row, parent, false);
    // With attachToParent true the parent must be non-null; the one-argument overload always
    // passes false, so its null parent is never dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramedImageRowBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still set to that view's ID, which the error path names.
    missingId: {
      id = R.id.frame_image;
      ImageView frameImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (frameImage == null) {
        break missingId;
      }

      id = R.id.timer_text;
      TextView timerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.timer_layout;
      RelativeLayout timerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (timerLayout == null) {
        break missingId;
      }

      // The root frame itself doubles as this layout.
      FrameLayout srvToneLayout = (FrameLayout) rootView;

      // srvToneLayout is a second reference to the root rather than a child lookup, so no
      // missing-ID check applies to it and a root of another type fails with ClassCastException.
      return new FramedImageRowBinding((FrameLayout) rootView, frameImage, timerText, timerLayout,
          srvToneLayout);
    }
    // Turns the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
