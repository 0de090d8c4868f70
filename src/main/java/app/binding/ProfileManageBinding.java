/*
 * Gives typed access to the profile management screen: a button, a text view and a nested toolbar
 * binding. The one-argument inflate delegates to the three-argument form, and that form calls
 * bind. bind resolves the ids in a fixed order and throws an exception naming the first one it
 * cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.BasicButtonView;

public final class ProfileManageBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BasicButtonView profileManagementButton;

  @NonNull
  public final TextView profileManagementText;

  @NonNull
  public final ToolbarAcceptBinding toolbar;

  private ProfileManageBinding(@NonNull RelativeLayout rootView,
      @NonNull BasicButtonView profileManagementButton,
      @NonNull TextView profileManagementText, @NonNull ToolbarAcceptBinding toolbar) {
    this.rootView = rootView;
    this.profileManagementButton = profileManagementButton;
    this.profileManagementText = profileManagementText;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root carries no layout parameters
   * from a container.
   */
  @NonNull
  public static ProfileManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is always this layout's own top view. When attachToParent
    // is true, attaching is done separately by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileManageBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with id set to that view's id.
    int id;
    missingId: {
      id = R.id.profile_management_button;
      BasicButtonView profileManagementButton = ViewBindings.findChildViewById(rootView, id);
      if (profileManagementButton == null) {
        break missingId;
      }

      id = R.id.profile_management_text;
      TextView profileManagementText = ViewBindings.findChildViewById(rootView, id);
      if (profileManagementText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View so a missing toolbar is reported under its own id. The view is then
      // wrapped by ToolbarAcceptBinding, and any failure inside that call surfaces from there.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarAcceptBinding binding_toolbar = ToolbarAcceptBinding.bind(toolbar);

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException even
      // though all three lookups succeeded.
      return new ProfileManageBinding((RelativeLayout) rootView, profileManagementButton,
          profileManagementText, binding_toolbar);
    }
    // Reached only after a break, with id holding the first missing view. getResourceName converts
    // it to a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
