/*
 * Lets the user type a mobile number, checks it with a remote subscriber-account call and shows a
 * success or failure result for that number. onCreate wires the input, check button and close
 * button, and typing runs formatPhoneNumber, which adds spacing and enables the button only at 13
 * characters. A click runs checkSubscriber, which locks the button and sends the normalized number
 * through ApiServiceCalls. The handler routes the reply to handleResponse, which leads to
 * showResult and showStatus, and routes failures to handleError. Both paths unlock the button and
 * hide the progress indicator.
 */
package gr.dorvovik.whatsup.activities

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import app.binding.WhoIsWuBinding
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel
import gr.dorvovik.whatsup.Services.ApiServiceCalls
import gr.dorvovik.whatsup.Services.BaseResponseHandler
import gr.dorvovik.whatsup.services.domainmodels.GetSubscriberAccountInfoResponse
import app.util3.AccessibilityHelper
import app.util3.AppHelper
import app.util3.ContactsManager
import app.util3.DialogFactory
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import java.lang.ref.WeakReference

class WhoIsWUActivity : DebugActivity() {

    companion object

    /**
     * Null until onCreate inflates it, so every access goes through safe calls.
     */
    private var binding: WhoIsWuBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WhoIsWuBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        showInitialState()
        this.setupCheckButton()
        this.setupPhoneInput()
        this.setupCloseButton()

        setupExpandableDetails(
            this,
            getString(R.string.who_is_wu_see_more_msg)
        )

