/*
 * Gives typed access to a search section view made of a LinearLayout with an icon, a title and a
 * message. bind is the only way to build it. The root view is reused as the container, and the
 * three children are looked up by id in order. A missing child makes bind throw an exception
 * naming that child's id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;

public final class SearchSectionBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView sectionMessage;

  @NonNull
  public final TextView sectionTitle;

  private SearchSectionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView searchIcon, @NonNull TextView sectionMessage,
      @NonNull TextView sectionTitle) {
    this.rootView = rootView;
    this.container = container;
    this.searchIcon = searchIcon;
    this.sectionMessage = sectionMessage;
    this.sectionTitle = sectionTitle;
  }

  /**
   * Returns the same LinearLayout that bind received, which is also the object held in container.
   */
  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static SearchSectionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with id set to that view's id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked. No id needs reporting at that point.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.imageView_search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.textView_section_message;
      TextView sectionMessage = ViewBindings.findChildViewById(rootView, id);
      if (sectionMessage == null) {
        break missingId;
      }

      id = R.id.textView_section_title;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      return new SearchSectionBinding((LinearLayout) rootView, container, searchIcon,
          sectionMessage, sectionTitle);
    }
    // Reached only after a break. id holds the first child among search icon, section message and
    // section title that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
