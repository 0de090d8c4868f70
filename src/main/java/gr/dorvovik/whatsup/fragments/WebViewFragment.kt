/*
 * Shows a web page in a WebView, using a URL that newInstance stores in the fragment's arguments.
 * The binding is made in onCreateView, and the page is loaded in onViewCreated, with JavaScript
 * turned on for the view.
 */
package gr.dorvovik.whatsup.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.WebViewBinding
import gr.dorvovik.whatsup.R

class WebViewFragment : ToolbarFragment() {

    private var binding: WebViewBinding? = null
    /**
     * Kept in the arguments, so a fragment the system recreates loads the same URL.
     */
    private val termsUrl : String? get() = arguments?.getString("termsUrl")

    //------------------------------------------------------------------------------------------------------------------

    companion object {

        // The only way shown here to supply the URL; a fragment made with the plain constructor
        // loads nothing.
        fun newInstance(terms: String): WebViewFragment {

            val fragment = WebViewFragment()
            fragment.arguments = Bundle().apply { putString("termsUrl", terms) }

            return fragment
        }

        //--------------------------------------------------------------------------------------------------------------
    }

    //------------------------------------------------------------------------------------------------------------------

    private fun loadTermsPage() {

        // With no URL in the arguments, nothing is loaded and the WebView stays blank.
        this.termsUrl?.let {
            this.binding?.webView?.loadUrl(it)
        }

        this.binding?.webView?.settings?.javaScriptEnabled = true
    }

    //------------------------------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    //------------------------------------------------------------------------------------------------------------------

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        val view: View = inflater.inflate(R.layout.fragment_web_view, container, false)

        this.binding = WebViewBinding.bind(view)

        return view
    }

    //------------------------------------------------------------------------------------------------------------------

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs every time the view is recreated, for example on returning from the back stack, so
        // the page is loaded again each time.
        loadTermsPage()
    }

    //------------------------------------------------------------------------------------------------------------------
}