        // listOfNotNull drops any view that is absent, so only the views that exist are
        // registered, in this order.
        AccessibilityHelper.setViews(
            ArrayList(listOfNotNull(
                binding?.numberField,
                binding?.learnNowButton,
                binding?.closeButtonWrapper,
                findViewById<View>(R.id.see_more)
            ))
        )
    }

    private fun showErrorDialog(title: String, text: String) {
        DialogFactory.showOkDialog(
            WeakReference(this),
            R.layout.item_custom_error_dialog,
            -1,
            title,
            text, null, null
        )
    }

    /**
     * Runs on every text change and decides whether the check button is enabled.
     */
    private fun formatPhoneNumber(editable: Editable?) {
        // Inserts a space at positions 3, 6 and 9 while the number is typed
        editable?.let {
            // Both counters advance together, so index always equals i, the position being
            // checked.
            var index = 0
            var i = 0
            while (i < it.length) {
                val c = it[i]
                if (index == 3 || index == 6 || index == 9) {
                    // Editing the Editable here makes the watcher run this method again, and the c
                    // != ' ' check stops a second space at a spot that already has one. Once there
                    // are three spaces, split gives four parts and no more are added. Trace: the
                    // prefix 69 followed by 12345678 becomes "691 23 45 678", with digit groups of
                    // 3, 2, 2 and 3.
                    if (c != ' ' && it.split(" ").size <= 3) {
                        it.insert(index, " ")
                    }
                }
                index++
                i++
            }
        }

        // 13 characters means ten digits plus the three inserted spaces. Shorter or empty text
        // keeps the button disabled.
        binding?.learnNowButton?.isEnabled = (editable != null && editable.length == 13)
    }

    private fun getEnteredNumber(): String {
        return binding?.numberField?.text?.toString()?.trim() ?: ""
    }

    private fun checkSubscriber() {
        // Disables the button so it cannot fire a second request until handleResponse or
        // handleError enables it again.
        this.setLoading(true)
        this.setProgressVisible(true)
        val enteredNumber = this.getEnteredNumber()
        // The spaced field text is passed through normalizePhoneNumber before it is sent.
        val formattedNumber = ContactsManager.getInstance().normalizePhoneNumber(enteredNumber)
        ApiServiceCalls.getSubscriberAccountInfo(
            formattedNumber,
            object : BaseResponseHandler<GetSubscriberAccountInfoResponse>(
                this
            ) {
                override fun onResponse(body: GetSubscriberAccountInfoResponse?) {
                    handleResponse(body)
                }

                override fun onFailure(
                    error: ErrorMessageAndTitleModel?,
                    baseErrorType: String?
                ) {
                    this@WhoIsWUActivity.handleError(baseErrorType)
                }
            }
        )
    }

    private fun setupCloseButton() {
        binding?.closeButtonWrapper?.contentDescription =
            resources.getString(R.string.a11y_default_close_button_text)
        // Relabels the accessibility click action. Its handler calls performClick, so activation
        // from accessibility services reaches the same finish listener set below.
        ViewCompat.replaceAccessibilityAction(
            binding?.closeButtonWrapper as View,
            AccessibilityActionCompat.ACTION_CLICK,
            DSQApplication.getAppContext().getString(R.string.a11y_default_close_button_action)
        ) { _, _ ->
            binding?.closeButtonWrapper?.performClick()
            true
        }

        binding?.closeButtonWrapper?.setOnClickListener {
            finish()
        }
    }

    private fun setupPhoneInput() {
        // This check runs before the 69 prefix is appended, so the field length is read without
        // the prefix.
        binding?.learnNowButton?.isEnabled = binding?.numberField?.length() == 10
        // The prefix is appended before the watcher is attached, so formatPhoneNumber does not run
        // for it.
        binding?.numberField?.append("69")
        binding?.numberField?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                this@WhoIsWUActivity.formatPhoneNumber(editable)
            }
        })
        binding?.numberField?.isFocusable = true
        binding?.numberField?.requestFocus()
    }

    private fun setupCheckButton() {

        binding?.learnNowButton?.apply {
            setText(getString(R.string.who_is_wu_button_title))

            setOnClickListener {
                checkSubscriber()
            }

            setOnTouchListener { v, event ->
                AppHelper.applyPressAnimation(v, event)
            }
        }
    }

    private fun showInitialState() {
        binding?.serviceResultContainer?.visibility = View.GONE
        binding?.seeMoreLayout?.visibility = View.VISIBLE
    }

    private fun setLoading(isLoading: Boolean) {
        binding?.learnNowButton?.isEnabled = !isLoading
    }

    private fun showResult(success: Boolean?) {
        val msg: String
        val drawable: Int

        // A null body or a null flag counts as failure.
        if (success == true) {
            drawable = R.drawable.green_success
            msg = getString(
                R.string.who_is_wu_success_msg,
                getEnteredNumber()
            )
        } else {
            setLoading(false)
            drawable = R.drawable.fail_service_x_icon
            msg = getString(
                R.string.who_is_wu_fail_msg,
                getEnteredNumber()
            )
        }
        showStatus(drawable, msg)
    }

    /**
     * Replaces the see-more area with the result container and clears the field back to the 69
     * prefix for a new entry.
     */
    private fun showStatus(resourceId: Int, text: String) {
        binding?.seeMoreLayout?.visibility = View.GONE
        binding?.detailsText?.visibility = View.GONE
        binding?.serviceResultContainer?.visibility = View.VISIBLE

        binding?.indIcon?.setImageResource(resourceId)

        binding?.serviceResultMessage?.apply {
            setText(text)
        }
        // Clearing the field fires the watcher, and a length of 0 and then 2 leaves the button
        // disabled until a full number is typed again.
        binding?.numberField?.setText("")
        binding?.numberField?.append("69")
    }

    private fun handleResponse(body: GetSubscriberAccountInfoResponse?) {
        this.setLoading(false)
        this.setProgressVisible(false)
        this.showResult(body?.isWhatsUp)

        // The keyboard is hidden only on this path so the result message is visible. handleError
        // leaves it open.
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding?.numberField?.windowToken, 0)
    }

    private fun handleError(partialErrorMessage: String?) {
        this.setLoading(false)
        this.setProgressVisible(false)

        // The error strings are matched exactly. A null value or any other string falls to the
        // else branch and shows the normal failure result for the entered number.
        when(partialErrorMessage) {
            "UserNotConnectedError" -> {
                showErrorDialog(
                    getString(R.string.not_connected_user_title),
                    getString(R.string.not_connected_user_error))
            }

            "Service access limit reached" -> {
                showErrorDialog(
                    getString(R.string.Whats_up_caps),
                    getString(R.string.who_is_wu_service_limit_reached))

                // Restores the initial layout so that no earlier result stays on screen under the
                // limit message.
                binding?.seeMoreLayout?.visibility = View.VISIBLE
                binding?.serviceResultContainer?.visibility = View.GONE
            }

            "UnknownError" -> {
                val msgTitle = getString(R.string.sth_gone_wrong_title)
                val msgBody = getString(R.string.try_again_later)
                showErrorDialog(msgTitle, msgBody)
            }

            else -> {
                this.showResult(false)
            }
        }
    }

}
