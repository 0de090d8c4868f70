/*
 * Wraps a search field: a RelativeLayout root with an inner container, an EditText and a
 * clear-button image. Both inflate overloads and direct calls end in bind. bind fetches the three
 * children by ID and either builds the binding or throws a NullPointerException naming the first
 * absent ID.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;

/**
 * Holds the views of the search_view layout.
 */
public final class SearchViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final EditText editText;

  /**
   * The clear control, found by clear_button. bind only looks it up and attaches no listener to it
   * or to editText.
   */
  @NonNull
  public final ImageView clearButton;

  private SearchViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull EditText editText, @NonNull ImageView clearButton) {
    this.rootView = rootView;
    this.container = container;
    this.editText = editText;
    this.clearButton = clearButton;
  }

  /**
   * Returns the view that bind received. The getter here is named root().
   */
  @NonNull
  public RelativeLayout root() {
    return rootView;
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is container, edit_text, clear_button. The ID is stored before each call, so
      // the message below names whichever lookup failed.
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.clear_button;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      // All three children exist at this point. The root cast needs a RelativeLayout.
      return new SearchViewBinding((RelativeLayout) rootView, container, editText, clearButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
