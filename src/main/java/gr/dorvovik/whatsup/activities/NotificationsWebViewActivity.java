/*
 * Shows a web page inside the app, with the heading and address taken from the starting intent's
 * "Title" and "URL" extras. The page loads in an embedded WebView whose client shows a progress
 * bar while a page loads and refreshes the back and forward buttons when it finishes. Those
 * buttons step through the WebView's own history, and the close control finishes the activity.
 */
package gr.dorvovik.whatsup.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import gr.dorvovik.whatsup.R;

public class NotificationsWebViewActivity extends DebugActivity {
    private ImageView backButton;
    private ImageView forwardButton;
    private TextView titleText;
    private ProgressBar progressBar;
    private WebView webView;
    private RelativeLayout closeButtonWrapper;

    private void initNavigationButtons() {
        backButton = findViewById(R.id.webview_back_button);
        forwardButton = findViewById(R.id.webview_forward_button);

        // A click does nothing when there is no earlier page; onPageFinished also disables and
        // dims the button in that case.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                }
            }
        });

        // Mirrors the back button: a click does nothing unless the history has a later entry.
        forwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoForward()) {
                    webView.goForward();
                }
            }
        });
    }

    public void initCloseButton(){
        closeButtonWrapper = findViewById(R.id.close_button_wrapper);
        closeButtonWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications_web_view);
        Intent intent = getIntent();
        String title = intent.getStringExtra("Title");
        String url = intent.getStringExtra("URL");

        titleText = findViewById(R.id.title_text);
        titleText.setText(title);
        progressBar = findViewById(R.id.progressBar2);

        webView = (WebView) findViewById(R.id.webView1);

        webView.getSettings().setJavaScriptEnabled(true);
        // Initial scale 1 together with overview mode and a wide viewport makes the page open
        // zoomed out, so its full width fits the view.
        webView.setInitialScale(1);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);

        // Loading starts before the custom client is set; both calls are made on the UI thread
        // inside onCreate, ahead of any page callback.
        webView.loadUrl(url);

        // Force links and redirects to open in the WebView instead of in a browser
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Button state is recalculated after each finished page, since each navigation can
                // change the history. An alpha of 0.6 marks a disabled button and 1 an enabled
                // one.
                if (webView.canGoBack()) {
                    backButton.setEnabled(true);
                    backButton.setAlpha(1f);
                }else{
                    backButton.setEnabled(false);
                    backButton.setAlpha(0.6f);
                }

                if (webView.canGoForward()) {
                    forwardButton.setEnabled(true);
                    forwardButton.setAlpha(1f);
                }else{
                    forwardButton.setEnabled(false);
                    forwardButton.setAlpha(0.6f);
                }

                // page finished loading, hide the progress bar
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                // The bar is shown at every navigation start, including links followed inside the
                // view, and hidden again in onPageFinished.
                progressBar.setVisibility(View.VISIBLE);
            }
        });

        // Both init methods only look up views and attach click listeners, so their order does not
        // matter here.
        initCloseButton();
        initNavigationButtons();
    }
}
