/*
 * Collects typed references to six ImageView children of a RelativeLayout root so callers can use
 * them without repeated id lookups. The only entry point is bind, which searches the given view
 * tree for each bullet id in a fixed order. It stops at the first id that is absent and throws a
 * NullPointerException naming it. Otherwise it returns a holder whose fields are final and set
 * once by the private constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;

public final class BulletListBinding {
    private final RelativeLayout rootView;

    public final ImageView bulletFive;

    public final ImageView bulletFour;

    public final ImageView bulletOne;

    public final ImageView bulletSix;

    public final ImageView bulletThree;

    public final ImageView bulletTwo;

    private BulletListBinding(RelativeLayout rootView, ImageView bulletFive, ImageView bulletFour,
            ImageView bulletOne, ImageView bulletSix, ImageView bulletThree, ImageView bulletTwo) {
        this.rootView = rootView;
        this.bulletFive = bulletFive;
        this.bulletFour = bulletFour;
        this.bulletOne = bulletOne;
        this.bulletSix = bulletSix;
        this.bulletThree = bulletThree;
        this.bulletTwo = bulletTwo;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Before each lookup the id is stored in id, so a null result that breaks out of the labelled
     * block leaves the failing id for the code after it. For example, if bullet_five is found but
     * bullet_four is not, id holds R.id.bullet_four, and the exception message ends with that
     * resource's full name.
     */
    public static BulletListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.bullet_five;
            ImageView bulletFive = ViewBindings.findChildViewById(rootView, id);
            if (bulletFive == null) {
                break missingId;
            }

            id = R.id.bullet_four;
            ImageView bulletFour = ViewBindings.findChildViewById(rootView, id);
            if (bulletFour == null) {
                break missingId;
            }

            id = R.id.bullet_one;
            ImageView bulletOne = ViewBindings.findChildViewById(rootView, id);
            if (bulletOne == null) {
                break missingId;
            }

            id = R.id.bullet_six;
            ImageView bulletSix = ViewBindings.findChildViewById(rootView, id);
            if (bulletSix == null) {
                break missingId;
            }

            id = R.id.bullet_three;
            ImageView bulletThree = ViewBindings.findChildViewById(rootView, id);
            if (bulletThree == null) {
                break missingId;
            }

            id = R.id.bullet_two;
            ImageView bulletTwo = ViewBindings.findChildViewById(rootView, id);
            if (bulletTwo == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a RelativeLayout itself. Any other
            // root fails here with a ClassCastException, even after all six children were found.
            return new BulletListBinding((RelativeLayout) rootView, bulletFive, bulletFour, bulletOne, bulletSix,
                    bulletThree, bulletTwo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
