/*
 * Binds the student form layout into one object with thirty-one required child references plus the
 * RelativeLayout root. The children include four numbered groups of image, container and text
 * views, form sections, a scroll view, a submit button and two nested bindings for included
 * layouts. Both inflate overloads build the tree from R.layout.activity_student_form_files and
 * then call bind. bind resolves each id in a fixed order, stops at the first absent one and throws
 * a NullPointerException with that id's resource name. Otherwise it passes every reference
 * positionally to the private constructor, so all fields are final and set once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.BasicDarkButtonView;

public final class StudentFormFilesBinding {
    private final RelativeLayout rootView;

    /**
     * The four numbered fields in this group, like the other numbered groups, are each resolved
     * independently by their own id. A layout that drops any single one of them makes bind fail.
     */
    public final ImageView addImage;

    public final ImageView addImage2;

    public final ImageView addImage3;

    public final ImageView addImage4;

    public final RelativeLayout closeButtonWrapper;

    public final LinearLayout form;

    public final LinearLayout formSecondPart;

    public final LinearLayout imageLinear;

    public final LinearLayout imageLinear2;

    public final LinearLayout imageLinear3;

    public final LinearLayout imageLinear4;

    public final ImageView infoImage;

    public final ImageView infoImage2;

    public final ImageView infoImage3;

    public final ImageView infoImage4;

    /**
     * These four fields are typed as RelativeLayout despite their names, so the views under these
     * ids must be RelativeLayout or a subclass for callers using them.
     */
    public final RelativeLayout linearLayoutText1;

    public final RelativeLayout linearLayoutText2;

    public final RelativeLayout linearLayoutText3;

    public final RelativeLayout linearLayoutText4;

    public final ScrollView packageScroll;

    public final TextView packageTitle;

    /**
     * The field name differs from its id, progressBar. It holds a nested ProgressBarBinding, not a
     * ProgressBar widget, so the included layout's views are reached through it.
     */
    public final ProgressBarBinding progressBar;

    /**
     * This field is bound from the id short_description_textview, and submitButton is bound from
     * submit_formDetails_button. Neither field name appears as an id in the layout.
     */
    public final TextView shortDescription;

    public final BasicDarkButtonView submitButton;

    /**
     * The four textview fields are declared, looked up and passed in the alphabetical order of
     * their ids: first, fourth, second, third. Keep that order when editing the constructor or its
     * call.
     */
    public final TextView textviewFirst;

    public final TextView textviewFourth;

    public final TextView textviewSecond;

    public final TextView textviewThird;

    public final RelativeLayout topScreenPart;

    public final RelativeLayout topTitleBar;

    public final TriangleTopBinding triangleTop;

    /**
     * All thirty-two arguments are positional and many share a type, such as four ImageView or
     * four LinearLayout in a row. Swapping two of them still compiles but silently binds fields to
     * the wrong views, so the call in bind must match this order exactly.
     */
    private StudentFormFilesBinding(RelativeLayout rootView, ImageView addImage, ImageView addImage2,
            ImageView addImage3, ImageView addImage4, RelativeLayout closeButtonWrapper, LinearLayout form,
            LinearLayout formSecondPart, LinearLayout imageLinear, LinearLayout imageLinear2,
            LinearLayout imageLinear3, LinearLayout imageLinear4, ImageView infoImage, ImageView infoImage2,
            ImageView infoImage3, ImageView infoImage4, RelativeLayout linearLayoutText1,
            RelativeLayout linearLayoutText2, RelativeLayout linearLayoutText3, RelativeLayout linearLayoutText4,
            ScrollView packageScroll, TextView packageTitle, ProgressBarBinding progressBar,
            TextView shortDescription, BasicDarkButtonView submitButton, TextView textviewFirst,
            TextView textviewFourth, TextView textviewSecond, TextView textviewThird,
            RelativeLayout topScreenPart, RelativeLayout topTitleBar, TriangleTopBinding triangleTop) {
        this.rootView = rootView;
        this.addImage = addImage;
        this.addImage2 = addImage2;
        this.addImage3 = addImage3;
        this.addImage4 = addImage4;
        this.closeButtonWrapper = closeButtonWrapper;
        this.form = form;
        this.formSecondPart = formSecondPart;
        this.imageLinear = imageLinear;
        this.imageLinear2 = imageLinear2;
        this.imageLinear3 = imageLinear3;
        this.imageLinear4 = imageLinear4;
        this.infoImage = infoImage;
        this.infoImage2 = infoImage2;
        this.infoImage3 = infoImage3;
        this.infoImage4 = infoImage4;
        this.linearLayoutText1 = linearLayoutText1;
        this.linearLayoutText2 = linearLayoutText2;
        this.linearLayoutText3 = linearLayoutText3;
        this.linearLayoutText4 = linearLayoutText4;
        this.packageScroll = packageScroll;
        this.packageTitle = packageTitle;
        this.progressBar = progressBar;
        this.shortDescription = shortDescription;
        this.submitButton = submitButton;
        this.textviewFirst = textviewFirst;
        this.textviewFourth = textviewFourth;
        this.textviewSecond = textviewSecond;
        this.textviewThird = textviewThird;
        this.topScreenPart = topScreenPart;
        this.topTitleBar = topTitleBar;
        this.triangleTop = triangleTop;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the inflater cannot create LayoutParams for the root, so layout_
     * attributes on it apply only once it is attached elsewhere with parameters.
     */
    public static StudentFormFilesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with false always returns the layout's own root, which bind needs, while parent
     * still shapes its LayoutParams. addView runs only when attachToParent is true, and a null
     * parent then throws.
     */
    public static StudentFormFilesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_student_form_files, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup sets id first, so a null result that breaks out of missingId leaves exactly the
     * failing id for the error message. For example, if add_image through add_image3 are found but
     * add_image4 is not, the remaining twenty-seven ids are never searched and the message names
     * add_image4.
     */
    public static StudentFormFilesBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.add_image;
            ImageView addImage = ViewBindings.findChildViewById(rootView, id);
            if (addImage == null) {
                break missingId;
            }

            id = R.id.add_image2;
            ImageView addImage2 = ViewBindings.findChildViewById(rootView, id);
            if (addImage2 == null) {
                break missingId;
            }

            id = R.id.add_image3;
            ImageView addImage3 = ViewBindings.findChildViewById(rootView, id);
            if (addImage3 == null) {
                break missingId;
            }

            id = R.id.add_image4;
            ImageView addImage4 = ViewBindings.findChildViewById(rootView, id);
            if (addImage4 == null) {
                break missingId;
            }

            id = R.id.close_button_wrapper;
            RelativeLayout closeButtonWrapper = ViewBindings.findChildViewById(rootView, id);
            if (closeButtonWrapper == null) {
                break missingId;
            }

            id = R.id.form;
            LinearLayout form = ViewBindings.findChildViewById(rootView, id);
            if (form == null) {
                break missingId;
            }

            id = R.id.form_second_part;
            LinearLayout formSecondPart = ViewBindings.findChildViewById(rootView, id);
            if (formSecondPart == null) {
                break missingId;
            }

            id = R.id.image_linear;
            LinearLayout imageLinear = ViewBindings.findChildViewById(rootView, id);
            if (imageLinear == null) {
                break missingId;
            }

            id = R.id.image_linear2;
            LinearLayout imageLinear2 = ViewBindings.findChildViewById(rootView, id);
            if (imageLinear2 == null) {
                break missingId;
            }

            id = R.id.image_linear3;
            LinearLayout imageLinear3 = ViewBindings.findChildViewById(rootView, id);
            if (imageLinear3 == null) {
                break missingId;
            }

            id = R.id.image_linear4;
            LinearLayout imageLinear4 = ViewBindings.findChildViewById(rootView, id);
            if (imageLinear4 == null) {
                break missingId;
            }

            id = R.id.info_image;
            ImageView infoImage = ViewBindings.findChildViewById(rootView, id);
            if (infoImage == null) {
                break missingId;
            }

            id = R.id.info_image2;
            ImageView infoImage2 = ViewBindings.findChildViewById(rootView, id);
            if (infoImage2 == null) {
                break missingId;
            }

            id = R.id.info_image3;
            ImageView infoImage3 = ViewBindings.findChildViewById(rootView, id);
            if (infoImage3 == null) {
                break missingId;
            }

            id = R.id.info_image4;
            ImageView infoImage4 = ViewBindings.findChildViewById(rootView, id);
            if (infoImage4 == null) {
                break missingId;
            }

            id = R.id.linearLayout_text1;
            RelativeLayout linearLayoutText1 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutText1 == null) {
                break missingId;
            }

            id = R.id.linearLayout_text2;
            RelativeLayout linearLayoutText2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutText2 == null) {
                break missingId;
            }

            id = R.id.linearLayout_text3;
            RelativeLayout linearLayoutText3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutText3 == null) {
                break missingId;
            }

            id = R.id.linearLayout_text4;
            RelativeLayout linearLayoutText4 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutText4 == null) {
                break missingId;
            }

            id = R.id.package_scroll;
            ScrollView packageScroll = ViewBindings.findChildViewById(rootView, id);
            if (packageScroll == null) {
                break missingId;
            }

            id = R.id.package_title;
            TextView packageTitle = ViewBindings.findChildViewById(rootView, id);
            if (packageTitle == null) {
                break missingId;
            }

            id = R.id.progressBar;
            // The included progress layout is found as a plain View and wrapped only after the
            // null check. A missing include is therefore reported here under progressBar, before
            // ProgressBarBinding.bind runs.
            View progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

            id = R.id.short_description_textview;
            TextView shortDescription = ViewBindings.findChildViewById(rootView, id);
            if (shortDescription == null) {
                break missingId;
            }

            id = R.id.submit_formDetails_button;
            BasicDarkButtonView submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.textview_first;
            TextView textviewFirst = ViewBindings.findChildViewById(rootView, id);
            if (textviewFirst == null) {
                break missingId;
            }

            id = R.id.textview_fourth;
            TextView textviewFourth = ViewBindings.findChildViewById(rootView, id);
            if (textviewFourth == null) {
                break missingId;
            }

            id = R.id.textview_second;
            TextView textviewSecond = ViewBindings.findChildViewById(rootView, id);
            if (textviewSecond == null) {
                break missingId;
            }

            id = R.id.textview_third;
            TextView textviewThird = ViewBindings.findChildViewById(rootView, id);
            if (textviewThird == null) {
                break missingId;
            }

            id = R.id.top_screen_part;
            RelativeLayout topScreenPart = ViewBindings.findChildViewById(rootView, id);
            if (topScreenPart == null) {
                break missingId;
            }

            id = R.id.top_title_bar;
            RelativeLayout topTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (topTitleBar == null) {
                break missingId;
            }

            id = R.id.triangle_top;
            // triangle_top is handled the same way: the found view is wrapped by
            // TriangleTopBinding.bind and stored as a nested binding.
            View triangleTop = ViewBindings.findChildViewById(rootView, id);
            if (triangleTop == null) {
                break missingId;
            }
            TriangleTopBinding binding_triangleTop = TriangleTopBinding.bind(triangleTop);

            // The cast requires the view passed to bind to be a RelativeLayout. A different root
            // throws a ClassCastException only after all thirty-one lookups have succeeded.
            return new StudentFormFilesBinding((RelativeLayout) rootView, addImage, addImage2, addImage3, addImage4,
                    closeButtonWrapper, form, formSecondPart, imageLinear, imageLinear2, imageLinear3, imageLinear4,
                    infoImage, infoImage2, infoImage3, infoImage4, linearLayoutText1, linearLayoutText2,
                    linearLayoutText3, linearLayoutText4, packageScroll, packageTitle, binding_progressBar,
                    shortDescription, submitButton, textviewFirst, textviewFourth, textviewSecond, textviewThird,
                    topScreenPart, topTitleBar, binding_triangleTop);
        }
        // This line is reached only through a break, so id still holds the last id tried.
        // getResourceName expands it to a package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
