/*
 * Shows an intro screen before the chatbot web view, and a presenter state machine drives it.
 * onCreate inflates the layout and asks the presenter for the idle state. Every later screen
 * change goes through onStateChanged. There, Idle builds the content, Visible goes back and Hidden
 * opens the web view. The button click and the downtime modal's close callback only call the
 * presenter and never change the screen directly.
 */
package gr.dorvovik.whatsup.chatbot.ui

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import app.binding.ActivityChatbotIntermediateBinding
import app.chatbot.StateListener
import app.chatbot.ToolbarPresenter
import app.chatbot.ViewState
import app.util3.AccessibilityHelper
import app.util3.AppHelper
import app.util3.ConfigEventLogger
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.base.MVIBaseActivity
import gr.dorvovik.whatsup.models.enums.DownTimeFlowEnum
import gr.valdato.kmmsharedmodule.logic.dorvovikId.DorvovikIdManager
import gr.valdato.sdk.DowntimeLib
import gr.valdato.sdk.callbacks.DowntimeModalListener
import java.lang.ref.WeakReference
import org.koin.android.ext.android.inject

class ChatBotIntermediateActivity : MVIBaseActivity<ToolbarPresenter>(), StateListener {

    /**
     * This stays null until onCreate inflates it, so every binding?. call made before that does
     * nothing.
     */
    private var binding: ActivityChatbotIntermediateBinding? = null
    /**
     * The presenter gets a weak reference to this activity, which it can call back as a
     * StateListener, and it is created when the activity is constructed.
     */
    private var viewModel = ToolbarPresenter(WeakReference(this))
    private val idManagerLazy = inject<DorvovikIdManager>()

    /**
     * Each call builds a new DowntimeLib and checks the chatbot flow. onContinue leaves the screen
     * unchanged. onCloseView asks the presenter for the visible state, which onStateChanged maps
     * to onBackPressed.
     */
    private fun checkDowntimeAvailability() {
        val downTimeLib = DowntimeLib()
        downTimeLib.checkAvailability(
            WeakReference(this),
            DownTimeFlowEnum.CHATBOT.flow,
            object : DowntimeModalListener {
                override fun onContinue() {}

                override fun onCloseView() {
                    getView().showVisible()
                }
            })
    }

    /**
     * Sets the button's label and accessibility action, then its click and touch listeners.
     */
    private fun setupButton() {

        binding?.let { bind ->

            bind.mainButton.let{
                it.setText(getString(R.string.chatbot_intermediate_button_text))
            }
        }
        AccessibilityHelper.setActionDescription(binding?.mainButton, getString(R.string.a11y_chatbot_intermediate_button_action))
        binding?.let { bind ->
            bind.mainButton.setOnClickListener { onStartChatBotClicked(it) }
            // The Boolean from applyPressAnimation decides whether the touch is consumed. On
            // Android, returning true from onTouch keeps the event from the click listener.
            bind.mainButton.setOnTouchListener { view, motionEvent ->
                handleTouch(
                    view,
                    motionEvent
                )
            }
        }

    }

    /**
     * Logs the tap before asking for the hidden state, which onStateChanged maps to opening the
     * web view.
     */
    private fun onStartChatBotClicked(view: View) {
        ConfigEventLogger.logEvent("tappedStartChatBot")
        getView().showHidden()
    }

    private fun handleTouch(view: View, motionEvent: MotionEvent): Boolean =
      AppHelper.applyPressAnimation(view, motionEvent)

    /**
     * The toolbar, button and accessibility order are set up first, and the downtime check runs
     * last.
     */
    private fun showContent() {
        setupToolbar(true, getString(R.string.chatbot_intermediate_page_title), null)
        setupButton()
        // If binding is still null, this list holds nulls.
        AccessibilityHelper.setViews(arrayListOf(binding?.mainButton, binding?.toolbarLayout?.toolbarBackButton))
        checkDowntimeAvailability()
    }

    private fun openChatBotWebView() {
        startActivity(Intent(this, ChatBotWebViewActivity::class.java))
        // Finishing here means going back from the web view does not return to this screen.
        finish()
    }

    override fun onStateChanged(state: ViewState) {
        when (state) {
            is ViewState.Idle -> {
                showContent()
            }
            is ViewState.Visible -> {
                onBackPressed()
            }
            is ViewState.Hidden -> {
                openChatBotWebView()
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatbotIntermediateBinding.inflate(layoutInflater)
        // The content view is set before showIdle so that showContent finds the inflated views.
        setContentView(binding?.root)
        getView().showIdle()
    }

    override fun getView(): ToolbarPresenter = viewModel

}
