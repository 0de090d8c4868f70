/*
 * Hosts the login flow as two stacked fragments: a phone step that is added on first creation, and
 * a code step that is added and slid in from the right once a phone number is known. After
 * recreation, the existing fragments are looked up by container id instead of being added again.
 * Back first hides the code step; from the phone step it opens the result screen with CANCEL,
 * which reports back through request code 1. The fragments call the public methods to open the
 * result screen, digital onboarding or top-up payment, or to finish with RESULT_OK.
 */
package gr.dorvovik.whatsup.onBoarding.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.OnboardingLoginBinding
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.activities.DebugActivity
import gr.dorvovik.whatsup.activities.NativePaymentMainActivity
import gr.dorvovik.whatsup.digitalOnBoarding.ui.DigitalOnBoardingActivity
import gr.dorvovik.whatsup.Services.SmsBroadcastReceiver
import gr.valdato.kmmsharedmodule.logic.onboarding.loginCode.LoginErrorResultEnum
import app.util3.ConfigEventLogger
import app.util3.ViewAnimations

class OnBoardingLoginActivity: DebugActivity() {

    private var binding: OnboardingLoginBinding? = null
    private var telephoneFragment: OnBoardingLoginTelephoneFragment? = null
    private var codeFragment: OnBoardingLoginCodeFragment? = null
    private var smsReceiver: SmsBroadcastReceiver? = null
    /**
     * unregisterReceiver runs in onDestroy only while this is true.
     */
    private var receiverRegistered = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OnboardingLoginBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // On recreation the fragment manager has already restored both fragments, so adding them
        // again would stack duplicates in the containers.
        if (savedInstanceState == null) {
            showPhoneFragment()
        } else {
            telephoneFragment = supportFragmentManager.findFragmentById(R.id.fragment_telephone) as? OnBoardingLoginTelephoneFragment
            codeFragment = supportFragmentManager.findFragmentById(R.id.fragment_code) as? OnBoardingLoginCodeFragment
        }
        setupSmsReceiver()
    }

    private fun showPhoneFragment() {
        telephoneFragment = OnBoardingLoginTelephoneFragment.createInstance()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.fragment_telephone, telephoneFragment!!)
        transaction.commit()
    }

    fun openLoginResult(result: LoginErrorResultEnum) {
        val intent = Intent(this, OnBoardingLoginResultActivity::class.java)
        intent.putExtra("login_result", result.name)
        // Request code 1 is checked in onActivityResult; an OK result from the result screen
        // means log in again, from the phone step.
        startActivityForResult(intent, 1)
    }

    fun openDigitalOnBoarding() {
        ConfigEventLogger.logEvent("tappedOnOrderOrActivate")
        val intent = Intent(this, DigitalOnBoardingActivity::class.java)
        startActivity(intent)
    }

    fun openTopUpPayment(){
        val intent = Intent(
            this,
            NativePaymentMainActivity::class.java
        )
        // These extras select the top-up package and tell the payment screen that it was opened
        // from onboarding.
        intent.putExtra("packageId", "avtTopUp")
        intent.putExtra("fromOnBoarding", true)
        startActivity( intent )
    }

    fun showCodeFragment(phone: String) {
        // Each call adds a new code fragment to fragment_code; any exception from creation, commit
        // or the animation is only printed.
        try {
            // Create a new instance of OnBoardingLoginCodeFragment with the phone number
            codeFragment = OnBoardingLoginCodeFragment.newInstance(phone)

            // Add the code fragment
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.fragment_code, codeFragment!!)
            transaction.commit()

            // Show the fragment with the right animation
            ViewAnimations.showFragmentFromRight(
                binding?.fragmentCodeContainer,
                binding?.fragmentCode,
                null
            )
        } catch (e: Exception) {
            println(e.message)
        }
    }

    private fun setupSmsReceiver() {
    }

    private fun onLoginCancelled() {
        openLoginResult(LoginErrorResultEnum.CANCEL)
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            if (receiverRegistered) {
                smsReceiver?.let { unregisterReceiver(it) }
            }
        } catch (e: Exception) {
            println(e.message)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Nothing is hidden unless the code container is visible and a code fragment exists, so an
        // OK result while on the phone step changes nothing.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK
            && binding?.fragmentCodeContainer?.visibility == View.VISIBLE && codeFragment != null) {
            ViewAnimations.hideFragmentToRight(
                binding?.fragmentCodeContainer,
                binding?.fragmentCode,
                null
            )
        }
    }

    /**
     * Ends login with RESULT_OK for whichever screen started this activity.
     */
    fun finishWithSuccess(){
        this.setResult(Activity.RESULT_OK)
        this.finish()
    }
    override fun onBackPressed() {
        // Check if the codeFragment is visible
        if (binding?.fragmentCodeContainer?.visibility == View.VISIBLE && codeFragment != null) {
            ViewAnimations.hideFragmentToRight(
                binding?.fragmentCodeContainer,
                binding?.fragmentCode,
                null
            )
        }
        // Check if the telephoneFragment is visible
        else if (binding?.fragmentTelephone?.visibility == View.VISIBLE
            && telephoneFragment != null) {
            // Back on the phone step does not close the activity; it opens the result screen with
            // CANCEL instead.
            onLoginCancelled()
        }
        // In any other case, call the super method
        else {
            super.onBackPressed()
        }
    }


    companion object
}
