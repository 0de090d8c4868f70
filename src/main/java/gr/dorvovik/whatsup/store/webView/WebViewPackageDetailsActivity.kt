/*
 * Hosts a web view package screen from a shared module and turns the events that screen sends into
 * Android navigation. onCreate calls initViewModel, which sets the screen as content along with a
 * new view model and passes updateFlow as the callback. updateFlow maps each event to an action:
 * it can close the activity, open an external browser or the in-app WebViewActivity, follow a deep
 * link, or open an SMS composer.
 */
package gr.dorvovik.whatsup.store.webView

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.chat.util.DeepLinkHelper
import gr.dorvovik.whatsup.activities.BaseComponentActivity
import gr.dorvovik.whatsup.activities.WebViewActivity
import gr.valdato.kmmsharedmodule.logic.store.webViewPackages.WebViewPackageFlow
import gr.valdato.kmmsharedmodule.logic.store.webViewPackages.WebViewPackageViewModel
import java.lang.ref.WeakReference
import store.webview.WebViewPackageScreen

class WebViewPackageDetailsActivity : BaseComponentActivity<WebViewPackageViewModel>() {

    private fun sendSms(recipient: String, content: String) {


        // The smsto scheme together with ACTION_SENDTO targets messaging apps, and the "sms_body"
        // extra fills in the message text.
        val smsToUri: Uri = Uri.parse("smsto:$recipient")

        val intent = Intent(Intent.ACTION_SENDTO, smsToUri);

        intent.putExtra("sms_body", content)

        // Any exception from startActivity, such as no app handling the intent, is only printed
        // and the screen stays open.
        try {
            startActivity(intent);
        } catch (e: Exception) {
            println((e.message))
        }

    }

    private fun updateFlow(event: WebViewPackageFlow) {
        when (event) {
            is WebViewPackageFlow.GoBack -> finish()
            is WebViewPackageFlow.GoToExternalBrowser -> openExternalBrowser(
                url = event.externalUrl,
            )

            is WebViewPackageFlow.GoToInAppWebView -> openInAppWebView(
                url = event.inAppWebViewUrl,
                title = event.packageTitle,
            )

            is WebViewPackageFlow.GoToInAppRedirection -> openPackageRedirection(event.inAppUrl)

            is WebViewPackageFlow.SendMessage -> sendSms(event.recipient, event.content.orEmpty())
        }
    }

    private fun openPackageRedirection(inAppUrl: String) {
        // The redirect is started by creating the helper with the URL as both the intent data and
        // the link, labelled "packageRedirection". The created object is not kept.
        DeepLinkHelper(
            WeakReference(this),
            Intent(Intent.ACTION_VIEW).also { it.data = Uri.parse(inAppUrl) },
            Uri.parse(inAppUrl),
            "packageRedirection",
            false
        )
    }

    private fun initViewModel() {
        setKmmContent(
            BaseComponentActivity.KmmViewModel(WebViewPackageViewModel()),
        ) {
            // The lambda's receiver is passed as the view model. URI taps go to openUri, apart
            // from the flow events.
            WebViewPackageScreen(
                viewModel = this,
                callbacks = this@WebViewPackageDetailsActivity::updateFlow,
                onUriClick = { url ->
                    openUri(url)
                },
            )
        }
    }

    private fun openInAppWebView(
        url: String?,
        title: String?,
    ) {
        val intent = Intent(this, WebViewActivity::class.java)
        // Null title and URL are passed as empty strings under the "Title" and "URL" keys that
        // WebViewActivity reads.
        intent.putExtra("Title", title ?: "")
        intent.putExtra("URL", url ?: "")
        startIntentForResult(intent, null)
    }

    private fun openExternalBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            // An Intent that no app can open raises an error here, which is only printed.
            startIntentForResult(intent, null)
        } catch (e: Exception) {
            println(e.message)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViewModel()
    }
}
