/*
 * Wraps a RelativeLayout whose children are a HomePageEventsListImperative list and a title text,
 * both found by id in bind. HomeBinding calls bind on its included xp_events_view view, so a
 * missing child here stops the whole home binding with this class's id in the message. No getter
 * exposes the root, so callers reach only the two public child fields.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.designSystem.genericElements.eventElements.HomePageEventsListImperative;
import androidx.viewbinding.ViewBindings;

public final class EventsListBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HomePageEventsListImperative eventsList;

  @NonNull
  public final TextView title;

  private EventsListBinding(@NonNull RelativeLayout rootView,
      @NonNull HomePageEventsListImperative eventsList, @NonNull TextView title) {
    this.rootView = rootView;
    this.eventsList = eventsList;
    this.title = title;
  }

  @NonNull
  public static EventsListBinding bind(@NonNull View rootView) {
    // On a missing view, id names it in the exception.
    int id;
    missingId: {
      id = R.id.events_list;
      // The lookup is generic, so the declared type of this local decides the expected class. A
      // view of another class under this id throws a ClassCastException instead of taking the
      // missing-view path.
      HomePageEventsListImperative eventsList = ViewBindings.findChildViewById(rootView, id);
      if (eventsList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new EventsListBinding((RelativeLayout) rootView, eventsList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
