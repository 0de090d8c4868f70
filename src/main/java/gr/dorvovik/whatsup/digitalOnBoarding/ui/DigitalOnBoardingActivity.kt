/*
 * Hosts the digital onboarding screens in one fragment container, swapping in SIM selection,
 * login, ID creation, OTP, registration and success steps, with an FAQ panel in a second
 * container. On a fresh start a downtime check gates entry, and its continue callback reads
 * "orderType" from the intent to choose the login flow, a web view activity or the default SIM
 * selection screen. The public methods startFlow, navigateTo and setToolbar are the entry points
 * for moving between steps; each sets currentFragment before showFragment commits it, so that
 * order must be kept. currentFlow and returnFlow name back stack entries and are saved and
 * restored across recreation, so back presses pop to the right step.
 */
package gr.dorvovik.whatsup.digitalOnBoarding.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.util3.ViewAnimations
import app.binding.DigitalOnBoardingBinding
import org.greenrobot.eventbus.EventBus
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.activities.DebugActivity
import gr.dorvovik.whatsup.fragments.ToolbarFragment
import gr.dorvovik.whatsup.models.enums.DownTimeFlowEnum
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.models.KmmDigitalOnBoardingWebViewModel
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.simSelection.SelectionFlowEnum
import gr.valdato.sdk.DowntimeLib
import gr.valdato.sdk.callbacks.DowntimeModalListener
import java.lang.ref.WeakReference
import dorvovik.fragments.DorvovikFragment
import webview.OnboardingWebViewFactory

class DigitalOnBoardingActivity : DebugActivity() {

    /**
     * The fragment that showFragment places next; it is force-unwrapped there, so it must be set
     * before each call.
     */
    private var currentFragment: ToolbarFragment? = null
    private var binding: DigitalOnBoardingBinding? = null
    /**
     * Back stack entry name that a back press pops to, inclusively; null lets back fall through to
     * the default handling.
     */
    private var returnFlow: DorvovikFragment? = null
    /**
     * Name given to the back stack entry when the next fragment is pushed, i.e. the step being
     * left.
     */
    private var currentFlow: DorvovikFragment = DorvovikFragment.SIM_SELECTION_FRAGMENT
    private var faqFragment: FaqFragment? = null


