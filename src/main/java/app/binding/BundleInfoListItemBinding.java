/*
 * Wraps the bundle info list item layout and exposes its root and eight required children as typed
 * final fields. An instance comes either from inflate, which inflates the layout and passes the
 * new root to bind, or from bind on a view that is already inflated. bind finds every child before
 * the private constructor runs, so a built binding never holds a null reference. If any child is
 * absent, bind throws a NullPointerException naming that child's id instead of returning.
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

import com.github.lzyzsd.circleprogress.DonutProgress;

import gr.dorvovik.whatsup.R;
import androidx.viewbinding.ViewBindings;

public final class BundleInfoListItemBinding {
  /**
   * Private; callers reach it only through getRoot, which returns the same RelativeLayout that
   * bind cast from its argument.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView circleAmount;

  @NonNull
  public final View circleBackground;

  @NonNull
  public final RelativeLayout circleLayout;

  @NonNull
  public final TextView circleType;

  @NonNull
  public final TextView expireTextView;

  @NonNull
  public final TextView permanentRoamerText;

  @NonNull
  public final DonutProgress progressCircle;

  @NonNull
  public final ImageView unlimitedIcon;

  private BundleInfoListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView circleAmount, @NonNull View circleBackground,
      @NonNull RelativeLayout circleLayout, @NonNull TextView circleType,
      @NonNull TextView expireTextView, @NonNull TextView permanentRoamerText,
      @NonNull DonutProgress progressCircle, @NonNull ImageView unlimitedIcon) {
    this.rootView = rootView;
    this.circleAmount = circleAmount;
    this.circleBackground = circleBackground;
    this.circleLayout = circleLayout;
    this.circleType = circleType;
    this.expireTextView = expireTextView;
    this.permanentRoamerText = permanentRoamerText;
    this.progressCircle = progressCircle;
    this.unlimitedIcon = unlimitedIcon;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BundleInfoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params for the new root.
    // The optional attach happens separately below.
    View root = inflater.inflate(R.layout.bundle_info_list_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BundleInfoListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out of this labelled block, which skips the return and lands on the
    // throw with id still set to the missing child. For example, if circle_type is absent, the
    // first three children are found, the break fires with id equal to circle_type, and the last
    // four ids are never looked up.
    missingId: {
      id = R.id.circle_amount;
      TextView circleAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (circleAmount == null) {
        break missingId;
      }

      id = R.id.circle_background;
      View circleBackground = ViewBindings.findChildViewById(rootView, id);
      if (circleBackground == null) {
        break missingId;
      }

      id = R.id.circle_layout;
      RelativeLayout circleLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (circleLayout == null) {
        break missingId;
      }

      id = R.id.circle_type;
      TextView circleType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (circleType == null) {
        break missingId;
      }

      id = R.id.expire_text_view;
      TextView expireTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expireTextView == null) {
        break missingId;
      }

      id = R.id.permanent_roamer_text;
      TextView permanentRoamerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (permanentRoamerText == null) {
        break missingId;
      }

      id = R.id.progress_circle;
      DonutProgress progressCircle = (DonutProgress) ViewBindings.findChildViewById(rootView, id);
      if (progressCircle == null) {
        break missingId;
      }

      id = R.id.unlimited_icon;
      ImageView unlimitedIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (unlimitedIcon == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so a root of any other type fails with
      // ClassCastException rather than the missing-view error.
      return new BundleInfoListItemBinding((RelativeLayout) rootView, circleAmount,
          circleBackground, circleLayout, circleType, expireTextView, permanentRoamerText,
          progressCircle, unlimitedIcon);
    }
    // getResourceName turns the integer id into its resource name, so the message shows a readable
    // name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
