/*
 * Gives typed access to the children of an already created view tree, keyed by their resource IDs.
 * bind is the only way to build an instance: it looks up ten required children in a fixed order,
 * casts each to the type its field declares and passes them, with the LinearLayout root, to the
 * private constructor. There is no inflate method, so the caller must supply the view tree.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import gr.dorvovik.whatsup.R;

import androidx.viewbinding.ViewBindings;

public final class FriendInviteBinding {
  /**
   * The bound root, which bind requires to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final TextView chooseFriendText;

  @NonNull
  public final ImageView completedInvitationImage;

  @NonNull
  public final LinearLayout friendTextsLayout;

  @NonNull
  public final LinearLayout pendingLayout;

  @NonNull
  public final TextView pendingMessage;

  @NonNull
  public final TextView textViewUserInitials;

  @NonNull
  public final TextView textViewUserName;

  @NonNull
  public final TextView textViewUserPhone;

  @NonNull
  public final ImageView userImage;

  private FriendInviteBinding(@NonNull LinearLayout rootView, @NonNull ImageView addButton,
      @NonNull TextView chooseFriendText, @NonNull ImageView completedInvitationImage,
      @NonNull LinearLayout friendTextsLayout, @NonNull LinearLayout pendingLayout,
      @NonNull TextView pendingMessage, @NonNull TextView textViewUserInitials,
      @NonNull TextView textViewUserName, @NonNull TextView textViewUserPhone,
      @NonNull ImageView userImage) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.chooseFriendText = chooseFriendText;
    this.completedInvitationImage = completedInvitationImage;
    this.friendTextsLayout = friendTextsLayout;
    this.pendingLayout = pendingLayout;
    this.pendingMessage = pendingMessage;
    this.textViewUserInitials = textViewUserInitials;
    this.textViewUserName = textViewUserName;
    this.textViewUserPhone = textViewUserPhone;
    this.userImage = userImage;
  }

  @NonNull
  public static FriendInviteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and the first null breaks out of this block, so the
    // exception always names the earliest missing ID and later ones go unchecked.
    missingId: {
      id = R.id.add_button;
      // findChildViewById searches below rootView; a match of the wrong class makes this cast
      // throw ClassCastException rather than the missing-view error.
      ImageView addButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.choose_friend_text;
      TextView chooseFriendText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chooseFriendText == null) {
        break missingId;
      }

      id = R.id.completed_invitation_image;
      ImageView completedInvitationImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (completedInvitationImage == null) {
        break missingId;
      }

      id = R.id.friend_texts_layout;
      LinearLayout friendTextsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (friendTextsLayout == null) {
        break missingId;
      }

      id = R.id.pending_layout;
      LinearLayout pendingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pendingLayout == null) {
        break missingId;
      }

      id = R.id.pending_message;
      TextView pendingMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pendingMessage == null) {
        break missingId;
      }

      id = R.id.textView_user_initials;
      TextView textViewUserInitials = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewUserInitials == null) {
        break missingId;
      }

      id = R.id.textView_user_name;
      TextView textViewUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewUserName == null) {
        break missingId;
      }

      id = R.id.textView_user_phone;
      TextView textViewUserPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewUserPhone == null) {
        break missingId;
      }

      id = R.id.user_image;
      ImageView userImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // The root cast is checked only after all ten children are found, so a root of another type
      // passes every lookup and then throws ClassCastException here.
      return new FriendInviteBinding((LinearLayout) rootView, addButton, chooseFriendText,
          completedInvitationImage, friendTextsLayout, pendingLayout, pendingMessage,
          textViewUserInitials, textViewUserName, textViewUserPhone, userImage);
    }
    // Example: with add_button and choose_friend_text present but completed_invitation_image
    // missing, id holds R.id.completed_invitation_image at the break, and its full resource name
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
