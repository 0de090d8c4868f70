/*
 * Shows top-up amounts in a grid with exactly one amount selected; it starts at index 0 because
 * selectedPosition defaults to 0. Each bind writes the amount with a euro sign, an optional gift
 * description, and a reward banner chosen by bindRewardBanner. styleAmountItem then colours the
 * row as selected or not and reuses that banner token for the gradient. Tapping an unselected
 * amount styles it at once and then records the new selection, which rebinds every row so the old
 * selection loses its highlight. GridLayoutHelper finally places each row within the grid.
 */
package gr.dorvovik.whatsup.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gr.dorvovik.whatsup.R;
import app.config.AppConfigStore;
import app.util3.CollectionUtils;
import app.util3.GridLayoutHelper;
import app.util3.RewardBannerHelper;
import util.StringUtils;

import java.util.ArrayList;

public class PaymentAmountAdapter extends RecyclerView.Adapter<PaymentAmountAdapter.PaymentAmountViewHolder> {

    private ArrayList<Integer> amounts;
    private ArrayList<String> descriptions;
    /**
     * Index into amounts of the highlighted row; setSelectedPosition changes it and rebinds all
     * rows.
     */
    private int selectedPosition = 0;
    private Context context;
    private View cachedView = null;
    /**
     * Boxed, so a null passed in would throw when bindRewardBanner unboxes it.
     */
    private Boolean rewardEnabled = false;
    private String rewardText = null;
    private float textSize;

    public class PaymentAmountViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout fullAmountLayout;
        private RelativeLayout amountBackground;
        private TextView amountText;
        private LinearLayout giftLayout;
        private TextView giftText;
        private TextView rewardTextView;

        public PaymentAmountViewHolder(View itemView) {
            super(itemView);
            fullAmountLayout = itemView.findViewById(R.id.full_amount_layout);
            amountBackground = itemView.findViewById(R.id.amount_background);
            amountText = itemView.findViewById(R.id.amount);
            giftLayout = itemView.findViewById(R.id.top_up_extra_gift_layout);
            giftText = itemView.findViewById(R.id.gift_text);
            rewardTextView = itemView.findViewById(R.id.reward_text);
        }
    }

    public PaymentAmountAdapter(Context context, ArrayList<Integer> paymentAmounts, ArrayList<String> descriptions, float textSize, String rewardText, Boolean rewardEnabled) {
        this.context = context;
        this.amounts = paymentAmounts;
        this.descriptions = descriptions;
        this.textSize = textSize;
        this.rewardText = rewardText;
        this.rewardEnabled = rewardEnabled;
    }

    @Override
    public PaymentAmountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.payment_amount_list_item, parent, false);
        return new PaymentAmountViewHolder(view);
    }

    @Override
    public int getItemCount() {
        if (amounts == null) {
            return 0;
        }
        return amounts.size();
    }


    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setRewardText(String rewardText) {
        this.rewardText = rewardText;
    }

    /**
     * Rebinds all rows because the reward flag changes which banner text each one shows.
     */
    public void setRewardEnabled(Boolean rewardEnabled) {
        this.rewardEnabled = rewardEnabled;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(PaymentAmountViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // For example, an amount of 10 is shown as "10€".
        holder.amountText.setText(amounts.get(position).toString() + "€");

        // When descriptions are present they are indexed by the same position, so that list must
        // be at least as long as amounts.
        if (CollectionUtils.isNotEmpty(descriptions)) {
            holder.giftLayout.setVisibility(View.VISIBLE);
            holder.giftText.setText(descriptions.get(position));
            holder.fullAmountLayout.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        } else {
            holder.giftLayout.setVisibility(View.GONE);
        }

        // The token is computed once per bind and captured, so the click handler styles the row
        // with the same text the banner shows.
        final String token = bindRewardBanner(holder, position);

        styleAmountItem(holder, selectedPosition == position, token);

        holder.fullAmountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row that is already selected does nothing. Otherwise the row is
                // restyled straight away, and setSelectedPosition then rebinds every row, which
                // also refreshes the position each click listener captured.
                if (selectedPosition != position) {
                    styleAmountItem(holder, true, token);
                    setSelectedPosition(position);
                }
            }
        });

        float gridSize = GridLayoutHelper.calculateItemWidth(context, 24.0F);
        // Passes the amount count, this row's position and the computed item width to
        // GridLayoutHelper, which positions the row within the grid.
        GridLayoutHelper.applyGravity(amounts.size(), position, (int) gridSize, holder.fullAmountLayout);
    }

    /**
     * With rewards enabled and a config token present, an amount shows the config token only if
     * the helper has a non-empty title for that amount, and "" otherwise. In every other case the
     * helper's title itself is shown. For example, with rewards on, an amount whose title is empty
     * is hidden, while one titled "T" shows the config token.
     */
    private String bindRewardBanner(PaymentAmountViewHolder holder, int position) {
        String rewardToken;
        if (rewardEnabled && AppConfigStore.getInstance().getObritecInfoValue() != null && AppConfigStore.getInstance().getObritecInfoValue().getRewardBannerToken() != null) {
            rewardToken = StringUtils.isNotEmpty(RewardBannerHelper.getTopUpBannerTitle(amounts.get(position)))
                    ? AppConfigStore.getInstance().getObritecInfoValue().getRewardBannerToken()
                    : "";
        } else {
            rewardToken = RewardBannerHelper.getTopUpBannerTitle(amounts.get(position));
        }
        if (StringUtils.isNotEmpty(rewardToken)) {
            holder.rewardTextView.setVisibility(View.VISIBLE);
            holder.rewardTextView.setText(rewardToken);
        } else {
            holder.rewardTextView.setVisibility(View.GONE);
        }
        return rewardToken;
    }

    /**
     * The unselected branch clears the text shader and resets the colour, so a row that was
     * selected drops its gradient when it is recycled or deselected.
     */
    private void styleAmountItem(PaymentAmountViewHolder holder, boolean selected, final String token) {
        if (selected) {
            holder.amountBackground.setBackgroundResource(R.drawable.white_amount_button_background_selected);
            holder.amountText.setTextColor(context.getResources().getColor(R.color.dorvovikWhite));
            RewardBannerHelper.applyTextGradient(context, holder.rewardTextView, token);
        } else {
            holder.amountBackground.setBackgroundResource(R.drawable.border_amount_layout);
            holder.amountText.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
            holder.rewardTextView.getPaint().setShader(null);
            holder.rewardTextView.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
        }
    }

}
