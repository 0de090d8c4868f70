/*
 * Loads the page named by the URL extra into a WebView, titled by the Title extra, with back,
 * forward and close controls. For package ids containing pare_dwse, the AppConfigStore auth token
 * is appended as a token query parameter, both on the first load and on reloads. The WebViewClient
 * toggles the progress bar and updates the enabled state of the navigation buttons after each
 * page. On main-frame errors it clears the cache and reloads up to twice before showing an error
 * dialog. When the activity is opened from facebook, the title is logged as a content view
 * together with the package id.
 */
package gr.dorvovik.whatsup.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import app.config.AppConfigStore;

import gr.dorvovik.whatsup.R;

import app.listeners.CloseCallback;

import gr.dorvovik.whatsup.Utils.AnalyticsTracker;
import app.util3.DialogFactory;
import util.StringUtils;

public class WebViewActivity extends DebugActivity {

    private ImageView backButton;
    private ImageView forwardButton;
    private WebView webView;
    /**
     * Counts main-frame load errors for the activity's whole life; onReceivedError reloads only
     * while it is below 2.
     */
    private int loadErrorCount = 0;

    private boolean isPareFlow = false;

    private boolean isFromMM = false;

    private boolean isFacebookFlow = false;


    /**
     * Clicks do nothing when the WebView has no history in that direction; onPageFinished also
     * dims and disables the buttons in that case.
     */
    private void setupNavigationButtons() {

        backButton = (ImageView) findViewById(R.id.webview_back_button);
        forwardButton = (ImageView) findViewById(R.id.webview_forward_button);


        backButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                if(webView.canGoBack()){

                    webView.goBack();
                }
            }
        });

        forwardButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                if(webView.canGoForward()){

                    webView.goForward();
                }
            }
        });
    }

    private void handleFacebookOpen(String contentId){

        final String fbFrom = getIntent().getStringExtra("packageOpenedFrom");
        final String packageName = getIntent().getStringExtra("packageId");

        // Only the exact value facebook marks the flow; the contentId passed in is logged with the
        // packageId extra.
        if(StringUtils.equalsNonNull(fbFrom,"facebook")){

            isFacebookFlow = true;

            AnalyticsTracker.logContentView(contentId,packageName);
        }
    }

    public void setupCloseButton() {

        RelativeLayout closeButtonWrapper = (RelativeLayout) findViewById(R.id.close_button_wrapper);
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

        setContentView(R.layout.activity_web_view);

        final Intent intent = getIntent();
        final String intentTitle = intent.getStringExtra("Title");
        final String url = intent.getStringExtra("URL");
        final String packageId = intent.getStringExtra("packageId");

        // Any packageId that contains pare_dwse turns on token appending for every load of the
        // URL.
        if(StringUtils.isNotEmpty(packageId) && StringUtils.containsText(packageId, "pare_dwse")){
            isPareFlow = true;
        }

        // This flag only decides whether DOM storage is enabled below.
        isFromMM = intent.getBooleanExtra("isFromMM", false);

        String content = intentTitle;
        // The title extra doubles as the content id for the analytics event and may be null.
        handleFacebookOpen(content);

        TextView titleTextView = (TextView) findViewById(R.id.title_text);
        // Without a Title extra the default app title string is shown.
        if(intentTitle != null){
            titleTextView.setText(intentTitle);
        }else{
            titleTextView.setText(R.string.whats_up);
        }

        final ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBar2);
        webView = (WebView) findViewById(R.id.webView1);
        webView.getSettings().setJavaScriptEnabled(true);
        // An initial scale of 1 together with overview mode and a wide viewport starts the page
        // zoomed out to its full width.
        webView.setInitialScale(1);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        if(isFromMM){

            webView.getSettings().setDomStorageEnabled(true);
        }
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);

        // With an empty or missing URL nothing is loaded, and later reload attempts skip loading
        // too.
        if(StringUtils.isNotEmpty(url)) {

            if(isPareFlow){
                // The token is appended with "?", or with "&" when the URL already has a query
                // string.
                webView.loadUrl(url + (url.contains("?") ? "&" : "?") + "token=" + AppConfigStore.getInstance().getAuthToken());
            }else{
                webView.loadUrl(url);
            }
        }

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }

                // Disabled buttons are drawn at 0.6 alpha so they look greyed out, and they go
                // back to full alpha once history exists in that direction.
                if(webView.canGoBack()){
                    backButton.setEnabled(true);
                    backButton.setAlpha(1f);
                }else{
                    backButton.setEnabled(false);
                    backButton.setAlpha(0.6f);
                }

                if(webView.canGoForward()){
                    forwardButton.setEnabled(true);
                    forwardButton.setAlpha(1f);
                }else{
                    forwardButton.setEnabled(false);
                    forwardButton.setAlpha(0.6f);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Errors for sub-resources are ignored; only failures of the main document count
                // toward the reload limit.
                if(request.isForMainFrame()) {
                    // Reload the page up to two times before showing an error dialog
                    if(loadErrorCount < 2){

                        if(webView != null) {

                            // The cache is cleared before reloading, and the reload uses the
                            // original url from the intent rather than the failing request.
                            webView.clearCache(true);
                            if (StringUtils.isNotEmpty(url)) {

                                if (isPareFlow) {
                                    webView.loadUrl(url + (url.contains("?") ? "&" : "?") + "token=" + AppConfigStore.getInstance().getAuthToken());
                                } else {
                                    webView.loadUrl(url);
                                }
                            }
                        }
                    }else{


                        if(progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                        }

                        // Both dialog callbacks are empty, so dismissing the dialog leaves the
                        // activity open.
                        DialogFactory.showOkDialog(new WeakReference<>(WebViewActivity.this), R.layout.item_custom_error_dialog, -1, getString(R.string.sth_gone_wrong_title), getString(R.string.try_again_later), null, new CloseCallback() {
                            @Override
                            public void okButtonPressed() {

                            }

                            @Override
                            public void onCancel() {

                            }
                        });

                    }


                    // Incremented after every main-frame error, including those that show the
                    // dialog. Errors one and two reload, while error three and each later one show
                    // the dialog.
                    loadErrorCount++;
                }

            }

        });

        setupCloseButton();
        setupNavigationButtons();
    }

}
