/*
 * Holds typed references to the views of the activity_bring_a_friend layout so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each required child by ID, wraps three of them in their own binding objects and
 * hands everything to the private constructor. If any required ID is not found, bind throws a
 * NullPointerException naming that ID, so a returned instance always has every field set, and each
 * field is assigned once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.NonScrollListView;

public final class BringAFriendBinding {
  /**
   * The view given to bind, cast to RelativeLayout; if the layout's top element is another type,
   * bind fails with a ClassCastException after all lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding built from the add_friend view, not the view itself; progressBar and
   * toolbarLayout work the same way.
   */
  @NonNull
  public final InviteFriendBinding addFriend;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final NonScrollListView friendsList;

  @NonNull
  public final ImageView imageLayout;

  @NonNull
  public final TextView longDescriptionText;

  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final LinearLayout seeMore;

  @NonNull
  public final ToolbarAcceptBinding toolbarLayout;

  private BringAFriendBinding(@NonNull RelativeLayout rootView,
      @NonNull InviteFriendBinding addFriend, @NonNull ImageView arrow,
      @NonNull TextView detailsText, @NonNull NonScrollListView friendsList,
      @NonNull ImageView imageLayout, @NonNull TextView longDescriptionText,
      @NonNull ProgressBarBinding progressBar, @NonNull ScrollView scroll,
      @NonNull TextView sectionTitle, @NonNull LinearLayout seeMore,
      @NonNull ToolbarAcceptBinding toolbarLayout) {
    this.rootView = rootView;
    this.addFriend = addFriend;
    this.arrow = arrow;
    this.detailsText = detailsText;
    this.friendsList = friendsList;
    this.imageLayout = imageLayout;
    this.longDescriptionText = longDescriptionText;
    this.progressBar = progressBar;
    this.scroll = scroll;
    this.sectionTitle = sectionTitle;
    this.seeMore = seeMore;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent to resolve the root's layout
   * parameters against, and nothing is attached.
   */
  @NonNull
  public static BringAFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BringAFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, and bind receives the right view; addView then does the attaching. Passing true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_bring_a_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BringAFriendBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to the error path. id is set just before each
    // lookup, so after a break it still holds the ID that was not found. Because the lookups run
    // in a fixed order, only the first missing ID is reported.
    missingId: {
      id = R.id.add_friend;
      // findChildViewById searches the views below rootView; rootView itself is never a match.
      View addFriend = ViewBindings.findChildViewById(rootView, id);
      if (addFriend == null) {
        break missingId;
      }
      InviteFriendBinding binding_addFriend = InviteFriendBinding.bind(addFriend);

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.details_text;
      TextView detailsText = ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.friends_list;
      NonScrollListView friendsList = ViewBindings.findChildViewById(rootView, id);
      if (friendsList == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      ImageView imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.long_description_text;
      TextView longDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (longDescriptionText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.section_title;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.see_more;
      LinearLayout seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarAcceptBinding binding_toolbarLayout = ToolbarAcceptBinding.bind(toolbarLayout);

      return new BringAFriendBinding((RelativeLayout) rootView, binding_addFriend, arrow,
          detailsText, friendsList, imageLayout, longDescriptionText, binding_progressBar, scroll,
          sectionTitle, seeMore, binding_toolbarLayout);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, so a missing
    // arrow view is reported by that name rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
