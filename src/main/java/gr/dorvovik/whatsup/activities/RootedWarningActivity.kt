/*
 * Shows a warning screen whose close button behaves according to the "origin" extra. From
 * "onBoarding" it acts as back; otherwise it opens OnBoardingIntroActivity on top without
 * finishing itself.
 */
package gr.dorvovik.whatsup.activities

import android.content.Intent
import android.os.Bundle
import app.binding.RootedWarningBinding
import gr.dorvovik.whatsup.onBoarding.ui.OnBoardingIntroActivity

class RootedWarningActivity : DebugActivity() {
    private var binding: RootedWarningBinding? = null
    private var origin: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RootedWarningBinding.inflate(
            layoutInflater
        )
        setContentView(binding?.root)

        origin = intent.getStringExtra("origin")

        bindListeners()
    }

    private fun bindListeners() {
        binding?.closeButton?.setOnClickListener {
            // Any other origin, including a missing extra, takes the else branch.
            if (origin == "onBoarding") {
                onBackPressed()
            } else {
                openOnBoarding()
            }
        }
    }

    private fun openOnBoarding() {
        startActivity(
            Intent(
                this,
                OnBoardingIntroActivity::class.java
            )
        )
    }
}
