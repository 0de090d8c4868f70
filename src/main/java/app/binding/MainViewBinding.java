/*
 * Gives typed access to the views of the tr_fragment_main_view layout, including a nested binding
 * for the view with id triangle_top. inflate builds the tree from that layout and optionally
 * attaches it, then delegates to bind. bind finds each required child by id in a fixed order,
 * casts the root to ConstraintLayout and packs everything into one immutable object. The root is
 * held twice, as the private rootView and as the public container field, both the same instance. A
 * missing child stops bind with an exception naming that child's id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.SecondaryButtonView;

import androidx.viewbinding.ViewBindings;

public final class MainViewBinding {
    /**
     * Same object as the public container field; the class exposes the root to callers only
     * through container.
     */
    private final ConstraintLayout rootView;

    public final SecondaryButtonView acceptButton;

    public final LinearLayout buttonContainer;

    public final RelativeLayout closeButtonWrapper;

    public final ConstraintLayout controlsContainer;

    public final TextView moreInfoButton;

    public final TextView packageTitle;

    public final SecondaryButtonView rejectButton;

    public final ConstraintLayout container;

    public final TextView termsTextView;

    public final RelativeLayout topTitleBar;

    /**
     * A child binding instead of a plain view, so the children of the triangle_top view are
     * reached through it.
     */
    public final TriangleTopBinding triangleTop;

    private MainViewBinding(ConstraintLayout rootView, SecondaryButtonView acceptButton,
            LinearLayout buttonContainer, RelativeLayout closeButtonWrapper,
            ConstraintLayout controlsContainer, TextView moreInfoButton, TextView packageTitle,
            SecondaryButtonView rejectButton, ConstraintLayout container, TextView termsTextView,
            RelativeLayout topTitleBar, TriangleTopBinding triangleTop) {
        this.rootView = rootView;
        this.acceptButton = acceptButton;
        this.buttonContainer = buttonContainer;
        this.closeButtonWrapper = closeButtonWrapper;
        this.controlsContainer = controlsContainer;
        this.moreInfoButton = moreInfoButton;
        this.packageTitle = packageTitle;
        this.rejectButton = rejectButton;
        this.container = container;
        this.termsTextView = termsTextView;
        this.topTitleBar = topTitleBar;
        this.triangleTop = triangleTop;
    }

    public static MainViewBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; a non-null parent only supplies layout params for the root,
        // and the addView below attaches it when asked.
        View root = inflater.inflate(R.layout.tr_fragment_main_view, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static MainViewBinding bind(View rootView) {
        // Records the id being looked up, so that after a break it still names the view that was
        // not found.
        int id;
        // Each break leaves this block with id still set, skipping the return and reaching the
        // exception below.
        missingId: {
            id = R.id.acceptButton;
            // The generic lookup casts to the declared type at assignment, so a view with the
            // right id but another class throws ClassCastException instead of being reported as
            // missing.
            SecondaryButtonView acceptButton = ViewBindings.findChildViewById(rootView, id);
            if (acceptButton == null) {
                break missingId;
            }

            id = R.id.buttonContainer;
            LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }

            id = R.id.close_button_wrapper;
            RelativeLayout closeButtonWrapper = ViewBindings.findChildViewById(rootView, id);
            if (closeButtonWrapper == null) {
                break missingId;
            }

            id = R.id.controlsContainer;
            ConstraintLayout controlsContainer = ViewBindings.findChildViewById(rootView, id);
            if (controlsContainer == null) {
                break missingId;
            }

            id = R.id.moreInfoButton;
            TextView moreInfoButton = ViewBindings.findChildViewById(rootView, id);
            if (moreInfoButton == null) {
                break missingId;
            }

            id = R.id.package_title;
            TextView packageTitle = ViewBindings.findChildViewById(rootView, id);
            if (packageTitle == null) {
                break missingId;
            }

            id = R.id.rejectButton;
            SecondaryButtonView rejectButton = ViewBindings.findChildViewById(rootView, id);
            if (rejectButton == null) {
                break missingId;
            }

            // The root needs no lookup; this cast throws ClassCastException when rootView is not a
            // ConstraintLayout, and it runs before termsTextView and the later ids are checked.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.termsTextView;
            TextView termsTextView = ViewBindings.findChildViewById(rootView, id);
            if (termsTextView == null) {
                break missingId;
            }

            id = R.id.top_title_bar;
            RelativeLayout topTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (topTitleBar == null) {
                break missingId;
            }

            id = R.id.triangle_top;
            // Found as a plain View because TriangleTopBinding.bind, called next, handles its
            // type; the null check first reports triangle_top itself when it is absent.
            View triangleTop = ViewBindings.findChildViewById(rootView, id);
            if (triangleTop == null) {
                break missingId;
            }
            TriangleTopBinding bindingTriangleTop = TriangleTopBinding.bind(triangleTop);

            // container is passed twice, so both rootView and the public container field get the
            // same object.
            return new MainViewBinding(container, acceptButton, buttonContainer,
                    closeButtonWrapper, controlsContainer, moreInfoButton, packageTitle,
                    rejectButton, container, termsTextView, topTitleBar, bindingTriangleTop);
        }
        // The message names the last id tried, which is the first one found missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
