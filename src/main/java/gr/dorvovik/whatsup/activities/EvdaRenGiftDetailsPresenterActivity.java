/*
 * Shows one gift's name, details and image, taken from a ReloadGiftModel passed as JSON under the
 * "ReloadGiftModel" intent extra. onCreate sets the layout, wires the close button, decodes the
 * model and then binds it. Binding finishes the activity when the model is missing. Otherwise it
 * hands off to loadGiftImage, which shows a loader until Picasso reports success or error.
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
import app.util3.JsonParser;
import util.StringUtils;
import gr.dorvovik.whatsup.models.ReloadGiftModel;

public class EvdaRenGiftDetailsPresenterActivity extends BaseActivity {

    private ReloadGiftModel giftModel;

    private void loadGift() {
        // bindGiftDetails treats a null result as no gift and finishes.
        giftModel = (ReloadGiftModel) JsonParser.getJsonExtra(getIntent(), "ReloadGiftModel", ReloadGiftModel.class);
    }

    private void bindGiftDetails(){
        TextView textView_act_title = findViewById(R.id.textView_act_title);
        TextView textView_gift_details = findViewById(R.id.textView_gift_details);

        // finish does not end the method, so this return is what stops the views being filled from
        // a null model.
        if (giftModel==null){
            finish();
            return;
        }

        textView_act_title.setText(giftModel.getGiftName());
        textView_gift_details.setText(giftModel.getGiftDetails());

        loadGiftImage();
    }

    private void loadGiftImage() {
        showLoader();

        ImageView imageView_gift_icon = (ImageView)findViewById(R.id.imageView_gift_icon);

        if (giftModel==null||imageView_gift_icon==null) {
            return;
        }

        // With no URL there is nothing to load, so the loader shown above is hidden straight away.
        if (StringUtils.isEmpty(giftModel.getGiftImageUrl())){
            hideLoader();
            return;
        }

        Callback imageLoadedListener = new Callback(){
            /**
             * Called when the image was loaded
             */
            @Override
            public void onSuccess() {
                hideLoader();
            }

            // On error the loader is hidden as well, so a failed load does not leave it visible.
            @Override
            public void onError(Exception ex) {
                hideLoader();
            }
        };

        Picasso.get().load(giftModel.getGiftImageUrl()).into(imageView_gift_icon, imageLoadedListener);
    }

    public void setupCloseButton() {
        RelativeLayout btn_close = findViewById(R.id.close_button_wrapper);
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing goes through onBackPressed rather than finish, so the activity's back
                // handling applies.
                onBackPressed();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reload_it_gift_details_presenter);

        setupCloseButton();

        loadGift();

        bindGiftDetails();
    }

}
