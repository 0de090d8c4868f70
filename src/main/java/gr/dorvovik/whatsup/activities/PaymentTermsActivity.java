/*
 * Shows the top-up payment terms in a WebView and reports the user's choice to the caller through
 * the activity result: RESULT_OK after acceptance is stored, RESULT_CANCELED on close. The remote
 * terms page loads first. A load error, or a page whose title reads as a 404, falls back to a copy
 * of the terms bundled in assets. An SSL error cancels the load and shows an error dialog that
 * closes the screen. The loader is shown when each page starts and hidden when it finishes or
 * fails.
 */
package gr.dorvovik.whatsup.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import gr.dorvovik.whatsup.Database_center.DBHelper;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.Utils.DialogUtils;
import gr.dorvovik.whatsup.Utils.PreferencesUtils;
import util.StringUtils;
import gr.dorvovik.whatsup.listeners.OkDialogListener;
import gr.dorvovik.whatsup.managers.SessionManager;

import java.lang.ref.WeakReference;

public class PaymentTermsActivity extends BaseActivity {


    private TextView titleText;

    private void setupCloseButton(){
        RelativeLayout closeButtonWrapper = findViewById(R.id.close_button_wrapper);
        closeButtonWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing leaves acceptance unrecorded, and the caller sees RESULT_CANCELED.
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }

    private void setupAcceptButton(){
        RelativeLayout acceptButtonWrapper = findViewById(R.id.accept_term_button_wrapper);
        acceptButtonWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acceptance is stored in a preference flag, in the session and in the database
                // before RESULT_OK is returned; the two timestamps come from separate
                // currentTimeMillis calls and can differ slightly.
                PreferencesUtils.saveBoolean(true, "gr.dorvovik.whatsup.userHasSeenPaymentTerms", "gr.dorvovik.whatsup.userHasSeenPaymentTerms");

                SessionManager sessionManager = SessionManager.getInstance();

                sessionManager.setPaymentTermsSeenTime(System.currentTimeMillis());
                DBHelper.updateUserHasSeenPaymentTerms(System.currentTimeMillis());

                setResult(RESULT_OK);
                finish();
            }
        });
    }

    private void setupTitle() {

        titleText = findViewById(R.id.consent_title_textView);

        titleText.setText("Όροι Χρήσης");

    }

    private void setupWebView(){

        final WebView webView = findViewById(R.id.webView_terms);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("https://app.example/MobileAppSecurityProxyConf/app/v10/topUpTerms.html");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

                showLoader(false);

                // cancel() refuses the page instead of proceeding, and both the OK and cancel
                // paths of the dialog finish the activity.
                handler.cancel();
                DialogUtils.showErrorDialog(new WeakReference<>(PaymentTermsActivity.this),
                        R.layout.item_custom_error_dialog,
                        -1,
                        getString(R.string.sth_gone_wrong_title),
                        getString(R.string.try_again_later), null, new OkDialogListener() {
                            @Override
                            public void okButtonPressed() {
                                finish();
                            }

                            @Override
                            public void onCancel() {
                                finish();
                            }
                        });
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                try {
                    showLoader(false);
                    // This overload also fires for failed subresources, so an error on any
                    // resource of the page triggers the fallback to the asset copy.
                    webView.loadUrl("file:///android_asset/topUpTerms.html");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showLoader(true);

                // A URL ending in .pdf is also handed to an external viewer through the Google
                // Docs viewer URL; the WebView's own load is not stopped, and a failure to start
                // the intent is only logged.
                if (url.endsWith(".pdf")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                                .parse("https://docs.google.com/gview?embedded=true&url="+url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    super.onPageStarted(view, url, favicon);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    showLoader(false);
                    super.onPageFinished(view, url);
                    // A title whose text before the first '-' equals the 404 string, e.g. exactly
                    // "404 Not Found", triggers the asset fallback; a null title throws inside the
                    // try and leaves the page as it is.
                    if (StringUtils.isEqual(webView.getTitle().split("-")[0],"404 Not Found")) {
                        webView.loadUrl("file:///android_asset/topUpTerms.html");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consent_terms);

        setupTitle();
        setupCloseButton();
        setupWebView();
        setupAcceptButton();
    }
}