    /**
     * Saved state with an empty container, for example recreation before the downtime check
     * continued, runs the check again instead of restoring.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DigitalOnBoardingBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // On a fresh start the onboarding screens are shown only after the downtime check
        // continues; closing its modal finishes the activity.
        if (savedInstanceState != null && supportFragmentManager.findFragmentById(R.id.fragment_container) != null) {
            restoreFlowState(savedInstanceState)
        } else {
            checkDowntimeAvailability()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Enum names are stored as strings and turned back with valueOf in restoreFlowState, so
        // renaming a constant breaks restoring older state.
        outState.putString("currentFlow", currentFlow.name)
        outState.putString("returnFlow", returnFlow?.name)
    }

    private fun restoreFlowState(savedInstanceState: Bundle) {
        // The fragment manager recreates the fragments itself, so the fields only need to be
        // pointed back at them.
        currentFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as? ToolbarFragment
        faqFragment = supportFragmentManager.findFragmentById(R.id.faq_container) as? FaqFragment
        savedInstanceState.getString("currentFlow")?.let { currentFlow = DorvovikFragment.valueOf(it) }
        returnFlow = savedInstanceState.getString("returnFlow")?.let { DorvovikFragment.valueOf(it) }
    }

    private fun checkDowntimeAvailability() {
        // The activity is passed through a WeakReference, and DownTimeFlowEnum.DOB selects the
        // flow being checked.
        DowntimeLib().checkAvailability(
            WeakReference(this@DigitalOnBoardingActivity),
            DownTimeFlowEnum.DOB.flow,
            object : DowntimeModalListener {
                override fun onCloseView() {
                    finish()
                }

                override fun onContinue() {
                    proceedAfterDowntime()
                }
            }
        )
    }

    private fun proceedAfterDowntime() {
        // A null or empty orderType, or one matching neither ACTIVATION nor ORDER selectionText,
        // falls back to the SIM selection screen.
        val orderType = intent?.extras?.getString("orderType")
        if (orderType.isNullOrEmpty()) {
            showDefaultFragment()
        } else {
            when (orderType) {
                // The deeplink activation opens login without a back stack entry, so back leaves
                // the activity.
                SelectionFlowEnum.ACTIVATION.selectionText -> startFlow(
                    SelectionFlowEnum.ACTIVATION,
                    isFromDeeplink = true
                )
                SelectionFlowEnum.ORDER.selectionText -> openWebView(
                    OnboardingWebViewFactory.createModel(
                        null,
                        orderType
                    )
                )
                else -> showDefaultFragment()
            }
        }
    }

    private fun showFragment(
        fragmentFlow: DorvovikFragment,
        addToBackStack: Boolean
    ) {
        try {
            supportFragmentManager.beginTransaction().apply {
                // The entry is named after currentFlow, not the new fragment, which is the name
                // popBackStack(returnFlow.tag) later matches.
                if (addToBackStack) this.addToBackStack(currentFlow.tag)
                replace(R.id.fragment_container, currentFragment!!, fragmentFlow.tag)
            }.commit()

            ViewAnimations.showFragmentFromRight(
                binding?.fragmentContainer,
                binding?.fragment,
                binding?.fragmentTransparentFrame
            )
        } catch (e: Exception) {
            // Failures, including a null currentFragment, are only printed, leaving the screen as
            // it was.
            println(e)
        }
    }

    private fun showFaq() {
        try {
            // A new FaqFragment is created on every tap and never added to the back stack;
            // onBackPressed hides its container instead.
            faqFragment = FaqFragment.create()
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.faq_container, faqFragment!!)
            }.commit()

            ViewAnimations.showFragmentFromBottom(
                binding?.faqContainer,
                binding?.faqContainer,
                binding?.faqTransparentFrame
            )
        } catch (e: Exception) {
            println(e)
        }
    }

    private fun showDefaultFragment() {
        try {
            // Placed without a tag or back stack entry, so it is the bottom of the flow.
            currentFragment = SimSelectionFragment.newInstance()
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.fragment_container, currentFragment!!)
            }.commit()

            ViewAnimations.showFragmentFromBottom(
                binding?.fragmentContainer,
                binding?.fragment,
                binding?.fragmentTransparentFrame
            )
        } catch (e: Exception) {
            println(e)
        }
    }

    fun startFlow(flowEnum: SelectionFlowEnum, existingUserName: String? = null, isFromDeeplink: Boolean = false) {
        try {
            // Passing a user name first removes the success, creation and login fragments of an
            // earlier pass.
            if (existingUserName != null) {
                clearFlowFragments()
            }
            currentFragment = DorvovikIdLoginFragment.create(flowEnum, existingUserName)
            if (isFromDeeplink) {
                currentFlow = DorvovikFragment.LOGIN_FRAGMENT
                showFragment(DorvovikFragment.LOGIN_FRAGMENT, false)
            } else {
                // For example, SIM selection → login pushes an entry named after SIM selection,
                // and back then pops it inclusively, showing SIM selection again.
                returnFlow = DorvovikFragment.SIM_SELECTION_FRAGMENT
                currentFlow = DorvovikFragment.SIM_SELECTION_FRAGMENT
                showFragment(DorvovikFragment.LOGIN_FRAGMENT, true)
            }
        } catch (e: Exception) {
            println(e)
        }
    }

    fun openWebView(kmmDigitalOnBoardingWebViewModel: KmmDigitalOnBoardingWebViewModel) {
        // Posted sticky before the activity starts, so the event is still held when
        // DobWebViewActivity subscribes.
        EventBus.getDefault().postSticky(kmmDigitalOnBoardingWebViewModel)
        startActivity(Intent(this, DobWebViewActivity::class.java))
    }

    fun navigateTo(
        leaveFrom: DorvovikFragment,
        fragmentFlow: DorvovikFragment,
        fragmentToReturnOnClose: DorvovikFragment? = null,
        phone: String? = null,
        xAuthToken: String? = null,
        password: String? = null
    ) {
        // Both fields are overwritten on every call; passing no fragmentToReturnOnClose clears any
        // earlier return point.
        currentFlow = leaveFrom
        returnFlow = fragmentToReturnOnClose

        when (fragmentFlow) {
            DorvovikFragment.CREATE_ID_FRAGMENT -> {
                currentFragment = DorvovikIdCreationFragment.create()
            }
            DorvovikFragment.OTP_FRAGMENT -> {
                // A missing phone is passed on as an empty string.
                currentFragment = DorvovikIdPinValidationFragment.newInstance(phone.orEmpty())
            }
            DorvovikFragment.REGISTER_ACCOUNT_FRAGMENT -> {
                currentFragment = DorvovikIdRegisterFragment.newInstance(phone, xAuthToken)
            }
            DorvovikFragment.SUCCESS -> {
                currentFragment = IdRegistrationSuccessFragment.newInstance(phone, password, xAuthToken)
            }
            else -> Unit
        }

        showFragment(fragmentFlow, true)
    }

    private fun clearFlowFragments() {
        // All found fragments are removed in one transaction, and each one found also schedules
        // one back stack pop, so up to three entries are popped.
        val transaction = supportFragmentManager.beginTransaction()

        supportFragmentManager.findFragmentByTag(DorvovikFragment.SUCCESS.tag)?.also {
            transaction.remove(it)
            supportFragmentManager.popBackStack()
        }

        supportFragmentManager.findFragmentByTag(DorvovikFragment.CREATE_ID_FRAGMENT.tag)?.also {
            transaction.remove(it)
            supportFragmentManager.popBackStack()
        }

        supportFragmentManager.findFragmentByTag(DorvovikFragment.LOGIN_FRAGMENT.tag)?.also {
            transaction.remove(it)
            supportFragmentManager.popBackStack()
        }

        transaction.commit()
    }

    fun setToolbar(
        hasBackButton: Boolean,
        toolBarTitle: String,
        hasInfoButton: Boolean = false
    ) {
        setupToolbar(hasBackButton, toolBarTitle, null)

        // The click listener is set again on every call, while visibility follows hasInfoButton.
        val faqButton: View? = binding?.toolbarLayout?.toolbarInfoButton
        faqButton?.apply {
            visibility = if (hasInfoButton) View.VISIBLE else View.GONE
            setOnClickListener {
                showFaq()
            }
        }
    }

    override fun onBackPressed() {
        // The FAQ fragment stays attached; only its container is animated away and the SIM
        // selection toolbar with its info button is restored.
        if (binding?.faqContainer?.visibility == View.VISIBLE && faqFragment != null) {
            ViewAnimations.hideFragmentDown(binding?.faqContainer, binding?.faqContainer, binding?.faqTransparentFrame)
            val toolBarTitle = resources.getString(R.string.dorvovik_id_sim_selection_page_title)
            setToolbar(false, toolBarTitle, true)
        } else if (returnFlow != null) {
            // 1 pops inclusively, so the return flow's entry is removed as well
            supportFragmentManager.popBackStack(returnFlow!!.tag, 1)
            // Cleared so that the next back press, unless navigation sets a new return point, uses
            // the default handling.
            returnFlow = null
        } else {
            super.onBackPressed()
        }
    }
}
