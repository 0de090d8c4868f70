/*
 * Binds the fragment_sim_selection layout under a RelativeLayout root. It exposes a scroll view,
 * description and speed text views, a price row with its text, a BasicDarkButtonView main button,
 * and a radio group with two radio buttons. inflate builds the tree and passes its root to bind,
 * which resolves nine ids in a fixed order and throws a NullPointerException naming the first one
 * absent. The instance is created only when all nine are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.BasicDarkButtonView;

import androidx.viewbinding.ViewBindings;

public final class SimSelectionBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final BasicDarkButtonView mainButton;

  @NonNull
  public final TextView netSpeedText;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceText;

  /**
   * radioButton1 and radioButton2 are found from the root by their own ids, not taken from
   * radioGroup, so bind does not check that they sit inside that group.
   */
  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ScrollView scroll;

  /**
   * Private; only bind calls it, after all nine lookups succeeded, so no field is null.
   */
  private SimSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView descriptionTitle, @NonNull BasicDarkButtonView mainButton,
      @NonNull TextView netSpeedText, @NonNull LinearLayout priceLayout,
      @NonNull TextView priceText, @NonNull RadioButton radioButton1,
      @NonNull RadioButton radioButton2, @NonNull RadioGroup radioGroup,
      @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.descriptionTitle = descriptionTitle;
    this.mainButton = mainButton;
    this.netSpeedText = netSpeedText;
    this.priceLayout = priceLayout;
    this.priceText = priceText;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioGroup = radioGroup;
    this.scroll = scroll;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent, if given, only supplies layout params. When
    // attachToParent is true, the addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sim_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimSelectionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // id is set before each lookup, so a break leaves it on the missing view. With radio_button2
    // absent, the first six lookups pass, the seventh breaks, and the message names radio_button2.
    missingId: {
      id = R.id.description_title;
      TextView descriptionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.main_button;
      // Cast to BasicDarkButtonView; a different view type at main_button throws
      // ClassCastException rather than the missing-view error.
      BasicDarkButtonView mainButton = (BasicDarkButtonView) ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }

      id = R.id.net_speed_text;
      TextView netSpeedText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (netSpeedText == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.radio_button1;
      RadioButton radioButton1 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radio_button2;
      RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // The root cast happens only here, after every child was found, so a wrong root type
      // surfaces only once all nine ids exist.
      return new SimSelectionBinding((RelativeLayout) rootView, descriptionTitle, mainButton,
          netSpeedText, priceLayout, priceText, radioButton1, radioButton2, radioGroup, scroll);
    }
    // Reached only through a break. getResourceName turns the stored id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
