/*
 * Binds the views of the onboarding_intro_bottom_sheet layout to typed fields: a close image, two
 * text views, two layout groups and three dark buttons under a ConstraintLayout root. inflate
 * builds the tree, optionally attaches it and hands it to bind. bind looks up all eight children
 * by id in a fixed order and returns them with the root in one immutable object. Every child is
 * required, so bind throws as soon as one is absent, even when the others exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.BasicDarkButtonView;

import androidx.viewbinding.ViewBindings;

public final class OnboardingIntroBottomSheetBinding {
    /**
     * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final ImageView bottomSheetCloseButton;

    public final TextView bottomSheetDescription;

    public final TextView bottomSheetTitleText;

    public final LinearLayout doubleButtonBottomSheet;

    public final BasicDarkButtonView firstBottomSheetButton;

    public final BasicDarkButtonView secondBottomSheetButton;

    public final BasicDarkButtonView singleButton;

    public final RelativeLayout singleButtonBottomSheet;

    private OnboardingIntroBottomSheetBinding(ConstraintLayout rootView,
            ImageView bottomSheetCloseButton, TextView bottomSheetDescription,
            TextView bottomSheetTitleText, LinearLayout doubleButtonBottomSheet,
            BasicDarkButtonView firstBottomSheetButton,
            BasicDarkButtonView secondBottomSheetButton, BasicDarkButtonView singleButton,
            RelativeLayout singleButtonBottomSheet) {
        this.rootView = rootView;
        this.bottomSheetCloseButton = bottomSheetCloseButton;
        this.bottomSheetDescription = bottomSheetDescription;
        this.bottomSheetTitleText = bottomSheetTitleText;
        this.doubleButtonBottomSheet = doubleButtonBottomSheet;
        this.firstBottomSheetButton = firstBottomSheetButton;
        this.secondBottomSheetButton = secondBottomSheetButton;
        this.singleButton = singleButton;
        this.singleButtonBottomSheet = singleButtonBottomSheet;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static OnboardingIntroBottomSheetBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater; a non-null parent only supplies the root's layout params,
        // and the explicit addView below decides attachment.
        View root = inflater.inflate(R.layout.onboarding_intro_bottom_sheet, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true; parent must then be non-null, or this throws
            // a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree that holds these eight ids under a ConstraintLayout root, whether it
     * came from inflate or from elsewhere.
     */
    public static OnboardingIntroBottomSheetBinding bind(View rootView) {
        // Keeps the id of the current lookup so that, after a break, the exception reports exactly
        // which view was missing.
        int id;
        // Leaving this block by break skips the constructor call and goes straight to building the
        // error message.
        missingId: {
            id = R.id.bottom_sheet_close_button;
            ImageView bottomSheetCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetCloseButton == null) {
                break missingId;
            }

            id = R.id.bottom_sheet_description;
            TextView bottomSheetDescription = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetDescription == null) {
                break missingId;
            }

            id = R.id.bottom_sheet_title_text;
            TextView bottomSheetTitleText = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetTitleText == null) {
                break missingId;
            }

            id = R.id.double_button_bottom_sheet;
            LinearLayout doubleButtonBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (doubleButtonBottomSheet == null) {
                break missingId;
            }

            id = R.id.first_bottom_sheet_button;
            // The three buttons share a type, but each has its own id and null check, so a missing
            // second_bottom_sheet_button is reported even when first_bottom_sheet_button exists.
            BasicDarkButtonView firstBottomSheetButton = ViewBindings.findChildViewById(rootView, id);
            if (firstBottomSheetButton == null) {
                break missingId;
            }

            id = R.id.second_bottom_sheet_button;
            BasicDarkButtonView secondBottomSheetButton = ViewBindings.findChildViewById(rootView, id);
            if (secondBottomSheetButton == null) {
                break missingId;
            }

            id = R.id.single_button;
            BasicDarkButtonView singleButton = ViewBindings.findChildViewById(rootView, id);
            if (singleButton == null) {
                break missingId;
            }

            id = R.id.single_button_bottom_sheet;
            RelativeLayout singleButtonBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (singleButtonBottomSheet == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; the cast throws ClassCastException
            // when the root is not a ConstraintLayout.
            return new OnboardingIntroBottomSheetBinding((ConstraintLayout) rootView,
                    bottomSheetCloseButton, bottomSheetDescription, bottomSheetTitleText,
                    doubleButtonBottomSheet, firstBottomSheetButton, secondBottomSheetButton,
                    singleButton, singleButtonBottomSheet);
        }
        // Converts the failed id into its resource name so the message shows a readable entry
        // instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
