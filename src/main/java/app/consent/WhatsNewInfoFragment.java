/*
 * Shows one page of a what's-new sequence, with a title, message and image taken from a JSON
 * argument and a button that appears only on the last page. onCreate reads the arguments before
 * onViewCreated uses them to fill the views. The button finishes the host activity; when the page
 * is flagged as info, it first records the seen preference and opens the native payment screen.
 */
package app.consent;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.activities.NativePaymentMainActivity;
import gr.dorvovik.whatsup.customViews.button.BasicDarkButtonView;
import gr.dorvovik.whatsup.models.WhatsNewInfoModels;

import app.util3.AppHelper;
import app.util3.JsonParser;
import app.util3.PreferencesHelper;
import util.StringUtils;

public class WhatsNewInfoFragment extends Fragment {
    private WhatsNewInfoModels info;
    private boolean isLastPage;
    private boolean isInfo;
    private TextView titleTextView;
    private TextView messageTextView;
    private ImageView imageView;
    private BasicDarkButtonView goNowButton;

    public WhatsNewInfoFragment () {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_info_whats_new, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be set by whoever creates the fragment. If the JSON under
        // INFO_MODELS_TAG parses to null, the text and image keep their layout defaults.
        info = JsonParser.fromJson(getArguments().getString("INFO_MODELS_TAG"), WhatsNewInfoModels.class);
        isLastPage = getArguments().getBoolean("IS_LAST_PAGE_TAG");
        isInfo = getArguments().getBoolean("IS_INFO_TAG");

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (info != null) {
            setupContent();
        }
        // The button is set up even without a model, since its visibility depends only on
        // isLastPage.
        setupGoNowButton();
    }

    private void setupGoNowButton() {
        goNowButton = getView().findViewById(R.id.go_now_button);
        if (isLastPage) {
            goNowButton.setVisibility(View.VISIBLE);
            goNowButton.setText(getResources().getString(R.string.gif_fragment_button_text));

            goNowButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return AppHelper.applyPressAnimation(v, event);
                }
            });

            goNowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isInfo) {
                        // The preference is recorded before the payment screen is launched.
                        PreferencesHelper.setBooleanPref(true, "userHasSeenRecurringWhatsNew", "userHasSeenRecurringWhatsNew");

                        Intent nativePaymentMainActivity = new Intent(getActivity(), NativePaymentMainActivity.class);
                        nativePaymentMainActivity.putExtra("packageId", "recurringTopUp");
                        getActivity().startActivityForResult(nativePaymentMainActivity, 1);
                    }
                    // The host activity is finished on every path, whether or not the payment
                    // screen was opened.
                    getActivity().finish();
                }
            });
        } else {
            goNowButton.setVisibility(View.GONE);
        }
    }

    private void setupContent() {
        messageTextView = getView().findViewById(R.id.message_textview);
        titleTextView = getView().findViewById(R.id.title_textview);
        imageView = getView().findViewById(R.id.image_layout);

        // Empty title or message values leave the layout's own text in place.
        if (titleTextView != null && StringUtils.isNotEmpty(info.getTitle())) {
            titleTextView.setText(info.getTitle());
        }

        if (messageTextView != null && StringUtils.isNotEmpty(info.getMessage())) {
            messageTextView.setText(info.getMessage());
        }

        if (imageView != null && info.getImageId() != 0) {
            // load(int) treats the id as an Android resource. The image is resized to a 160 dp
            // square, and NetworkPolicy.OFFLINE tells Picasso not to use the network.
            Picasso.get().load(info.getImageId()).resize((int) AppHelper.dpToPx(160.0F), (int) AppHelper.dpToPx(160.0F)).networkPolicy(NetworkPolicy.OFFLINE).into(imageView);
        }
    }
}
