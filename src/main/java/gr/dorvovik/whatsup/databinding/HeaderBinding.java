/*
 * Binds the header layout to fields: a vault header with its title and subtitle, a
 * NonSwipeableViewPager, two FrameLayout containers and the included tab bar. bind checks the ids
 * in field order. For the tabs, it passes the included root to HeaderTabsBinding.bind, which then
 * checks the eight tab views. A missing view at either level ends in a NullPointerException naming
 * its id.
 */
package gr.dorvovik.whatsup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.NonSwipeableViewPager;

/**
 * Holds the views of the header layout.
 */
public final class HeaderBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout vaultHeader;

  @NonNull
  public final TextView vaultHeaderTitle;

  @NonNull
  public final TextView vaultHeaderSubtitle;

  @NonNull
  public final NonSwipeableViewPager pager;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout vaultFragment;

  /**
   * Nested binding for the include with id tabs; its fields reach the store, home and experiences
   * tab views.
   */
  @NonNull
  public final HeaderTabsBinding tabs;

  private HeaderBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout vaultHeader,
      @NonNull TextView vaultHeaderTitle, @NonNull TextView vaultHeaderSubtitle,
      @NonNull NonSwipeableViewPager pager, @NonNull FrameLayout fragmentContainer,
      @NonNull FrameLayout vaultFragment, @NonNull HeaderTabsBinding tabs) {
    this.rootView = rootView;
    this.vaultHeader = vaultHeader;
    this.vaultHeaderTitle = vaultHeaderTitle;
    this.vaultHeaderSubtitle = vaultHeaderSubtitle;
    this.pager = pager;
    this.fragmentContainer = fragmentContainer;
    this.vaultFragment = vaultFragment;
    this.tabs = tabs;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that the parent only supplies layout parameters; it is attached in
    // the next step when asked.
    View root = inflater.inflate(R.layout.header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vault_header;
      RelativeLayout vaultHeader = ViewBindings.findChildViewById(rootView, id);
      if (vaultHeader == null) {
        break missingId;
      }

      id = R.id.vault_header_title;
      TextView vaultHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (vaultHeaderTitle == null) {
        break missingId;
      }

      id = R.id.vault_header_subtitle;
      TextView vaultHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (vaultHeaderSubtitle == null) {
        break missingId;
      }

      id = R.id.pager;
      // The lookup is generic, so the result is cast to NonSwipeableViewPager on assignment. A
      // view with this id but of another class fails with a ClassCastException rather than the
      // missing-view error.
      NonSwipeableViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.vault_fragment;
      FrameLayout vaultFragment = ViewBindings.findChildViewById(rootView, id);
      if (vaultFragment == null) {
        break missingId;
      }

      id = R.id.tabs;
      View tabsView = ViewBindings.findChildViewById(rootView, id);
      if (tabsView == null) {
        break missingId;
      }
      // If a view inside the tabs is missing, the exception comes from HeaderTabsBinding.bind and
      // names that inner id, not tabs.
      HeaderTabsBinding tabs = HeaderTabsBinding.bind(tabsView);

      // The cast expects the layout's root to be a RelativeLayout; any other root type fails here.
      return new HeaderBinding((RelativeLayout) rootView, vaultHeader, vaultHeaderTitle,
          vaultHeaderSubtitle, pager, fragmentContainer, vaultFragment, tabs);
    }
    // If vault_fragment is absent, id holds R.id.vault_fragment and the message ends with that
    // view's full resource name; tabs is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
