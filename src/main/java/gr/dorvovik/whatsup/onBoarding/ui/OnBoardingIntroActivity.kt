/*
 * Runs the intro step of onboarding as an MVI view. The shared view model is built with flags
 * saying whether terms acceptance and the tracking policy are still needed, onCreate calls init on
 * it, and updateState maps each state it emits to one screen action. Button clicks and consent
 * sheet callbacks from NavigationListener go back to the view model as events, which then emits
 * the next state. The terms screen reports back through onActivityResult with request code 1, and
 * CompletedState ends the activity with RESULT_OK.
 */
package gr.dorvovik.whatsup.onBoarding.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import app.consent2.ConsentBottomSheet
import app.consent2.ConsentSheetState
import app.binding.OnboardingIntroBinding
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.base.MVIBaseActivity
import gr.dorvovik.whatsup.cookiesConsent.models.TrackingDataPolicyModel
import gr.valdato.kmmsharedmodule.logic.onboarding.intro.IKmmOnBoardingIntroViewModel
import gr.valdato.kmmsharedmodule.logic.onboarding.intro.KmmOnBoardingIntroState
import gr.valdato.kmmsharedmodule.logic.onboarding.intro.KmmOnBoardingIntroViewModel
import java.lang.ref.WeakReference
import app.listeners.NavigationListener
import tracking.ConsentManager
import tracking.TrackingPolicyListener
import app.util3.AppHelper
import app.util3.ConnectivityUtils
import app.util3.PreferencesHelper
import app.util3.SecurityChecks

class OnBoardingIntroActivity : MVIBaseActivity<KmmOnBoardingIntroViewModel>(), IKmmOnBoardingIntroViewModel, NavigationListener {

    private var binding: OnboardingIntroBinding? = null
	
    /**
     * Built during construction, before onCreate, so both flags are read once per activity
     * instance; the view model holds the activity only through a WeakReference.
     */
    private var viewModel = KmmOnBoardingIntroViewModel(
        WeakReference(this),
        ConnectivityUtils.needsTermsAndConditionsAccept(),
        TrackingDataPolicyModel.getModel().shouldShowTrackingPolicy()
    )
	
    private var termsDialog: ConsentBottomSheet? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OnboardingIntroBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        getView().init()
    }

    override fun getView(): KmmOnBoardingIntroViewModel {
        return viewModel
    }

    /**
     * Each known state triggers exactly one action; a state matching none of these leaves the
     * screen unchanged.
     */
    override fun updateState(state: KmmOnBoardingIntroState) {
        if (state == KmmOnBoardingIntroState.IntroState) {
            showIntroScreen()
        }
        if (state == KmmOnBoardingIntroState.TermsState) {
            showPolicyDialog(ConsentSheetState.TERMS)
        }
        if (state == KmmOnBoardingIntroState.TrackersState) {
            showPolicyDialog(ConsentSheetState.TRACKERS)
        }
        if (state == KmmOnBoardingIntroState.OpenTermsState) {
            openTermsScreen()
        }
        if (state == KmmOnBoardingIntroState.OpenTrackersState) {
            openTrackingDataPolicy()
        }
        if (state == KmmOnBoardingIntroState.CompletedState) {
            finishWithSuccess()
        }
        if (state == KmmOnBoardingIntroState.RootedState) {
            openRootedScreen()
        }
    }

    /**
     * A new sheet is created on every call and replaces the previous reference; the state's name,
     * TERMS or TRACKERS, selects its content, and it is shown only while the activity is not
     * finishing.
     */
    private fun showPolicyDialog(state: ConsentSheetState) {
        termsDialog = ConsentBottomSheet.newInstance(state.name, true)
        if (!isFinishing) {
            termsDialog?.setListener(this)
            termsDialog?.show(supportFragmentManager, "")
        }
    }

    private fun finishWithSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun openTrackingDataPolicy() {
        ConsentManager.instance().showTrackingPolicy(
            WeakReference(this@OnBoardingIntroActivity),
            object : TrackingPolicyListener {
                // Only a loaded policy sends the tracker event; dismissal sends nothing, so the
                // flow stays in its current state.
                override fun onPolicyLoaded(trackingDataPolicyModel: TrackingDataPolicyModel) {
                    getView().trackerButtonClicked()
                }

                override fun onDismissed() {

                }
            })
    }

    private fun openRootedScreen() {
        startActivity(SecurityChecks.createRootedWarningIntent(this, "onBoarding"))
    }

    private fun openTermsScreen() {
        val intent = Intent(this, OnBoardingTermsActivity::class.java)
        startActivityForResult(intent, 1)
    }

    private fun showIntroScreen() {
        binding?.introButton?.setText(resources.getString(R.string.gif_fragment_button_text))
        binding?.introButton?.visibility = View.VISIBLE
        // Listeners are set again each time IntroState arrives, replacing any set earlier.
        binding?.introButton?.setOnClickListener { view -> onIntroButtonClick(this@OnBoardingIntroActivity, view) }
        binding?.introButton?.setOnTouchListener {
            view, event -> onIntroTouch(view, event)
        }
    }

    private fun onIntroButtonClick(activity: OnBoardingIntroActivity, view: View) {
        activity.getView().introButtonClicked()
    }

    private fun onIntroTouch(view: View, event: MotionEvent): Boolean {
        return AppHelper.applyPressAnimation(view, event)
    }

	 /**
     * Applies the user's tracking preference and notifies the ViewModel.
     */
    private fun applyTrackingChoice(accept: Boolean) {
        // Both tracking sheet outcomes end here: leaving saves false and validating saves true,
        // then each sends the same tracker event, so the flow moves on either way.
        ConsentManager.instance().saveTrackingChoice(
            accept,
            WeakReference(this@OnBoardingIntroActivity)
        )
        getView().trackerButtonClicked()
    }

    override fun onLeave() {
        applyTrackingChoice(false)
    }

    override fun onValidate() {
        applyTrackingChoice(true)
    }

    /**
     * Links inside the sheet are forwarded: onWarn asks the view model to open the terms, onLoad
     * the tracking policy.
     */
    override fun onWarn() {
        getView().termsTextClicked()
    }

    override fun onLoad() {
        getView().trackersTextClicked()
    }

    override fun onReset() {
        // The seen flag is stored before the view model is told, so it is written even if the next
        // state finishes the activity.
        PreferencesHelper.setBooleanPref(
            true,
            "gr.dorvovik.whatsup.userHaveSeenTermsAndConditions",
            "gr.dorvovik.whatsup.userHaveSeenTermsAndConditions"
        )
        getView().acceptTermsClicked()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the terms screen counts as acceptance; cancelling or pressing
        // back there leaves the flow where it was.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            getView().acceptTermsClicked()
        }
    }

    companion object
}
