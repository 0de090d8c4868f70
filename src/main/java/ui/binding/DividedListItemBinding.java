/*
 * Binds a list row whose RelativeLayout root holds three blocks, each carrying a name label, with
 * three divider views between them. bind resolves all nine children by ID in a fixed order, stops
 * at the first absent one and throws with its resource name; otherwise it returns a holder whose
 * getRoot gives back the row itself.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import gr.dorvovik.callingtunesv2.R;
import androidx.viewbinding.ViewBindings;

public final class DividedListItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout block;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout secondBlock;

  @NonNull
  public final TextView secondName;

  /**
   * The dividers are held as plain View, so bind casts nothing for them and a view of any widget
   * type under these IDs is accepted.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final RelativeLayout thirdBlock;

  @NonNull
  public final TextView thirdName;

  /**
   * Private, so a holder can only come from bind, which passes each argument only after checking
   * it is non-null.
   */
  private DividedListItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout block,
      @NonNull TextView name, @NonNull RelativeLayout secondBlock, @NonNull TextView secondName,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull RelativeLayout thirdBlock, @NonNull TextView thirdName) {
    this.rootView = rootView;
    this.block = block;
    this.name = name;
    this.secondBlock = secondBlock;
    this.secondName = secondName;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.thirdBlock = thirdBlock;
    this.thirdName = thirdName;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DividedListItemBinding bind(@NonNull View rootView) {
    // Holds the ID being tried; when a lookup fails it is left pointing at that ID for the message
    // below.
    int id;
    // Every null result breaks out to the shared error path, so later lookups are skipped. For
    // example, if second_block is absent, second_name, the dividers and the third block are never
    // searched and the error names second_block.
    missingId: {
      id = R.id.block;
      RelativeLayout block = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (block == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.second_block;
      RelativeLayout secondBlock = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondBlock == null) {
        break missingId;
      }

      id = R.id.second_name;
      TextView secondName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondName == null) {
        break missingId;
      }

      id = R.id.divider1;
      // No cast on the three divider lookups, so a wrong widget type here cannot raise
      // ClassCastException the way it can for the blocks and names.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.third_block;
      RelativeLayout thirdBlock = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (thirdBlock == null) {
        break missingId;
      }

      id = R.id.third_name;
      TextView thirdName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException after all nine
      // children were found.
      return new DividedListItemBinding((RelativeLayout) rootView, block, name, secondBlock,
          secondName, divider1, divider2, divider3, thirdBlock, thirdName);
    }
    // Converts the failing ID to its full resource name so the exception reports which child is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
