/*
 * Binds an invite-friend row whose LinearLayout root holds ten children: an add button and a
 * completed-invitation image, a choose-friend prompt, a pending layout with its message, the
 * user's initials, name and phone texts, and a user image. bind finds each child by id in the
 * fixed order below. It builds the binding only if all ten exist, and otherwise throws naming the
 * first missing id. There is no getRoot, so the root stays reachable only through the view the
 * caller passed in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import gr.dorvovik.whatsup.R;
import androidx.viewbinding.ViewBindings;

public final class InviteFriendBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final TextView chooseFriendText;

  @NonNull
  public final ImageView completedInvitationImage;

  /**
   * friendTextsLayout and pendingLayout are looked up separately. bind does not check that the
   * text views sit inside either of them, only that they are somewhere under the root.
   */
  @NonNull
  public final LinearLayout friendTextsLayout;

  @NonNull
  public final LinearLayout pendingLayout;

  @NonNull
  public final TextView pendingMessage;

  @NonNull
  public final TextView textviewUserInitials;

  @NonNull
  public final TextView textviewUserName;

  @NonNull
  public final TextView textviewUserPhone;

  @NonNull
  public final ImageView userImage;

  /**
   * Parameters share types: five TextViews, three ImageViews and two LinearLayouts. Only the
   * positional order in bind's call keeps each view in its own field.
   */
  private InviteFriendBinding(@NonNull LinearLayout rootView, @NonNull ImageView addButton,
      @NonNull TextView chooseFriendText, @NonNull ImageView completedInvitationImage,
      @NonNull LinearLayout friendTextsLayout, @NonNull LinearLayout pendingLayout,
      @NonNull TextView pendingMessage, @NonNull TextView textviewUserInitials,
      @NonNull TextView textviewUserName, @NonNull TextView textviewUserPhone,
      @NonNull ImageView userImage) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.chooseFriendText = chooseFriendText;
    this.completedInvitationImage = completedInvitationImage;
    this.friendTextsLayout = friendTextsLayout;
    this.pendingLayout = pendingLayout;
    this.pendingMessage = pendingMessage;
    this.textviewUserInitials = textviewUserInitials;
    this.textviewUserName = textviewUserName;
    this.textviewUserPhone = textviewUserPhone;
    this.userImage = userImage;
  }

  @NonNull
  public static InviteFriendBinding bind(@NonNull View rootView) {
    // On a missing view, id names it in the exception.
    int id;
    missingId: {
      id = R.id.add_button;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.choose_friend_text;
      TextView chooseFriendText = ViewBindings.findChildViewById(rootView, id);
      if (chooseFriendText == null) {
        break missingId;
      }

      id = R.id.completed_invitation_image;
      ImageView completedInvitationImage = ViewBindings.findChildViewById(rootView, id);
      if (completedInvitationImage == null) {
        break missingId;
      }

      id = R.id.friend_texts_layout;
      LinearLayout friendTextsLayout = ViewBindings.findChildViewById(rootView, id);
      if (friendTextsLayout == null) {
        break missingId;
      }

      id = R.id.pending_layout;
      LinearLayout pendingLayout = ViewBindings.findChildViewById(rootView, id);
      if (pendingLayout == null) {
        break missingId;
      }

      id = R.id.pending_message;
      TextView pendingMessage = ViewBindings.findChildViewById(rootView, id);
      if (pendingMessage == null) {
        break missingId;
      }

      // The resource ids are spelled textView_user_initials and so on with a capital V, while the
      // fields use textview. Renaming the layout id means changing these constants, not the field
      // names.
      id = R.id.textView_user_initials;
      TextView textviewUserInitials = ViewBindings.findChildViewById(rootView, id);
      if (textviewUserInitials == null) {
        break missingId;
      }

      id = R.id.textView_user_name;
      TextView textviewUserName = ViewBindings.findChildViewById(rootView, id);
      if (textviewUserName == null) {
        break missingId;
      }

      id = R.id.textView_user_phone;
      TextView textviewUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (textviewUserPhone == null) {
        break missingId;
      }

      id = R.id.user_image;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and is checked only after every child lookup has
      // passed.
      return new InviteFriendBinding((LinearLayout) rootView, addButton, chooseFriendText,
          completedInvitationImage, friendTextsLayout, pendingLayout, pendingMessage,
          textviewUserInitials, textviewUserName, textviewUserPhone, userImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
