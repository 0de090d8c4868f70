/*
 * Wraps a view whose root must be a RelativeLayout. bind rejects null with a NullPointerException
 * and looks up no child views.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

public final class TriangleTopBinding {
  private final RelativeLayout rootView;

  private TriangleTopBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  public static TriangleTopBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TriangleTopBinding((RelativeLayout) rootView);
  }
}
