/*
 * Binds a layout rooted at a FrameLayout that holds a RelativeLayout container, an icon and a
 * label. inflateDefault and inflate both end in bind, which looks up the three children in order
 * and throws naming the first one it cannot find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import gr.dorvovik.callingtunesv2.R;
import gr.dorvovik.callingtunesv2.R;

import androidx.viewbinding.ViewBindings;

public final class FrameItemBinding {
  private final FrameLayout rootFrame;

  public final RelativeLayout containerLayout;

  public final ImageView iconImage;

  public final TextView labelText;

  /**
   * Same object as rootFrame, because bind casts the root once for each field.
   */
  public final FrameLayout contentFrame;

  private FrameItemBinding(FrameLayout rootFrame, RelativeLayout containerLayout,
      ImageView iconImage, TextView labelText, FrameLayout contentFrame) {
    this.rootFrame = rootFrame;
    this.containerLayout = containerLayout;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.contentFrame = contentFrame;
  }

  public FrameLayout getRootView() {
    return rootFrame;
  }

  /**
   * id is set before each lookup, so the exception names the first absent child. A root that is
   * not a FrameLayout fails at the cast with ClassCastException instead.
   */
  public static FrameItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.frameItemContainer;
      RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.frameIcon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.frameLabel;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      FrameLayout contentFrame = (FrameLayout) rootView;

      return new FrameItemBinding((FrameLayout) rootView, containerLayout, iconImage, labelText,
          contentFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent and no attach, so the root's layout attributes have no parent to build
   * layout params from.
   */
  public static FrameItemBinding inflateDefault(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FrameItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false, so the view is added only when attachToParent is set. That path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.frameItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
