/*
 * Wraps the collection screen layout so callers get typed references to its header, empty-state,
 * footer, title and divider views, its three RecyclerViews and a nested DividedListItemBinding for
 * the player header. inflate builds the view tree from R.layout.layout_collection and passes its
 * root to bind. bind looks up each id under that root and throws at the first one that is absent.
 * Otherwise it hands every reference to the private constructor, which only stores them, and
 * getRoot returns the top-level ConstraintLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import gr.dorvovik.callingtunesv2.R;

import androidx.viewbinding.ViewBindings;

public final class CallingTunesListBinding {
   private final ConstraintLayout rootView;

   public final LinearLayout headerLayout;

   public final RelativeLayout emptyStateLayout;

   public final DividedListItemBinding playerHeaderBinding;

   public final RecyclerView recentRecyclerView;

   public final RecyclerView favoritesRecyclerView;

   public final RelativeLayout footerLayout;

   public final TextView titleText;

   public final View dividerView;

   public final RecyclerView searchRecyclerView;

   private CallingTunesListBinding(ConstraintLayout rootView, LinearLayout headerLayout,
       RelativeLayout emptyStateLayout, DividedListItemBinding playerHeaderBinding,
       RecyclerView recentRecyclerView, RecyclerView favoritesRecyclerView,
       RelativeLayout footerLayout, TextView titleText, View dividerView,
       RecyclerView searchRecyclerView) {
     this.rootView = rootView;
     this.headerLayout = headerLayout;
     this.emptyStateLayout = emptyStateLayout;
     this.playerHeaderBinding = playerHeaderBinding;
     this.recentRecyclerView = recentRecyclerView;
     this.favoritesRecyclerView = favoritesRecyclerView;
     this.footerLayout = footerLayout;
     this.titleText = titleText;
     this.dividerView = dividerView;
     this.searchRecyclerView = searchRecyclerView;
   }

   public ConstraintLayout getRoot() {
     return rootView;
   }

   /**
    * When attachToParent is true, parent must be non-null because it receives addView; when it is
    * false, parent may be null and only informs the inflater's layout parameters.
    */
   public static CallingTunesListBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
     // Inflating with false keeps the returned view as the inflated root itself; with true the
     // inflater would return parent, which bind would then cast and search instead.
     View root = inflater.inflate(R.layout.layout_collection, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   public static CallingTunesListBinding bind(View rootView) {
     // Any missing view breaks out to the exception below, naming the id that was not found.
     int id;
     // findChildViewById searches the subtrees of rootView's children, never rootView itself, and
     // returns null when rootView is not a ViewGroup; in that case the first lookup fails and
     // collection_header_layout is reported.
     missingId: {
       id = R.id.collection_header_layout;
       LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
       if (headerLayout == null) {
         break missingId;
       }

       id = R.id.collection_empty_state_layout;
       RelativeLayout emptyStateLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
       if (emptyStateLayout == null) {
         break missingId;
       }

       id = R.id.collection_player_header;
       View playerHeaderView = ViewBindings.findChildViewById(rootView, id);
       if (playerHeaderView == null) {
         break missingId;
       }
       // The nested bind runs before the recent, favorites and search lookups, so a failure inside
       // it surfaces before those ids are checked.
       DividedListItemBinding playerHeaderBinding = DividedListItemBinding.bind(playerHeaderView);

       id = R.id.collection_recent_recycler_view;
       RecyclerView recentRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
       if (recentRecyclerView == null) {
         break missingId;
       }

       id = R.id.collection_favorites_recycler_view;
       RecyclerView favoritesRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
       if (favoritesRecyclerView == null) {
         break missingId;
       }

       id = R.id.collection_footer_layout;
       RelativeLayout footerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
       if (footerLayout == null) {
         break missingId;
       }

       id = R.id.collection_title_text;
       TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (titleText == null) {
         break missingId;
       }

       id = R.id.collection_divider_view;
       View dividerView = ViewBindings.findChildViewById(rootView, id);
       if (dividerView == null) {
         break missingId;
       }

       id = R.id.collection_search_recycler_view;
       RecyclerView searchRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
       if (searchRecyclerView == null) {
         break missingId;
       }

       // The cast to ConstraintLayout comes after all lookups, so a root of another ViewGroup type
       // passes every check and then fails with ClassCastException instead of the missing-view
       // message.
       return new CallingTunesListBinding((ConstraintLayout) rootView, headerLayout, emptyStateLayout,
           playerHeaderBinding, recentRecyclerView, favoritesRecyclerView, footerLayout, titleText,
           dividerView, searchRecyclerView);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
