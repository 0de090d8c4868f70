package app.util3

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.TextView
import gr.dorvovik.whatsup.DSQApplication

import java.text.NumberFormat
import java.util.Locale

/**
 * Utility class for view animations including slides, fades, rotations,
 * and animated text effects. Provides methods to show, hide, and transform views
 * with smooth transitions.
 */
object ViewAnimations {

    /**
     * Slides the specified view out to the right side of the screen and hides it after the animation.
     *
     * This function performs a horizontal slide-out animation by translating the view
     * from its current position to 1200 pixels to the right. The animation lasts 350 milliseconds.
     * After the animation ends, the given view and its parent view are hidden by setting their
     * visibility to View.GONE.
     *
     * @param view         the view to animate
     * @param parentView   the parent layout to hide after animation
     */
    @JvmStatic
    fun slideOutAndHide(view: View, parentView: View) {
        // Slide to the right (1200 px)
        val slide = TranslateAnimation(0f, 1200f, 0f, 0f)
        slide.duration = 350
        view.startAnimation(slide)

        // The listener is set after startAnimation, but it is still called because the animation
        // only runs on the next frame.
        slide.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationRepeat(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                // The view is hidden along with its parent, so showing the parent again will not
                // show this view unless its visibility is reset.
                view.visibility = View.GONE
                parentView.visibility = View.GONE
            }
        })
    }

    /**
     * Animates the text in a TextView from a starting amount to a target amount.
     *
     * @param textView        The TextView to animate.
     * @param start           The starting numeric value.
     * @param finish          The final numeric value.
     * @param showEuroSign    If true, the value is shown with two decimals and a euro sign.
     * @param hideDecimalZero If true, whole values equal to the rounded final value are shown without decimals.
     */
    @JvmStatic
    fun animateAmountText(
        textView: TextView?,
        start: Double,
        finish: Double,
        showEuroSign: Boolean,
        hideDecimalZero: Boolean
    ) {
        val valueAnimator: ValueAnimator = ValueAnimator()
        // Float object values are used so animatedValue is a Float, which the format strings and
        // the integer check both receive.
        valueAnimator.setObjectValues(start.toFloat(), finish.toFloat())
        valueAnimator.addUpdateListener { animator ->
            updateAmountText(showEuroSign, textView, finish, hideDecimalZero, animator)
        }
        //duration
        valueAnimator.setDuration((1000).toLong())
        valueAnimator.start()
    }
    private fun shouldHideDecimals(
        hideDecimalZero: Boolean,
        cammelNumberString: String,
        finishedValue: Double,
        animator: ValueAnimator
    ): Boolean {
        // All three checks must pass: the formatted whole text must equal the rounded final value
        // as a string, and the current animated value must be whole. So decimals drop only on the
        // last, exact frame of a whole target.
        if (
            hideDecimalZero && //if hide decimal zero after comma
            cammelNumberString == NumberFormat.getIntegerInstance(Locale.ITALIAN).format(Math.round(finishedValue))
            && AmountFormatter.isWholeNumber(animator.animatedValue)
        ) {
            return true
        }
        return false
    }
    private fun updateAmountText(
        showEuroSign: Boolean,
        textView: TextView?,
        finishedValue: Double,
        hideDecimalZero: Boolean,
        animator: ValueAnimator
    ) {
        // The euro branch always shows two decimals with a comma, for example 3.5 becomes "3,50
        // €".
        if (showEuroSign) {
            if (textView != null) {
                textView!!.setText(
                    String.format(
                        Locale.ITALIAN, "%.2f" + " \u20AC",
                        animator.animatedValue
                    )
                )
            }
        } else {
            // Locale.ITALIAN uses a comma as the decimal mark, so 12.5 shows as "12,5".
            val decimalText = String.format(Locale.ITALIAN, "%.1f", animator.animatedValue)
            // The integer formatter rounds and adds Italian grouping dots, so 1234.6 becomes
            // "1.235"; this grouped text is what shouldHideDecimals compares.
            val cammelNumber = NumberFormat.getIntegerInstance(Locale.ITALIAN)
                .format(animator.animatedValue)
            val cammelNumberString = String.format((cammelNumber))
            // Any final value above 100 always shows whole numbers with Italian grouping, whatever
            // hideDecimalZero says; for 100 or below, one decimal is shown unless
            // shouldHideDecimals holds.
            if (finishedValue > 100 ||
                shouldHideDecimals(
                    hideDecimalZero, cammelNumberString, finishedValue, animator
                )
            ) {
                if (textView != null) {
                    textView.setText(cammelNumberString)
                }

            } else {
                if (textView != null) {
                    textView.setText(decimalText)
                }

            }
        }
    }

    /**
     * Sets a TextView's number value from a start value to an end value with formatting.
     * Whole values equal to the rounded final value are shown without decimals,
     * other values with one decimal.
     *
     * @param textView The TextView to animate.
     * @param start The initial value for the animation.
     * @param finish The final value for the animation.
     */
    @JvmStatic
    fun animateCounter(textView: TextView?, start: Double, finish: Double) {
        val valueAnimator = ValueAnimator()
        valueAnimator.setObjectValues(start.toFloat(), finish.toFloat())
        valueAnimator.addUpdateListener {
            updateCounterText(finish, textView, it)
        }
        // Zero duration means the listener should run only for the end value, so this sets the
        // text once instead of counting.
        valueAnimator.duration = 0
        valueAnimator.start()
    }

    private fun  updateCounterText(
        finishedValue: Double,
        textView: TextView?,
        valueAnimator: ValueAnimator
    ) {
        val decimalText = String.format(Locale.ITALIAN, "%.1f",
            valueAnimator.animatedValue
        )
        val cammelNumber = NumberFormat.getIntegerInstance(Locale.ITALIAN)
            .format(valueAnimator.animatedValue)
        val cammelNumberString = String.format((cammelNumber))

        // Decimal hiding is always on here, so a whole final value shows as an integer and
        // anything else keeps one decimal.
        if (shouldHideDecimals(
                true, cammelNumberString, finishedValue, valueAnimator
            )
        ) {
            if (textView != null) {
                textView!!.setText(cammelNumberString)
            }
        } else {
            if (textView != null) {
                textView!!.setText(decimalText)
            }
        }
    }

    @JvmStatic
    fun createFadeIn(view: View): Animation {
        // This makes the view visible as soon as the fade is created, even if the returned
        // animation is never started.
        view.visibility = View.VISIBLE
        val fadeIn = AlphaAnimation(0f, 1f)
        fadeIn.duration = 300
        return fadeIn
    }

    @JvmStatic
    fun createFadeOut(): Animation {
        val fadeOut = AlphaAnimation(1f, 0f)
        fadeOut.duration = 300
        return fadeOut
    }

    @JvmStatic
    fun rotateIcon(icon: View, degree: Float) {
        icon.animate()
            .setInterpolator(AccelerateDecelerateInterpolator())
            .rotationX(degree)
            .start()
    }
    /**
     * Animates a fragment and its background view moving down to hide them.
     *
     * @param container The parent container of the fragment.
     * @param fragment  The view of the fragment to animate.
     * @param background The background view to fade out.
     */
    @JvmStatic
    fun hideFragmentDown(
        container: View?,
        fragment: View?,
        background: View?
    ) {
        // If fragment is null there is no animation, so the container is never set to GONE; only
        // the background fades.
        val animation = fragment?.let {
            TranslateAnimation(
                0f,                   // from xDelta
                0f,                   // to xDelta
                0f,                   // from yDelta
                it.height.toFloat()    // to yDelta (slide down by the fragment's height)
            )
        }
        animation?.apply {
            duration = 200
            interpolator = DecelerateInterpolator()
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationRepeat(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    container?.visibility = View.GONE
                }
            })
        }
        fragment?.startAnimation(animation)
        // The background is made visible first so its fade-out can be seen; the view animation
        // does not hide it when it ends.
        background?.visibility=(View.VISIBLE)
        val alphaAnimation = AlphaAnimation(1f, 0f).apply {
            duration = 200
            interpolator = LinearInterpolator()
        }
        background?.startAnimation(alphaAnimation)

    }
    /**
     * Animates a fragment showing from right and its background view fading in.
     *
     * @param container The parent container of the fragment.
     * @param fragment  The view of the fragment to animate.
     * @param background The background view to fade in.
     */
    @JvmStatic
    fun showFragmentFromRight(
        container: View?,
        fragment: View?,
        background: View?
    ) {
        // Make sure the container is visible before starting any animation
        container?.visibility = View.VISIBLE

        // Prepare the translate animation for the fragment
        val translateAnimation = fragment?.let {
            // The width is read now, so a fragment that has not been laid out yet (width 0) will
            // not slide at all.
            TranslateAnimation(
                it.width.toFloat(),  // fromXDelta
                0f,                   // toXDelta
                0f,                   // fromYDelta
                0f                    // toYDelta
            ).apply {
                duration = 200
                interpolator = DecelerateInterpolator()
            }
        }

        // Prepare the alpha animation for the background
        val alphaAnimation = AlphaAnimation(0f, 1f).apply {
            duration = 200
            interpolator = LinearInterpolator()
        }

        // Start both animations
        fragment?.startAnimation(translateAnimation)
        background?.startAnimation(alphaAnimation)
    }

    /**
     * Animates hiding a fragment to the right and its background view fading out.
     *
     * @param container The parent container of the fragment.
     * @param fragment  The view of the fragment to animate.
     * @param background The background view to fade out.
     */
    @JvmStatic
    fun hideFragmentToRight(
        container: View?,
        fragment: View?,
        background: View?
    ) {
        // Prepare the translate animation for the fragment
        val translateAnimation = fragment?.let {
            TranslateAnimation(
                0f,                    // fromXDelta
                it.width.toFloat(),    // toXDelta
                0f,                    // fromYDelta
                0f                     // toYDelta
            ).apply {
                duration = 200
                interpolator = DecelerateInterpolator()
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}

                    override fun onAnimationRepeat(animation: Animation?) {}

                    override fun onAnimationEnd(animation: Animation?) {
                        container?.visibility = View.GONE
                    }
                })
            }
        }

        // Apply the translate animation to the fragment
        fragment?.startAnimation(translateAnimation)

        // Make sure the background is visible
        background?.visibility = View.VISIBLE

        // Prepare the alpha animation for the background
        val alphaAnimation = AlphaAnimation(1f, 0f).apply {
            duration = 200
            interpolator = LinearInterpolator()
        }

        // Apply the alpha animation to the background
        background?.startAnimation(alphaAnimation)
    }
    /**
     * Animates showing a fragment from bottom upwards, with fade-in background.
     *
     * @param container The main container view to make visible.
     * @param fragment The fragment view to slide in from bottom.
     * @param background The background view to fade in.
     */
    @JvmStatic
    fun showFragmentFromBottom(
        container: View?,
        fragment: View?,
        background: View?
    ) {
        // Step 1: Make container visible
        container?.visibility = View.VISIBLE // Always VISIBLE here because we're showing

        // Step 2: Slide fragment from bottom (down height) to position 0
        val animation = fragment?.let {
            // The height is read now, so a fragment that has not been laid out yet (height 0) will
            // not slide at all.
            TranslateAnimation(
                0f,                // fromXDelta
                0f,                // toXDelta
                it.height.toFloat(), // fromYDelta (bottom)
                0f                  // toYDelta (normal position)
            ).apply {
                duration = 200
                interpolator = DecelerateInterpolator()
            }
        }
        fragment?.startAnimation(animation)

        // Step 3: Fade in background
        val alphaAnimation = AlphaAnimation(0f, 1f).apply {
            duration = 200
            interpolator = LinearInterpolator()
        }
        background?.startAnimation(alphaAnimation)
    }
    /**
     * Animates the reveal or hide of a text view with vertical translation and container height animation.
     *
     * @param animateShow `true` to show text, `false` to hide text.
     * @param containerView The container view to animate in height.
     * @param textView The text view to animate vertically.
     * @param textSize The text size used to measure the expanded height.
     * @param textPadding The padding used to measure the expanded height.
     */
    @JvmStatic
    fun animateTextReveal(
        animateShow: Boolean,
        containerView: View,
        textView: TextView,
        textSize: Int,
        textPadding: Int = 0
    ) {
        val animatorSet = AnimatorSet()

        val context = DSQApplication.getAppContext()
        val maxTextWidth = AppHelper.getScreenWidth(DSQApplication.getAppContext())
        // The collapse case needs no target height because it shrinks from the current height to
        // 0.
        val maxTextHeight = if(animateShow)AppHelper.measureTextHeight(
            context,
            textView.text,
            textSize,
            maxTextWidth,
            Typeface.DEFAULT,
            textPadding
        ) else 0

        // Translation start and end values for the text
        val startY = if (animateShow)-textView.height.toFloat() else 0f
        // Showing slides the text from one text height above down to 0; hiding moves it from 0 up
        // to minus that height.
        val endY = if (!animateShow)-textView.height.toFloat() else 0f

        // Reset container height to 0 before animating
        containerView.layoutParams.height = 0
        // The height is set to 0 and the view made visible in the same step, so the first frame
        // shows an empty container instead of a jump in size.
        containerView.visibility = View.VISIBLE // Note: keeping visible while animating

        // Prepare vertical translation animation for textView
        val textAnimator = ObjectAnimator.ofFloat(
            textView,
            View.TRANSLATION_Y,
            startY,
            endY
        ).apply {
            interpolator = LinearInterpolator()
        }

        // Prepare container height animation
        val containerAnimator = if (animateShow) {
            // Expand height to the measured text height
            ValueAnimator.ofInt(0, maxTextHeight).apply {
                interpolator = LinearInterpolator()
                addUpdateListener { animation ->
                    applyAnimatedHeight(containerView, animation)
                }
                // At the end, set visibility to VISIBLE
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        containerView.visibility = View.VISIBLE // keep visible after expansion
                    }
                })
            }
        } else {
            // Collapse height
            ValueAnimator.ofInt(containerView.height, 0).apply {
                interpolator = LinearInterpolator()
                addUpdateListener { animation ->
                    applyAnimatedHeight(containerView, animation)
                }
                // At the end, set visibility to GONE (hide) after collapse
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        containerView.visibility = View.GONE // hide
                    }
                })
            }
        }

        // Play together
        animatorSet.playTogether(textAnimator, containerAnimator)
        animatorSet.start()
    }

    private fun applyAnimatedHeight(
        container: View,
        valueAnimator: ValueAnimator
    ) {
        val animatedValue = valueAnimator.animatedValue as Int
        val layoutParams = container.layoutParams
        // Assigning layoutParams again asks for a new layout; changing only the height field would
        // not resize the view.
        layoutParams.height = animatedValue
        container.layoutParams = layoutParams
    }
    /**
     * Applies a repeating shake animation to the given view and cancels it
     * shortly after one duration.
     *
     * @param targetView   The view to animate.
     * @param moveSize     The horizontal offset (in pixels) for the shake.
     * @param duration     Duration of a single shake sequence (ms).
     * @param startDelay   Delay before the animation starts (ms).
     */
    @JvmStatic
    fun shakeView(
        targetView: View?,
        moveSize: Float,
        duration: Int,
        startDelay: Int
    ) {
        // The keyframes start and end at 0f, and the last 1/6 of each pass holds at 0 as a rest
        // before the next repeat.
        val shakeAnimator = ObjectAnimator.ofFloat(
            targetView,
            View.TRANSLATION_X,
            0f, -moveSize, moveSize, -moveSize, moveSize, 0f, 0f
        ).apply {
            this.duration = duration.toLong()
            // INFINITE repeat means only the posted stop ends this animator; ending it sets
            // TRANSLATION_X to the final 0f keyframe.
            repeatCount = ObjectAnimator.INFINITE
            this.startDelay = startDelay.toLong()
            interpolator = AccelerateDecelerateInterpolator()
        }
        shakeAnimator.start()

        // Schedule stopping the animation after duration + small buffer
        val stopDelay = duration + 100
        // The stop time counts from the start call, not from when motion begins, so a startDelay
        // near or above duration + 100 cuts the shake short or cancels it before it starts.
        // Example: duration 400, startDelay 0 gives one full pass plus 100 ms of the second; ending
        // the animator then applies the final 0f keyframe, so the view ends at rest.
        Handler(Looper.getMainLooper()).postDelayed({
            stopShakeAnimation(shakeAnimator)
        }, stopDelay.toLong())
    }

    private fun  stopShakeAnimation(
        shakeAnimator: ObjectAnimator
    ) {
        shakeAnimator.end()
    }


}
