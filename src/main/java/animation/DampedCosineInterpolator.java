/*
 * Maps animation progress through a cosine whose swing shrinks exponentially, so the output
 * oscillates around 1 and settles there.
 */
package animation;

import android.view.animation.Interpolator;

public class DampedCosineInterpolator implements Interpolator {

    double decay;
    double frequency;

    /**
     * Damped oscillation: 1 - e^(-input / decay) * cos(frequency * input).
     **/
    public DampedCosineInterpolator(double decay, double frequency) {
        this.decay = decay;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float input) {
        // Example: input 0 gives 1 - 1 * cos 0 = 0, so the animation starts at its origin.
        return (float) (-1.0 * Math.pow(Math.E, -input / decay) * Math.cos(frequency * input) + 1.0);
    }
}
