/*
 * Binds an already inflated side menu whose root is a ScrollView. It exposes the menu rows, a
 * chatbot button, the appVersion and msisdnInfo text views, a slide bar image and three nested
 * MenuNotificationsBinding instances. Instances come only from bind, which resolves nineteen child
 * ids in a fixed order and throws a NullPointerException naming the first id it cannot find.
 * getRoot returns the root view after the cast.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import gr.dorvovik.whatsup.R;

import androidx.viewbinding.ViewBindings;

public final class SideMenuBinding {
  /**
   * Held as ScrollView because bind casts the given root to that type; any other root type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView appVersion;

  /**
   * One of three fields of type MenuNotificationsBinding. Each wraps the view under its own id
   * (ct_notifications_icon, did_you_know_notifications_icon, notifications_icon), so the three are
   * separate instances over separate views.
   */
  @NonNull
  public final MenuNotificationsBinding ctNotificationsIcon;

  @NonNull
  public final MenuNotificationsBinding didYouKnowNotificationsIcon;

  @NonNull
  public final LinearLayout menuAppGuide;

  @NonNull
  public final LinearLayout menuAxItem;

  /**
   * The only menu entry typed RelativeLayout; the other rows are cast to LinearLayout. Changing a
   * row's root element in the layout means changing its cast and field type here.
   */
  @NonNull
  public final RelativeLayout menuChatbotButton;

  @NonNull
  public final LinearLayout menuContactsItem;

  @NonNull
  public final LinearLayout menuDidYouKnowItem;

  @NonNull
  public final LinearLayout menuFaqItem;

  /**
   * Looked up from the root like any row. Each id is searched for below the root on its own, so
   * bind does not depend on the rows sitting inside this layout.
   */
  @NonNull
  public final LinearLayout menuItemLayout;

  @NonNull
  public final LinearLayout menuLanguageItem;

  @NonNull
  public final LinearLayout menuLogOutItem;

  @NonNull
  public final LinearLayout menuNotificationsItem;

  @NonNull
  public final LinearLayout menuProfileItem;

  @NonNull
  public final LinearLayout menuTermsItem;

  @NonNull
  public final TextView msisdnInfo;

  @NonNull
  public final MenuNotificationsBinding notificationsIcon;

  @NonNull
  public final LinearLayout securitySelectionsItem;

  @NonNull
  public final ImageView slideBar;

  /**
   * Private; bind calls it only after all nineteen lookups succeeded, so every field is non-null.
   */
  private SideMenuBinding(@NonNull ScrollView rootView, @NonNull TextView appVersion,
      @NonNull MenuNotificationsBinding ctNotificationsIcon,
      @NonNull MenuNotificationsBinding didYouKnowNotificationsIcon,
      @NonNull LinearLayout menuAppGuide, @NonNull LinearLayout menuAxItem,
      @NonNull RelativeLayout menuChatbotButton, @NonNull LinearLayout menuContactsItem,
      @NonNull LinearLayout menuDidYouKnowItem, @NonNull LinearLayout menuFaqItem,
      @NonNull LinearLayout menuItemLayout, @NonNull LinearLayout menuLanguageItem,
      @NonNull LinearLayout menuLogOutItem, @NonNull LinearLayout menuNotificationsItem,
      @NonNull LinearLayout menuProfileItem, @NonNull LinearLayout menuTermsItem,
      @NonNull TextView msisdnInfo, @NonNull MenuNotificationsBinding notificationsIcon,
      @NonNull LinearLayout securitySelectionsItem, @NonNull ImageView slideBar) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.ctNotificationsIcon = ctNotificationsIcon;
    this.didYouKnowNotificationsIcon = didYouKnowNotificationsIcon;
    this.menuAppGuide = menuAppGuide;
    this.menuAxItem = menuAxItem;
    this.menuChatbotButton = menuChatbotButton;
    this.menuContactsItem = menuContactsItem;
    this.menuDidYouKnowItem = menuDidYouKnowItem;
    this.menuFaqItem = menuFaqItem;
    this.menuItemLayout = menuItemLayout;
    this.menuLanguageItem = menuLanguageItem;
    this.menuLogOutItem = menuLogOutItem;
    this.menuNotificationsItem = menuNotificationsItem;
    this.menuProfileItem = menuProfileItem;
    this.menuTermsItem = menuTermsItem;
    this.msisdnInfo = msisdnInfo;
    this.notificationsIcon = notificationsIcon;
    this.securitySelectionsItem = securitySelectionsItem;
    this.slideBar = slideBar;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SideMenuBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and breaks, id names that
    // view. With both menu_faq_item and slide_bar absent, the break happens at menu_faq_item, and
    // slide_bar is never checked.
    missingId: {
      id = R.id.app_version;
      TextView appVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.ct_notifications_icon;
      // Kept as a plain View, since only its presence is checked before
      // MenuNotificationsBinding.bind wraps it.
      View ctNotificationsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ctNotificationsIcon == null) {
        break missingId;
      }
      // The nested bind runs at once, before the later lookups. If a later id is missing, this
      // binding is discarded with the rest.
      MenuNotificationsBinding binding_ctNotificationsIcon = MenuNotificationsBinding.bind(ctNotificationsIcon);

      id = R.id.did_you_know_notifications_icon;
      View didYouKnowNotificationsIcon = ViewBindings.findChildViewById(rootView, id);
      if (didYouKnowNotificationsIcon == null) {
        break missingId;
      }
      MenuNotificationsBinding binding_didYouKnowNotificationsIcon = MenuNotificationsBinding.bind(didYouKnowNotificationsIcon);

      id = R.id.menu_app_guide;
      LinearLayout menuAppGuide = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuAppGuide == null) {
        break missingId;
      }

      id = R.id.menu_ax_item;
      LinearLayout menuAxItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuAxItem == null) {
        break missingId;
      }

      id = R.id.menu_chatbot_button;
      RelativeLayout menuChatbotButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuChatbotButton == null) {
        break missingId;
      }

      id = R.id.menu_contacts_item;
      LinearLayout menuContactsItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuContactsItem == null) {
        break missingId;
      }

      id = R.id.menu_did_you_know_item;
      LinearLayout menuDidYouKnowItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuDidYouKnowItem == null) {
        break missingId;
      }

      id = R.id.menu_faq_item;
      LinearLayout menuFaqItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuFaqItem == null) {
        break missingId;
      }

      id = R.id.menu_item_layout;
      LinearLayout menuItemLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuItemLayout == null) {
        break missingId;
      }

      id = R.id.menu_language_item;
      LinearLayout menuLanguageItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuLanguageItem == null) {
        break missingId;
      }

      id = R.id.menu_log_out_item;
      LinearLayout menuLogOutItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuLogOutItem == null) {
        break missingId;
      }

      id = R.id.menu_notifications_item;
      LinearLayout menuNotificationsItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuNotificationsItem == null) {
        break missingId;
      }

      id = R.id.menu_profile_item;
      LinearLayout menuProfileItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuProfileItem == null) {
        break missingId;
      }

      id = R.id.menu_terms_item;
      LinearLayout menuTermsItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuTermsItem == null) {
        break missingId;
      }

      id = R.id.msisdn_info;
      TextView msisdnInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msisdnInfo == null) {
        break missingId;
      }

      id = R.id.notifications_icon;
      View notificationsIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationsIcon == null) {
        break missingId;
      }
      // Third nested binding of the same type, built the same way from the view at
      // R.id.notifications_icon.
      MenuNotificationsBinding binding_notificationsIcon = MenuNotificationsBinding.bind(notificationsIcon);

      id = R.id.security_selections_item;
      LinearLayout securitySelectionsItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (securitySelectionsItem == null) {
        break missingId;
      }

      id = R.id.slide_bar;
      // slide_bar is the last lookup, so its absence is reported only when all eighteen earlier
      // ids were found.
      ImageView slideBar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (slideBar == null) {
        break missingId;
      }

      return new SideMenuBinding((ScrollView) rootView, appVersion, binding_ctNotificationsIcon,
          binding_didYouKnowNotificationsIcon, menuAppGuide, menuAxItem, menuChatbotButton,
          menuContactsItem, menuDidYouKnowItem, menuFaqItem, menuItemLayout, menuLanguageItem,
          menuLogOutItem, menuNotificationsItem, menuProfileItem, menuTermsItem, msisdnInfo,
          binding_notificationsIcon, securitySelectionsItem, slideBar);
    }
    // Reached only after a break. getResourceName expands the numeric id to its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
