/*
 * Binds the registration success screen's views into typed fields for a fragment. Only one inflate
 * overload exists, so callers always supply the parent and the attach flag. bind looks up the
 * required IDs in field order and throws on the first one that is missing, then casts the root to
 * LinearLayout. After a successful bind, every field is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.BasicButtonView;

/**
 * View binding for the registration success layout.
 */
public final class FragmentAccountRegistrationSuccessBinding {
    /**
     * Root of the inflated tree, returned by getRootView, for example as a fragment's view.
     */
    private final LinearLayout rootView;

    /**
     * Kept as a plain View, so any view class carrying this ID satisfies the lookup.
     */
    public final View divider;
    public final LinearLayout emailContainer;
    public final ScrollView emailScrollview;
    public final TextView emailSuccessTitle;
    public final RelativeLayout info1Container;
    public final RelativeLayout info2Container;
    public final TextView infoText1;
    public final TextView infoText2;
    public final LinearLayout msisdnContainer;
    public final ScrollView msisdnScroll;
    public final BasicButtonView primaryButton;

    private FragmentAccountRegistrationSuccessBinding(LinearLayout rootView, View divider,
                                                      LinearLayout emailContainer,
                                                      ScrollView emailScrollview,
                                                      TextView emailSuccessTitle,
                                                      RelativeLayout info1Container,
                                                      RelativeLayout info2Container,
                                                      TextView infoText1, TextView infoText2,
                                                      LinearLayout msisdnContainer,
                                                      ScrollView msisdnScroll,
                                                      BasicButtonView primaryButton) {
        this.rootView = rootView;
        this.divider = divider;
        this.emailContainer = emailContainer;
        this.emailScrollview = emailScrollview;
        this.emailSuccessTitle = emailSuccessTitle;
        this.info1Container = info1Container;
        this.info2Container = info2Container;
        this.infoText1 = infoText1;
        this.infoText2 = infoText2;
        this.msisdnContainer = msisdnContainer;
        this.msisdnScroll = msisdnScroll;
        this.primaryButton = primaryButton;
    }

    /**
     * A fragment normally passes its container with attachToParent false, leaving the fragment
     * machinery to attach the root. parent must be non-null if attachToParent is true.
     */
    public static FragmentAccountRegistrationSuccessBinding inflate(LayoutInflater inflater,
                                                                    ViewGroup parent,
                                                                    boolean attachToParent) {
        // The layout resource comes from this explicit reference, not from the class name, so
        // renaming one does not rename the other.
        View root = inflater.inflate(
                R.layout.fragment_dorvovik_id_registration_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup must succeed before the next one runs, and the constructor is reached only after
     * all eleven have passed. A root that is not a LinearLayout fails at the cast with a
     * ClassCastException.
     */
    public static FragmentAccountRegistrationSuccessBinding bind(View rootView) {
        View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
        if (divider == null) throw missingId(rootView, R.id.divider);
        LinearLayout emailContainer = ViewBindings.findChildViewById(rootView, R.id.email_container);
        if (emailContainer == null) throw missingId(rootView, R.id.email_container);
        ScrollView emailScrollview = ViewBindings.findChildViewById(rootView, R.id.email_scrollview);
        if (emailScrollview == null) throw missingId(rootView, R.id.email_scrollview);
        TextView emailSuccessTitle = ViewBindings.findChildViewById(rootView, R.id.email_success_title);
        // Same null check as the surrounding lines, written as a block. It still throws from
        // inside missingId.
        if (emailSuccessTitle == null) {
            throw missingId(rootView, R.id.email_success_title);
        }
        RelativeLayout info1Container = ViewBindings.findChildViewById(rootView, R.id.info1_container);
        if (info1Container == null) throw missingId(rootView, R.id.info1_container);
        RelativeLayout info2Container = ViewBindings.findChildViewById(rootView, R.id.info2_container);
        if (info2Container == null) throw missingId(rootView, R.id.info2_container);
        TextView infoText1 = ViewBindings.findChildViewById(rootView, R.id.info_text_1);
        if (infoText1 == null) throw missingId(rootView, R.id.info_text_1);
        // The IDs must match the layout exactly as written, for example info_text_1 beside
        // info_text2, so check the spelling against the layout when adding or renaming views.
        TextView infoText2 = ViewBindings.findChildViewById(rootView, R.id.info_text2);
        if (infoText2 == null) throw missingId(rootView, R.id.info_text2);
        LinearLayout msisdnContainer = ViewBindings.findChildViewById(rootView, R.id.msisdn_container);
        if (msisdnContainer == null) throw missingId(rootView, R.id.msisdn_container);
        ScrollView msisdnScroll = ViewBindings.findChildViewById(rootView, R.id.msisdn_scroll);
        if (msisdnScroll == null) throw missingId(rootView, R.id.msisdn_scroll);
        BasicButtonView primaryButton = ViewBindings.findChildViewById(rootView, R.id.primary_button);
        if (primaryButton == null) throw missingId(rootView, R.id.primary_button);
        // Arguments are passed by position; the constructor's parameter order must match this
        // list.
        return new FragmentAccountRegistrationSuccessBinding((LinearLayout) rootView, divider,
                emailContainer, emailScrollview, emailSuccessTitle, info1Container, info2Container,
                infoText1, infoText2, msisdnContainer, msisdnScroll, primaryButton);
    }

    /**
     * Returns the root passed to bind; it is not re-looked-up or copied.
     */
    public LinearLayout getRootView() {
        return rootView;
    }

    /**
     * Throws directly, so callers' throw statements never run. The returned type exists only so
     * call sites read as a throw. The message uses the full resource name of the ID.
     */
    private static NullPointerException missingId(View root, int id) {
        throw new NullPointerException("Missing required view with ID: "
                + root.getResources().getResourceName(id));
    }
}
