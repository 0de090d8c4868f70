/*
 * Shows the terms as a PDF from the app's assets and returns the user's choice to the caller.
 * Accept sets RESULT_OK and close sets RESULT_CANCELED, and both finish the screen. onCreate must
 * call setupPdfView before loadTerms, because loadTerms uses the pdfView it assigns. Links tapped
 * inside the PDF open in an external app through an ACTION_VIEW intent.
 */
package gr.dorvovik.whatsup.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.link.LinkHandler;
import com.github.barteksc.pdfviewer.model.LinkTapEvent;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;

import gr.dorvovik.whatsup.R;

public class DorvovikOneTermsActivity extends BaseActivity {

    private TextView titleView;
    private ScrollView scrollView;
    private PDFView pdfView;

    private void setupCloseButton() {
        RelativeLayout closeButtonWrapper = findViewById(R.id.close_button_wrapper);
        closeButtonWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The caller sees RESULT_CANCELED when the screen is closed without accepting.
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }

    private void setupAcceptButton() {
        // Despite the variable name, this is the accept button; it is the only path that returns
        // RESULT_OK.
        RelativeLayout closeButtonWrapper = findViewById(R.id.accept_term_button_wrapper);
        closeButtonWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    private void setupTitle(){
        titleView = findViewById(R.id.consent_title_textView);
        // The title is fixed text set here, not a string resource.
        titleView.setText("Όροι Χρήσης");
    }

    private void openUrl(String url){
        // open the link in an external app
        Intent intent= new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // If no app can handle the link, startActivity throws, and the try block in
        // handleLinkEvent catches it.
        startActivity(intent);
    }

    private void setupPdfView(){
        pdfView = findViewById(R.id.pdfView);
        scrollView = findViewById(R.id.scrollview);
        // The scroll view is hidden so the PDF view takes its place.
        scrollView.setVisibility(View.GONE);
    }

    private void loadTerms(){
        pdfView.setVisibility(View.VISIBLE);

        PDFView.Configurator optionSteps = pdfView
                .fromAsset("terms.pdf") // asset file name
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .scrollHandle(new DefaultScrollHandle(this));

        optionSteps.linkHandler(new LinkHandler() {
            @Override
            public void handleLinkEvent(LinkTapEvent event) {
                // Any exception from reading the link or starting the viewer is printed and
                // ignored, so a bad link never closes the screen.
                try {
                    String uri = event.getLink().getUri();
                    openUrl(uri);
                } catch(Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        // Rendering starts only after the link handler is attached, so links work from the first
        // page.
        optionSteps.load();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consent_terms);

        setupPdfView();
        setupTitle();
        setupCloseButton();
        loadTerms();
        setupAcceptButton();

    }
}
