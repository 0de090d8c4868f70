/*
 * Shows a dismissible "what's new" screen for calling tunes, taking its title and message from the
 * store package saved under "calling_tunes" in the local database. onCreate fills the texts first,
 * then wires the close area to back navigation and the main button to finish the activity.
 */
package gr.dorvovik.whatsup.CallingTunes.Activities;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import gr.dorvovik.whatsup.Database_center.DBHelper;
import gr.dorvovik.whatsup.R;
import util.StringUtils;
import gr.dorvovik.whatsup.Utils.ViewUtils;
import gr.dorvovik.whatsup.models.storemodels.StorePackageModel;

public class CallingTunesWhatsNewActivity extends BaseActivity {
    private RelativeLayout whatsNewButton;
    private RelativeLayout closeButtonWrapper;

    private TextView buttonText;

    private TextView titleTextView, messageTextView;

    private StorePackageModel storePackage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calling_tunes_whats_new);

        loadContent();
        setupCloseButton();
        setupWhatsNewButton();
    }

    private void setupCloseButton()
    {
        closeButtonWrapper = (RelativeLayout) findViewById(R.id.close_button_wrapper);

        closeButtonWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through onBackPressed, so any back handling in the activity hierarchy
                // applies, whereas the main button calls finish directly.
                onBackPressed();
            }
        });
    }

    private void setupWhatsNewButton() {
        whatsNewButton = (RelativeLayout) findViewById(R.id.ct_whatsnew_button);
        buttonText = (TextView) findViewById(R.id.button_text);
        buttonText.setText(R.string.whats_new_button);
        whatsNewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Under View.OnTouchListener, a true result from handleButtonTouch consumes the touch, so
        // that result decides whether the click listener above still gets the tap.
        whatsNewButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return ViewUtils.handleButtonTouch(v, event);
            }
        });
    }

    private void loadContent()
    {
        storePackage = DBHelper.findStorePackageById("calling_tunes");

        titleTextView = (TextView) findViewById(R.id.title_textView);
        messageTextView = (TextView) findViewById(R.id.message_textView);

        // Each text is replaced only when the package, its custom info and that string are all
        // present; otherwise the layout's own text stays.
        if(storePackage!=null && storePackage.getCustomInfo()!=null)
        {
            if(StringUtils.isNotEmpty(storePackage.getCustomInfo().getCtWhatsNewTitle()))
            {
                titleTextView.setText(storePackage.getCustomInfo().getCtWhatsNewTitle());
            }

            if(StringUtils.isNotEmpty(storePackage.getCustomInfo().getCtWhatsNewMessage()))
            {
                messageTextView.setText(storePackage.getCustomInfo().getCtWhatsNewMessage());
            }
        }
    }
}
