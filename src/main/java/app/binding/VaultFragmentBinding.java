/*
 * Gathers the views of the vault screen into typed references under a ConstraintLayout root. These
 * are an empty-state text, a fragment container, an info icon, the modal title, close button and
 * toolbar, a bucket list, an expandable info section and a nested scroll view. inflate creates the
 * view tree and passes the root to bind, which resolves each child in a fixed order with no nested
 * bindings. The first child that cannot be found ends the bind with an exception naming its
 * resource id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.expandablelayout.library.ExpandableLayout;

import gr.dorvovik.whatsup.R;
import androidx.viewbinding.ViewBindings;

public final class VaultFragmentBinding {
  /**
   * The root is a ConstraintLayout, unlike the other bindings here, so bind fails with a
   * ClassCastException if the inflated layout has another root type.
   */
  private final ConstraintLayout rootView;

  public final TextView emptyView;

  public final RelativeLayout fragmentContainer;

  public final ImageView infoIcon;

  public final TextView modalCloseButton;

  public final TextView modalTitle;

  public final RelativeLayout modalToolbarLayout;

  public final RecyclerView vaultBucketList;

  public final ExpandableLayout vaultInfoExpandableLayout;

  public final NestedScrollView vaultNestedScroll;

  private VaultFragmentBinding(ConstraintLayout rootView, TextView emptyView,
      RelativeLayout fragmentContainer, ImageView infoIcon,
      TextView modalCloseButton, TextView modalTitle,
      RelativeLayout modalToolbarLayout, RecyclerView vaultBucketList,
      ExpandableLayout vaultInfoExpandableLayout,
      NestedScrollView vaultNestedScroll) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.fragmentContainer = fragmentContainer;
    this.infoIcon = infoIcon;
    this.modalCloseButton = modalCloseButton;
    this.modalTitle = modalTitle;
    this.modalToolbarLayout = modalToolbarLayout;
    this.vaultBucketList = vaultBucketList;
    this.vaultInfoExpandableLayout = vaultInfoExpandableLayout;
    this.vaultNestedScroll = vaultNestedScroll;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static VaultFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added to parent only when requested, so bind always sees the
    // layout's own root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vault, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VaultFragmentBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor call and goes straight to the error
    // report, with id still holding the failed lookup's id.
    missingId:
    {
      id = R.id.empty_view;
      TextView emptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      // Bound as a RelativeLayout, so the view with this id must be that class or a subclass, or
      // the cast throws ClassCastException.
      RelativeLayout fragmentContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.modal_close_button;
      // The close control is bound as a TextView, so any click handling is attached to a text view
      // and not to a button class.
      TextView modalCloseButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modalCloseButton == null) {
        break missingId;
      }

      id = R.id.modal_title;
      TextView modalTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modalTitle == null) {
        break missingId;
      }

      id = R.id.modal_toolbar_layout;
      RelativeLayout modalToolbarLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (modalToolbarLayout == null) {
        break missingId;
      }

      id = R.id.vault_bucket_list;
      RecyclerView vaultBucketList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (vaultBucketList == null) {
        break missingId;
      }

      id = R.id.vault_info_expandable_layout;
      // The info section is cast to the expandable layout library class, so the view must come
      // from that library.
      ExpandableLayout vaultInfoExpandableLayout = (ExpandableLayout) ViewBindings.findChildViewById(rootView, id);
      if (vaultInfoExpandableLayout == null) {
        break missingId;
      }

      id = R.id.vault_nested_scroll;
      // The scroll container is cast to the androidx NestedScrollView, and a plain ScrollView
      // under this id would throw ClassCastException.
      NestedScrollView vaultNestedScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (vaultNestedScroll == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and the cast of rootView here is
      // where a root that is not a ConstraintLayout fails.
      return new VaultFragmentBinding((ConstraintLayout) rootView, emptyView, fragmentContainer,
          infoIcon, modalCloseButton, modalTitle, modalToolbarLayout, vaultBucketList,
          vaultInfoExpandableLayout, vaultNestedScroll);
    }
    // Example: if vault_bucket_list is missing, the six earlier lookups succeed, id holds
    // R.id.vault_bucket_list, and the message shows its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
