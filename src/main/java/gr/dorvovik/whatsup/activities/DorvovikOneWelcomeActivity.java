/*
 * Shows a static welcome layout whose only action is a close button that finishes the screen.
 */
package gr.dorvovik.whatsup.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import gr.dorvovik.whatsup.R;

public class DorvovikOneWelcomeActivity extends BaseActivity {

    private RelativeLayout closeButtonWrapper ;
    public void setupCloseButton(){
        closeButtonWrapper = findViewById(R.id.close_button_wrapper);
        closeButtonWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dorvovik_one_welcome);


        // Must follow setContentView, since it looks up the close button in that layout.
        setupCloseButton();
    }
}
