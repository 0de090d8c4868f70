/*
 * Shows a single button that opens the account management web page inside WebViewActivity, passing
 * a localized title and the page address as "Title" and "URL" extras. onCreate inflates the
 * binding and sets the content view before init, because init reads the binding to set up the
 * toolbar and the button.
 */
package gr.dorvovik.whatsup.activities

import android.content.Intent
import android.os.Bundle
import app.binding.ProfileManageBinding
import gr.dorvovik.whatsup.R
import app.util3.AppHelper

class ProfileManageActivity : DebugActivity() {
    private var binding: ProfileManageBinding? = null

    private fun openProfileWeb() {
        val intent = Intent(this, WebViewActivity::class.java).apply {
            putExtra(
                "Title",
                resources.getString(R.string.profile_management_web_in_app_title)
            )
            putExtra("URL", "https://account.telecom.example/el/")
        }

        startActivity(intent)
    }


    private fun init() {
        setupToolbar(true, resources.getString(R.string.profile_management_page_title), null)

        binding?.profileManagementButton?.setText(resources.getString(R.string.profile_management_button_text))
        binding?.profileManagementButton?.setOnClickListener { openProfileWeb() }
        // The touch listener only runs the press animation and returns its result; the click
        // listener above still handles the tap that opens the page.
        binding?.profileManagementButton?.setOnTouchListener { view, motionEvent ->
            AppHelper.applyPressAnimation(
                view,
                motionEvent
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ProfileManageBinding.inflate(layoutInflater)

        setContentView(binding?.root)

        init()
    }

    companion object
}
