/*
 * Shows student form terms in a WebView and records acceptance. The accept button stores a seen
 * flag in preferences, saves the current time in the session and the database, and finishes with
 * RESULT_OK; the close button finishes with RESULT_CANCELED. The WebViewClient drives the progress
 * indicator and falls back to a bundled asset copy of the page on a 404 title or a load error. It
 * also sends PDF links to an external viewer and closes the screen after an SSL error.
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

public class StudentFormTermsActivity extends BaseActivity {

    private TextView consentTitleView;

    private void setupCloseButton() {
        RelativeLayout close_button = findViewById(R.id.close_button_wrapper);

        close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }

    private void setupAcceptButton() {
        RelativeLayout accept_button = findViewById(R.id.accept_term_button_wrapper);

        accept_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferencesUtils.putBoolean(true, "gr.dorvovik.whatsup.userHasSeenStudentFormTerms", "gr.dorvovik.whatsup.userHasSeenStudentFormTerms");
                // currentTimeMillis is read separately for the session and for the database, so
                // the two stored times can differ slightly.
                SessionManager.getInstance().setStudentTermsSeenTime(System.currentTimeMillis());
                DBHelper.updateUserHasSeenStudentTerms(System.currentTimeMillis());
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    private void setupTitle() {
        consentTitleView = findViewById(R.id.consent_title_textView);
        consentTitleView.setText("Όροι Χρήσης");
    }

    private void setupWebView() {
        final WebView webView = findViewById(R.id.webView_terms);

        // JavaScript is enabled for the remote and the bundled terms pages alike.
        webView.getSettings().setJavaScriptEnabled(true);

        webView.loadUrl("https://app-host.example/MobileAppSecurityProxyConf/app/v10/studentFormTerms.html");

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    showProgress(false);

                    super.onPageFinished(view, url);

                    String curTitle = webView.getTitle();

                    // The title is cut at the first hyphen and trimmed, so "404 Not Found -
                    // server" becomes "404 Not Found" and triggers the asset fallback. If the
                    // title is null, split throws and the catch below swallows it.
                    String[] sTemp = curTitle.split("-");
                    curTitle = sTemp[0].trim();

                    if (StringUtils.equals(curTitle, "404 Not Found")) {
                        webView.loadUrl("file:///android_asset/studentFormTerms.html");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showProgress(true);

                // PDF links open outside the WebView through the Google Docs viewer with the
                // original URL appended. super is not called for them, and the progress shown
                // above is not cleared in this branch.
                if (url.endsWith(".pdf")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://docs.google.com/gview?embedded=true&url=" + url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    super.onPageStarted(view, url, favicon);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                try {
                    showProgress(false);

                    // Any reported resource error replaces the content with the bundled asset
                    // copy.
                    webView.loadUrl("file:///android_asset/studentFormTerms.html");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                showProgress(false);

                // cancel stops the load over the failing connection. Both the dialog's OK and
                // cancel paths finish the activity without calling setResult.
                handler.cancel();
                DialogUtils.showErrorDialog(new WeakReference<>(StudentFormTermsActivity.this), R.layout.item_custom_error_dialog, -1, getString(R.string.sth_gone_wrong_title), getString(R.string.try_again_later), null, new OkDialogListener() {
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
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every setup step looks up views, so this layout must be set before them.
        setContentView(R.layout.activity_consent_terms);

        setupTitle();

        setupCloseButton();

        setupWebView();

        setupAcceptButton();

    }
}
