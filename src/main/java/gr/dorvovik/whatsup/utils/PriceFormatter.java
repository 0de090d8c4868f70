package gr.dorvovik.whatsup.Utils;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import app.config.AppConfigStore;
import app.util3.AmountFormatter;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.services.domainmodels.GetSubscriberAccountInfoInXmlResponse;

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

    /** Shows the vault header: the vault's title and the account's balance, as home shows it. */
    public static void refreshVaultHeaderViews(View header, TextView title, TextView subtitle) {
        if (header == null) return;
        header.setVisibility(View.VISIBLE);
        GetSubscriberAccountInfoInXmlResponse account = AppConfigStore.getInstance().getSubscriberAccountInfo();
        title.setText(R.string.vault_modal_title);
        subtitle.setText(account == null || account.getBalance() == null ? ""
                : header.getContext().getString(R.string.renew_card_activity_balance, account.getBalance()));
    }

    /** Leaving the vault hides its header, so the next back leaves the home screen. */
    public static void updateVaultHeader(View header, TextView title, TextView subtitle) {
        if (header != null) header.setVisibility(View.GONE);
    }
}
