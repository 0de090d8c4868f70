/*
 * Shows the "next steps" web page for one experience. onCreate takes the ExperiencesModel from a
 * sticky EventBus event and finishes at once if there is none. It then builds the page URL from
 * the model's next-steps path, hides the accept button and sets up the title, the close button and
 * the WebView, in that order. The WebViewClient shows and hides the loading indicator around each
 * page load and sends PDF URLs to an external viewer. An SSL error cancels the load and shows an
 * error dialog that closes the screen.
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

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.Utils.DialogUtils;
import util.StringUtils;
import gr.dorvovik.whatsup.listeners.OkDialogListener;
import gr.dorvovik.whatsup.models.ExperiencesModel;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class ExperienceNextStepsActivity extends BaseActivity {

    /**
     * Set only in onCreate, and only when the model has a non-empty next-steps path; otherwise it
     * stays null when initWebView loads it.
     */
    private String HyperLink;
    private ExperiencesModel experience;
    private TextView titleView;

    private void initCloseButton() {
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.close_button_wrapper);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExperienceNextStepsActivity.this.setResult(RESULT_CANCELED);
                ExperienceNextStepsActivity.this.finish();
            }
        });
    }

    /**
     * Reads the experience field, so it must run after onCreate has assigned it and passed the
     * null check.
     */
    private void initTitle() {
        this.titleView = (TextView) findViewById(R.id.consent_title_textView);
        this.titleView.setText(experience.getTitle());
    }

    private void initWebView() {
        WebView webView = (WebView) findViewById(R.id.webView_terms);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(this.HyperLink);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The indicator is switched on for every page start, including PDF links that are
                // handed off. onPageFinished or onReceivedError switches it off again.
                ExperienceNextStepsActivity.this.showLoading(true);
                // PDFs are opened through the Google Docs viewer
                if (url.endsWith(".pdf")) {
                    try {
                        // The page URL is passed as the viewer's url parameter in an ACTION_VIEW
                        // intent. If no app can handle the intent, startActivity throws; that is
                        // caught and only logged, and the screen stays open.
                        ExperienceNextStepsActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://docs.google.com/gview?embedded=true&url=" + url)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Pages that are not PDFs get the default handling.
                    super.onPageStarted(view, url, favicon);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    ExperienceNextStepsActivity.this.showLoading(false);
                    super.onPageFinished(view, url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                ExperienceNextStepsActivity.this.showLoading(false);
                // Cancelling stops the load instead of continuing past the certificate error. Both
                // dialog callbacks then finish the activity, so the user cannot stay on a
                // half-loaded page.
                handler.cancel();
                DialogUtils.showErrorDialog(new WeakReference<>(ExperienceNextStepsActivity.this), R.layout.item_custom_error_dialog, -1, ExperienceNextStepsActivity.this.getString(R.string.sth_gone_wrong_title), ExperienceNextStepsActivity.this.getString(R.string.try_again_later), null, new OkDialogListener() {
                    @Override
                    public void okButtonPressed() {
                        ExperienceNextStepsActivity.this.finish();
                    }

                    @Override
                    public void onCancel() {
                        ExperienceNextStepsActivity.this.finish();
                    }
                });
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                try {
                    // Other load errors only hide the indicator. Unlike the SSL case, the activity
                    // stays open.
                    ExperienceNextStepsActivity.this.showLoading(false);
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
        // The sticky event must be posted before this activity starts, as
        // ExperiencesListActivity.onWinningSelected does for its details screen. Reading it does
        // not remove it from EventBus.
        ExperiencesModel experiencesModel = EventBus.getDefault().getStickyEvent(ExperiencesModel.class);
        this.experience = experiencesModel;
        if (experiencesModel == null) {
            finish();
            return;
        }
        if (StringUtils.isNotEmpty(experiencesModel.getContestNextStepsPath())) {
            this.HyperLink = "https://content.example/MobileAppSecurityProxyConf/app/v10/experiences/" + this.experience.getContestNextStepsPath() + ".html";
        }
        ((RelativeLayout) findViewById(R.id.accept_term_button_wrapper)).setVisibility(View.GONE);
        // The title and close button are wired before the WebView starts loading, so the user can
        // close the screen while the page is still loading.
        initTitle();
        initCloseButton();
        initWebView();
    }
}
