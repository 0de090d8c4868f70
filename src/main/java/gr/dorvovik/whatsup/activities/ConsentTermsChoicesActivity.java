/*
 * Hosts a ConsentChoicesFragment in a screen with a close button and an optional progress bar.
 * onCreate attaches the fragment with its "Menu" argument set to false, and the close button
 * reports a cancelled result.
 */
package gr.dorvovik.whatsup.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.consent.ConsentChoicesFragment;
import gr.dorvovik.whatsup.R;

public class ConsentTermsChoicesActivity extends BaseActivity {

    private void setupCloseButton() {
        RelativeLayout closeButton = findViewById(R.id.close_button_wrapper);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing this screen tells the caller that no choice was confirmed.
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }

    @Override
    public void showProgress(boolean show) {
        // The null check makes showProgress a no-op in a layout without a view of this id.
        View progressBar = findViewById(R.id.progressBar);

        if (progressBar == null) return;

        if (show)
            progressBar.setVisibility(View.VISIBLE);
        else
            progressBar.setVisibility(View.GONE);
    }

    protected void showFragment(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in fragment_container before adding the new one;
        // commit schedules the transaction rather than running it at once.
        ft.replace(R.id.fragment_container, fragment);
        ft.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consent_terms_choices);

        Fragment fragment = new ConsentChoicesFragment();
        Bundle bundle = new Bundle();
        // The argument bundle must be set before the fragment is added, so the fragment can read
        // "Menu" when it is created.
        bundle.putBoolean("Menu", false);
        fragment.setArguments(bundle);
        showFragment(fragment);

        setupCloseButton();
    }
}
