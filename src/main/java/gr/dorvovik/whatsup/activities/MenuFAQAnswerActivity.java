/*
 * Displays one FAQ entry. The "QUESTION" and "ANSWER" extras of the launching intent become the
 * title and body text, and the close control finishes the screen.
 */
package gr.dorvovik.whatsup.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import gr.dorvovik.whatsup.R;

import app.util3.AccessibilityHelper;

public class MenuFAQAnswerActivity extends DebugActivity {

    private TextView textViewAnswer;
    private TextView textViewTitle;
    private RelativeLayout closeButtonWrapper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_faq_answer);

        Intent intent = getIntent();

        // getStringExtra returns null for a missing extra, and TextView.setText shows null as
        // empty text, so the title or body is blank rather than crashing.
        String question = intent.getStringExtra("QUESTION");
        String answer = intent.getStringExtra("ANSWER");

        textViewTitle = findViewById(R.id.answer_title);
        textViewAnswer = findViewById(R.id.answer_textview);

        textViewTitle.setText(question);
        textViewAnswer.setText(answer);

        setupCloseButton();
    }

    public void setupCloseButton() {
        closeButtonWrapper = (RelativeLayout) findViewById(
                R.id.close_button_wrapper);
        // Gives the close control a spoken action description taken from the default back-button
        // string resource.
        AccessibilityHelper.setActionDescription(closeButtonWrapper, getString(R.string.a11y_default_back_button_action));
        closeButtonWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
