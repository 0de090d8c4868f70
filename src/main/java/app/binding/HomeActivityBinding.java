/*
 * Binds the home screen layout, whose root is a ConstraintLayout, into one object with eight
 * required child references. One of these, home_nav_bar, is wrapped in its own
 * BottomNavBarBinding. Both inflate overloads build the tree from R.layout.activity_home and then
 * delegate to bind. bind resolves each id in a fixed order and throws a NullPointerException
 * naming the first one it cannot find. The resulting fields are final, so a new binding is needed
 * whenever the view tree is rebuilt.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.NonSwipeableViewPager;

public final class HomeActivityBinding {
    private final ConstraintLayout rootView;

    public final FrameLayout fragmentContainer;

    public final BottomNavBarBinding homeNavBar;

    public final LinearLayout homeNavViewContainer;

    public final NonSwipeableViewPager homeViewPager;

    public final RelativeLayout vaultContainer;

    public final FrameLayout vaultFragment;

    public final View vaultTransparentBackground;

    public final LinearLayout viewPagerContainer;

    private HomeActivityBinding(ConstraintLayout rootView, FrameLayout fragmentContainer,
            BottomNavBarBinding homeNavBar, LinearLayout homeNavViewContainer,
            NonSwipeableViewPager homeViewPager, RelativeLayout vaultContainer, FrameLayout vaultFragment,
            View vaultTransparentBackground, LinearLayout viewPagerContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.homeNavBar = homeNavBar;
        this.homeNavViewContainer = homeNavViewContainer;
        this.homeViewPager = homeViewPager;
        this.vaultContainer = vaultContainer;
        this.vaultFragment = vaultFragment;
        this.vaultTransparentBackground = vaultTransparentBackground;
        this.viewPagerContainer = viewPagerContainer;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has nothing to build LayoutParams from, so layout_ attributes
     * on the root of activity_home take effect only once something else attaches it with its own
     * parameters.
     */
    public static HomeActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes false so the returned View is the layout root that bind expects, not
     * parent. When attachToParent is true the root is added afterwards with addView, and a null
     * parent then throws.
     */
    public static HomeActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup records its id before searching, so breaking out of missingId leaves the id of
     * the first absent view. For example, if fragment_container is present but home_nav_bar is
     * not, id equals R.id.home_nav_bar when the exception is built.
     */
    public static HomeActivityBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.home_nav_bar;
            // The bottom bar is an included layout. It is found as a plain View and passed to
            // BottomNavBarBinding.bind only after the null check, so its children are reached
            // through binding_homeNavBar.
            View homeNavBar = ViewBindings.findChildViewById(rootView, id);
            if (homeNavBar == null) {
                break missingId;
            }
            BottomNavBarBinding binding_homeNavBar = BottomNavBarBinding.bind(homeNavBar);

            id = R.id.home_navView_container;
            LinearLayout homeNavViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (homeNavViewContainer == null) {
                break missingId;
            }

            id = R.id.home_viewPager;
            NonSwipeableViewPager homeViewPager = ViewBindings.findChildViewById(rootView, id);
            if (homeViewPager == null) {
                break missingId;
            }

            id = R.id.vault_container;
            RelativeLayout vaultContainer = ViewBindings.findChildViewById(rootView, id);
            if (vaultContainer == null) {
                break missingId;
            }

            id = R.id.vault_fragment;
            FrameLayout vaultFragment = ViewBindings.findChildViewById(rootView, id);
            if (vaultFragment == null) {
                break missingId;
            }

            id = R.id.vault_transparent_background;
            View vaultTransparentBackground = ViewBindings.findChildViewById(rootView, id);
            if (vaultTransparentBackground == null) {
                break missingId;
            }

            id = R.id.viewPagerContainer;
            LinearLayout viewPagerContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerContainer == null) {
                break missingId;
            }

            // The cast requires the view given to bind to be a ConstraintLayout. A different root
            // type throws a ClassCastException here, after every child lookup has succeeded.
            return new HomeActivityBinding((ConstraintLayout) rootView, fragmentContainer, binding_homeNavBar,
                    homeNavViewContainer, homeViewPager, vaultContainer, vaultFragment,
                    vaultTransparentBackground, viewPagerContainer);
        }
        // The local String may share the label's name because labels and variables live in
        // separate namespaces in Java.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
