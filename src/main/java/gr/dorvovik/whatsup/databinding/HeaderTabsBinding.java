/*
 * Binds the eight required views of the header_tabs layout to fields. The store, home and
 * experiences tabs are held as LinearLayouts with their icons, and there are labels for store and
 * experiences. Only bind creates it, from a view that already exists, as HeaderBinding does with
 * its included tabs. bind checks the ids in field order and throws a NullPointerException naming
 * the first one it cannot find.
 */
package gr.dorvovik.whatsup.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;

/**
 * Holds the views of the header_tabs layout.
 */
public final class HeaderTabsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout storeTab;

  @NonNull
  public final ImageView storeIcon;

  @NonNull
  public final TextView storeLabel;

  /**
   * The home tab has an icon but no label field, unlike the store and experiences tabs.
   */
  @NonNull
  public final LinearLayout homeTab;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final LinearLayout experiencesTab;

  @NonNull
  public final ImageView experiencesIcon;

  @NonNull
  public final TextView experiencesLabel;

  private HeaderTabsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout storeTab,
      @NonNull ImageView storeIcon, @NonNull TextView storeLabel, @NonNull LinearLayout homeTab,
      @NonNull ImageView homeIcon, @NonNull LinearLayout experiencesTab,
      @NonNull ImageView experiencesIcon, @NonNull TextView experiencesLabel) {
    this.rootView = rootView;
    this.storeTab = storeTab;
    this.storeIcon = storeIcon;
    this.storeLabel = storeLabel;
    this.homeTab = homeTab;
    this.homeIcon = homeIcon;
    this.experiencesTab = experiencesTab;
    this.experiencesIcon = experiencesIcon;
    this.experiencesLabel = experiencesLabel;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTabsBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, when a view is missing, it still names the id that
    // was being sought.
    int id;
    // The labeled block lets any failed lookup skip straight to the shared exception below.
    missingId: {
      id = R.id.store_tab;
      LinearLayout storeTab = ViewBindings.findChildViewById(rootView, id);
      if (storeTab == null) {
        break missingId;
      }

      id = R.id.store_icon;
      ImageView storeIcon = ViewBindings.findChildViewById(rootView, id);
      if (storeIcon == null) {
        break missingId;
      }

      id = R.id.store_label;
      TextView storeLabel = ViewBindings.findChildViewById(rootView, id);
      if (storeLabel == null) {
        break missingId;
      }

      id = R.id.home_tab;
      LinearLayout homeTab = ViewBindings.findChildViewById(rootView, id);
      if (homeTab == null) {
        break missingId;
      }

      id = R.id.home_icon;
      ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.experiences_tab;
      LinearLayout experiencesTab = ViewBindings.findChildViewById(rootView, id);
      if (experiencesTab == null) {
        break missingId;
      }

      id = R.id.experiences_icon;
      ImageView experiencesIcon = ViewBindings.findChildViewById(rootView, id);
      if (experiencesIcon == null) {
        break missingId;
      }

      id = R.id.experiences_label;
      TextView experiencesLabel = ViewBindings.findChildViewById(rootView, id);
      if (experiencesLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw a
      // ClassCastException.
      return new HeaderTabsBinding((LinearLayout) rootView, storeTab, storeIcon, storeLabel,
          homeTab, homeIcon, experiencesTab, experiencesIcon, experiencesLabel);
    }
    // If experiences_label is absent, the seven earlier lookups have passed, id equals
    // R.id.experiences_label and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
