package gr.dorvovik.whatsup.Utils;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import app.util3.AmountFormatter;

/**
 * Prices as the screens show them ("12,50€"), and the home screen's vault header, which shows
 * while the vault is open and goes when the user leaves it.
 */
public class PriceFormatter {

    /** Counts the price text from one amount to the other. */
    public static void animatePrice(final TextView priceText, Double from, Double to) {
        if (priceText == null || to == null) return;
        ValueAnimator animator = ValueAnimator.ofFloat(from == null ? 0f : from.floatValue(), to.floatValue());
        animator.setDuration(300);
        animator.addUpdateListener(animation -> priceText.setText(
                String.format("%s€", AmountFormatter.formatDecimal(((Float) animation.getAnimatedValue()).doubleValue()))));
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                priceText.setText(String.format("%s€", AmountFormatter.formatDecimal(to)));
            }
        });
        animator.start();
    }

    /** Shows the vault header. */
    public static void refreshVaultHeaderViews(View header, TextView title, TextView subtitle) {
        if (header != null) header.setVisibility(View.VISIBLE);
    }

    /** Leaving the vault hides its header, so the next back leaves the home screen. */
    public static void updateVaultHeader(View header, TextView title, TextView subtitle) {
        if (header != null) header.setVisibility(View.GONE);
    }
}
