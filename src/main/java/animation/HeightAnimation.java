/*
 * Animates a view's height by rewriting its layout params each frame and requesting a new layout
 * pass.
 */
package animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class HeightAnimation extends Animation {

    View view;
    final int targetHeight;
    int startHeight;

    public HeightAnimation(View view, int targetHeigth, int currentHeight) {
        this.view = view;
        this.targetHeight = targetHeigth;
        this.startHeight = currentHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Linear blend between start and target, truncated to int: start 100, target 300, time 0.5
        // gives 200.
        int newHeight =(int)(startHeight + (targetHeight - startHeight) * interpolatedTime);
        view.getLayoutParams().height = newHeight;
        // Changing the height field alone does not resize the view; requestLayout makes the new
        // height take effect.
        view.requestLayout();
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
    }

    @Override
    public boolean willChangeBounds() {
        // Tells the framework that this animation changes the view's bounds.
        return true;
    }
}
