/*
 * Shows an experience's contest terms in a WebView and records whether the user accepts them.
 * onCreate takes the experience from the EventBus sticky event, builds the page address from its
 * terms path, then wires up the title, close button, WebView and accept button. Accept marks the
 * terms accepted in Realm and returns RESULT_OK, close returns RESULT_CANCELED, and a certificate
 * error ends the screen after an error dialog.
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
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import gr.dorvovik.whatsup.DSQApplication;
import app.chat.util.RealmHelper;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.Utils.DialogUtils;
import util.StringUtils;
import gr.dorvovik.whatsup.listeners.OkDialogListener;
import gr.dorvovik.whatsup.models.ExperiencesModel;

import io.realm.Realm;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class ExperiencesTermsActivity extends BaseActivity {

  private TextView consentTitleView;
  /**
   * Taken from the sticky event in onCreate; the accept handler changes this object and writes it
   * to Realm.
   */
  private ExperiencesModel experience;
  /**
   * Assigned only when the experience has a non-empty terms path.
   */
  private String contentUrl;

  private void setupCloseButton() {
    RelativeLayout closeIconWrapper = findViewById(R.id.close_button_wrapper);
    closeIconWrapper.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        setResult(RESULT_CANCELED);
        finish();
      }
    });
  }

  private void setupAcceptButton() {
    RelativeLayout acceptIconWrapper = findViewById(R.id.accept_term_button_wrapper);
    acceptIconWrapper.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Any exception from the Realm write is caught here, so RESULT_OK is still set and the
        // activity still finishes even when the flag was not stored.
        try {
          RealmHelper.getRealm(DSQApplication.getAppContext())
              .executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                  // The flag is set inside the transaction, and copyToRealmOrUpdate then writes
                  // the whole object, inserting it or updating the existing row with the same
                  // primary key.
                  experience.setContestTermsAccepted(true);
                  realm.copyToRealmOrUpdate(experience);
                }
              });
        } catch (Exception e) {

        }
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
    WebView myWebView = (WebView) findViewById(R.id.webView_terms);
    WebSettings settings = myWebView.getSettings();
    settings.setJavaScriptEnabled(true);
    myWebView.loadUrl(contentUrl);
    myWebView.setWebViewClient(new WebViewClient() {

      @Override
      public void onPageFinished(WebView view, String url) {
        try {
          setProgressVisible(false);
          super.onPageFinished(view, url);
          String title = myWebView.getTitle();
          String title2 = title.split("-")[0];
          StringUtils.areEqual(title2, "404 Not Found");
        } catch (Exception ex) {
          ex.printStackTrace();
        }
      }

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        setProgressVisible(true);
        // Addresses ending in ".pdf" are not passed to super. Instead, an ACTION_VIEW intent is
        // fired with the address appended to an embedding viewer URL. The progress indicator set
        // just above is not cleared on this path.
        if (url.endsWith(".pdf")) {
          try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://docs.google.com/gview?embedded=true&url=" + url));
            startActivity(intent);
          } catch (Exception ex) {
            ex.printStackTrace();
          }
        } else {
          super.onPageStarted(view, url, favicon);
        }
      }

      @Override
      public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        try {
          setProgressVisible(false);
        } catch (Exception ex) {
          ex.printStackTrace();
        }
      }

      @Override
      public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
        setProgressVisible(false);
        handler.cancel();
        WeakReference<BaseActivity> activityRef = new WeakReference<BaseActivity>(ExperiencesTermsActivity.this);
        DialogUtils.showErrorDialog(activityRef, R.layout.item_custom_error_dialog, -1, getString(R.string.sth_gone_wrong_title),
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
    });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_consent_terms);

    // With no sticky ExperiencesModel posted, the activity finishes and returns before any setup,
    // so the setup methods never see a null experience.
    experience = EventBus.getDefault().getStickyEvent(ExperiencesModel.class);

    if (experience == null) {
      finish();
      return;
    }

    if (StringUtils.isNotEmpty(experience.getContestTermsPath())) {
      // The terms path becomes the page name, with ".html" appended.
      contentUrl = "https://api.example/MobileAppSecurityProxyConf/app/v10/experiences/" + experience.getContestTermsPath() + ".html";
    }

    setupTitle();
    setupCloseButton();
    setupWebView();
    setupAcceptButton();
  }

}
