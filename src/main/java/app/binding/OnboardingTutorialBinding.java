/*
 * Binds an existing view tree containing a bullet section, close and finish controls, a pager
 * layout, a ViewPager of texts and a TutorialView. Only bind is offered, so the tree must be built
 * elsewhere. bind looks up eight ids in order, wraps the bullet section in its own
 * BulletListBinding, and builds the instance only when every view is present. The first missing id
 * ends bind with a NullPointerException naming it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.TutorialView;

import androidx.viewbinding.ViewBindings;

public final class OnboardingTutorialBinding {
    private final RelativeLayout rootView;

    /**
     * Holds the nested BulletListBinding rather than the raw view, so bullet views are reached
     * through it.
     */
    public final BulletListBinding bulletsLayout;

    public final TextView closeText;

    public final ImageView finishIcon;

    public final LinearLayout finishLayout;

    public final TextView finishText;

    /**
     * A LinearLayout; the ViewPager is the separate textsViewPager field.
     */
    public final LinearLayout pager;

    public final ViewPager textsViewPager;

    public final TutorialView tutorialLayout;

    private OnboardingTutorialBinding(RelativeLayout rootView, BulletListBinding bulletsLayout,
            TextView closeText, ImageView finishIcon, LinearLayout finishLayout,
            TextView finishText, LinearLayout pager, ViewPager textsViewPager,
            TutorialView tutorialLayout) {
        this.rootView = rootView;
        this.bulletsLayout = bulletsLayout;
        this.closeText = closeText;
        this.finishIcon = finishIcon;
        this.finishLayout = finishLayout;
        this.finishText = finishText;
        this.pager = pager;
        this.textsViewPager = textsViewPager;
        this.tutorialLayout = tutorialLayout;
    }

    public static OnboardingTutorialBinding bind(View rootView) {
        int id;
        // bind exits to the throw only on a null lookup; success returns from inside the block.
        missingId: {
            id = R.id.bullets_layout;
            View bulletsLayout = ViewBindings.findChildViewById(rootView, id);
            if (bulletsLayout == null) {
                break missingId;
            }
            // Wrapped right after its null check and before the next lookups run; the included
            // view acts as the nested binding's own root.
            BulletListBinding bulletsLayoutbind = BulletListBinding.bind(bulletsLayout);

            id = R.id.close_text;
            TextView closeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (closeText == null) {
                break missingId;
            }

            id = R.id.finish_icon;
            ImageView finishIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (finishIcon == null) {
                break missingId;
            }

            id = R.id.finish_layout;
            LinearLayout finishLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (finishLayout == null) {
                break missingId;
            }

            id = R.id.finish_text;
            TextView finishText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (finishText == null) {
                break missingId;
            }

            id = R.id.pager;
            LinearLayout pager = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.texts_viewPager;
            ViewPager textsViewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (textsViewPager == null) {
                break missingId;
            }

            // The cast is to the custom TutorialView, so a view of another type under this id
            // throws ClassCastException.
            id = R.id.tutorial_layout;
            TutorialView tutorialLayout = (TutorialView) ViewBindings.findChildViewById(rootView, id);
            if (tutorialLayout == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout; otherwise this throws ClassCastException.
            return new OnboardingTutorialBinding((RelativeLayout) rootView, bulletsLayoutbind, closeText, finishIcon, finishLayout, finishText, pager, textsViewPager, tutorialLayout);
        }
        // Example: if bullets_layout and close_text resolve but finish_icon does not, id holds
        // R.id.finish_icon and the message ends with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
