/*
 * Shows the gift of the month from an EvdaRenMonthlyGiftModel passed as JSON under the "GIFT"
 * extra: its image, title, details and month. DialogUtils builds the image URL from the model's
 * image path at MEDIUM size. If Picasso fails, the error callback loads a fallback URL built from
 * the same path into the same view.
 */
package gr.dorvovik.whatsup.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.Utils.DialogUtils;
import app.util3.JsonParser;
import gr.dorvovik.whatsup.models.enums.ImageSizeEnum;
import gr.dorvovik.whatsup.models.EvdaRenMonthlyGiftModel;

public class EvdaRenGiftOfTheMonthPresenterActivity extends BaseActivity {

    private EvdaRenMonthlyGiftModel monthlyGift;

    public void setupCloseButton() {
        RelativeLayout btn_close = findViewById(R.id.close_button_wrapper);

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes via onBackPressed rather than finish, so the activity's back handling
                // applies.
                onBackPressed();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reload_it_gift_of_the_month_presenter);

        // Every later step in onCreate reads this model, so the extra must be present.
        monthlyGift = (EvdaRenMonthlyGiftModel) JsonParser.getJsonExtra(getIntent(), "GIFT", EvdaRenMonthlyGiftModel.class);

        final ImageView imageView = findViewById(R.id.imageView_gift_icon);
        Picasso.get()
                .load(DialogUtils.getImageUrl(monthlyGift.getImagepath(), ImageSizeEnum.MEDIUM))
                .into(imageView, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(Exception ex) {
                        // This retry has no callback, so a second failure is not handled further.
                        Picasso.get()
                                .load(DialogUtils.getFallbackImageUrl(monthlyGift.getImagepath(), ImageSizeEnum.MEDIUM))
                                .into(imageView);
                    }
                });

        TextView giftTitleTxt = findViewById(R.id.textView_gift_name);
        giftTitleTxt.setText(monthlyGift.getTitle());

        TextView giftDetailsTxt = findViewById(R.id.textView_gift_details);
        giftDetailsTxt.setText(monthlyGift.getDetails());

        TextView giftMonthTxt = findViewById(R.id.month_textview);
        giftMonthTxt.setText(monthlyGift.getMonth());

        setupCloseButton();
    }

}
