/*
 * Shows a store package and lets the user choose up to three phone contacts as recipients, then
 * submits them to the server. On create it loads the package from the "packageId" extra and builds
 * the toolbar, details, share button and a picker adapter. It then asks the server which
 * recipients are already locked and loads a grid of contacts from the local database. Slots are
 * filled from locked numbers in the validate response, the contact passed in the intent, and
 * contacts chosen from the grid or from ChooseFriendsActivity. On submit only unlocked slots are
 * sent, and per-recipient error codes are turned into messages.
 */
package gr.dorvovik.whatsup.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ActivityDetailsBinding
import org.greenrobot.eventbus.EventBus
import app.config.AppConfigStore
import events.ProductSharedEvent
import gr.dorvovik.whatsup.Database_center.DBHelper
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.adapters.GridAdapter
import gr.dorvovik.whatsup.adapters.PhoneContactAdapter
import gr.dorvovik.whatsup.models.dbmodels.PhoneContact
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel
import gr.dorvovik.whatsup.Services.ApiServiceCalls
import gr.dorvovik.whatsup.Services.BaseResponseHandler
import gr.dorvovik.whatsup.services.domainmodels.GetMspSubmitResponse
import gr.dorvovik.whatsup.services.domainmodels.GetMspValidateResponse
import java.lang.ref.WeakReference
import app.listeners.CloseCallback
import app.listeners.IntPairListener
import app.chat.util.StoreDataManager
import app.util3.AmountFormatter
import gr.dorvovik.whatsup.Utils.AnalyticsTracker
import app.util3.AppHelper
import app.util3.DialogFactory
import util.StringUtils

/**
 * Activity that lets the user share a store package with up to three recipients.
 */
class PareMoiraseActivity : DebugActivity(),
    GridAdapter.ContactSelectionListener,
    IntPairListener {
    /**
     * Looked up in onCreate from the "packageId" extra; the activity finishes at once when it is
     * null, so later code relies on it with !!.
     */
    private var storePackage: StorePackageModel? = null

    private var gridAdapter: GridAdapter? = null
    private var layoutManager: GridLayoutManager? = null
    private var pickerAdapter: PhoneContactAdapter? = null
    private var selectedContact: PhoneContact? = null

    /**
     * Written by applyValidateResponse and by each submit response, and read by showSuccessDialog
     * to choose between the package's custom list title and the default success text.
     */
    private var recipientsFull: Boolean = false
    /**
     * Set only in readIntentExtras when the source extra equals FACEBOOK; showSuccessDialog then
     * logs an extra service event.
     */
    private var openedFromFacebook = false
    private var packageOpenedFrom: String? = null

    private var binding: ActivityDetailsBinding? = null

    /**
     * Contacts shown in the grid list.
     *
     */
    private var contacts: ArrayList<PhoneContact>? = ArrayList()

    /**
     * Submits recipient contacts to server.
     *
     */
    private fun submitRecipients() {
        // Every branch below hides this progress again: directly, through showErrorAndFinish, or
        // in the response callbacks.
        showProgress()

        // A slot that is locked or has no number stays an empty string, and the server call
        // receives it that way.
        var recipient1 = ""
        var recipient2 = ""
        var recipient3 = ""

        // Reads positions 0, 1 and 2 of the picker list directly, so the adapter is expected to
        // hold three entries here.
        pickerAdapter?.contacts?.let {
            // Only unlocked recipients are submitted.
            if (!it[0].isUserPareMoiraseLocked) {
                recipient1 = it[0].phoneNumber ?: ""
            }
            if (!it[1].isUserPareMoiraseLocked) {
                recipient2 = it[1].phoneNumber ?: ""
            }
            if (!it[2].isUserPareMoiraseLocked) {
                recipient3 = it[2].phoneNumber ?: ""
            }
        }

        // Validate carrier Data
        if (!AppHelper.isWhatsUpPlan() || StringUtils.isEmpty(
                AppConfigStore.getInstance().getAuthToken()
            )
        ) {
            // Stops before any network call and closes the screen when the dialog is dismissed.
            showErrorAndFinish()
        }
        // Validate Recipient Numbers
        else if (StringUtils.isNotEmpty(recipient1) ||
            StringUtils.isNotEmpty(recipient2) ||
            StringUtils.isNotEmpty(recipient3)
        ) {
            // Sent when at least one of the three numbers is non-empty. For example, if slot 0 is
            // locked and slots 1 and 2 hold numbers, the call gets "", number2, number3.
            ApiServiceCalls.submitMsp(
                recipient1,
                recipient2,
                recipient3,
                object : BaseResponseHandler<GetMspSubmitResponse>(this) {
                    override fun onResponse(response: GetMspSubmitResponse?) {
                        response?.let {
                            // showSuccessDialog runs before recipientsFull is reassigned below, so
                            // its message choice uses the value left by applyValidateResponse or
                            // by an earlier submit.
                            showSuccessDialog()
                        }
                        recipientsFull =
                            response != null && (response.numberOfRemainingRecipients == 3)
                        // Runs even when the response is null, together with the contact time
                        // update.
                        AppConfigStore.getInstance().setSubscriberActive(false)
                        // Update contacts table with last recipient times.
                        updateContactTimes()
                        hideProgress()
                    }

                    override fun onFailure(response: GetMspSubmitResponse) {
                        showSubmitError(response)
                        hideProgress()
                    }

                    // Server or transport errors that carry their own title and message are shown
                    // as they arrive.
                    override fun onFailure(error: ErrorMessageAndTitleModel) {
                        hideProgress()
                        DialogFactory.showOkDialog(
                            WeakReference(this@PareMoiraseActivity),
                            R.layout.item_custom_error_dialog,
                            -1,
                            error.title,
                            error.message,
                            null,
                            null
                        )
                    }
                })
        }
        // No recipient selected.
        else {
            // Reached when every slot is locked or empty, so no call is made.
            hideProgress()
            DialogFactory.showOkDialog(
                WeakReference(this),
                R.layout.item_custom_error_dialog,
                -1,
                resources.getString(R.string.sth_gone_wrong_title),
                resources.getString(R.string.pare_moirase_error),
                null,
                null
            )
        }
    }

    /**
     * Validate and get recipients list from server.
     *
     */
    private fun validateRecipients() {
        // When the plan or token check fails, the progress is simply hidden and the picker keeps
        // only what fillMissingRecipients would otherwise add; no recipient is pre-filled.
        showProgress()
        // Validate carrier Data
        if (!AppHelper.isWhatsUpPlan() || StringUtils.isEmpty(
                AppConfigStore.getInstance().getAuthToken()
            )
        ) {
            hideProgress()
        } else {
            ApiServiceCalls.validateMsp(
                object : BaseResponseHandler<GetMspValidateResponse>(this) {
                    override fun onResponse(response: GetMspValidateResponse?) {
                        hideProgress()
                        // Fill recipients.
                        applyValidateResponse(response)
                    }

                    override fun onFailure(error: ErrorMessageAndTitleModel, errorCode: String) {
                        hideProgress()
                        // These two codes share the not-recharged message; any other code shows
                        // the server's own title and message.
                        if (StringUtils.equalsNonNull(errorCode, "PDOERR15") ||
                            StringUtils.equalsNonNull(errorCode, "PDOERR09")
                        ) {
                            DialogFactory.showOkDialog(
                                WeakReference(this@PareMoiraseActivity),
                                R.layout.item_custom_error_dialog,
                                -1,
                                resources.getString(R.string.sth_gone_wrong_title),
                                getString(R.string.pare_moirase_not_recharge_error_text),
                                null,
                                null
                            )
                        }
                        // Generic error from server.
                        else {
                            DialogFactory.showOkDialog(
                                WeakReference(this@PareMoiraseActivity),
                                R.layout.item_custom_error_dialog,
                                -1,
                                error.title,
                                error.message,
                                null,
                                null
                            )
                        }
                    }
                })
        }
    }

    /**
     * Load contacts into the grid list.
     *
     */
    private fun loadPareMoiraseContacts() {
        // Replaces the initial empty list with the database result, and the grid is created only
        // when that result has entries.
        contacts = DBHelper.searchForPareMoirase() as ArrayList<PhoneContact>
        contacts?.let {
            if (it.isNotEmpty()) {
                // When the list is empty, the grid and its title are never made visible here.
                setupRecyclerView()
            }
        }
    }

    /**
     * Read selected contact from intent extras.
     *
     */
    private fun loadSelectedContact() {
        // An id from the caller. The contact it names is only placed into a slot later, after the
        // validate response, by fillMissingRecipients.
        val contactId = intent.getStringExtra("PareMoiraseTag")
        if (StringUtils.isNotEmpty(contactId)) {
            // Load contact from DB.
            selectedContact = DBHelper.searchSinglePhoneContactsByID(contactId)
        }
    }

    /**
     * Fill recipients picker with server <code>response</code> data.
     *
     * @param response retrieved from server.
     */
    private fun applyValidateResponse(response: GetMspValidateResponse?) {
        // Each flag turns true only when the matching server value is placed as a locked slot, and
        // it tells fillMissingRecipients which slots are taken.
        var isRecipientLocked1 = false
        var isRecipientLocked2 = false
        var isRecipientLocked3 = false

        // Get First Recipient.
        if (StringUtils.isNotEmpty(response?.firstRecepient)) {
            // Only values longer than 9 characters are locked. A 10-character value is set at
            // position 0 as locked, while a 9-character one is ignored and leaves the slot free.
            if (response?.firstRecepient!!.length > 9) {
                isRecipientLocked1 = true
                setRecipient(0, response.firstRecepient, true)
            }
        }

        // Checking SecondRecepient
        if (StringUtils.isNotEmpty(response?.secondRecepient)) {
            if (response?.secondRecepient!!.length > 9) {
                isRecipientLocked2 = true
                setRecipient(1, response.secondRecepient, true)
            }
        }

        // Checking ThirdRecepient
        if (StringUtils.isNotEmpty(response?.thirdRecepient)) {
            if (response?.thirdRecepient!!.length > 9) {
                isRecipientLocked3 = true
                setRecipient(2, response.thirdRecepient, true)
            }
        }

        // Runs after all three locked slots are set, so the intent's contact lands in the first
        // slot the server did not lock.
        fillMissingRecipients(
            isRecipientLocked1,
            isRecipientLocked2,
            isRecipientLocked3
        )

        // Check if all recipients are full.
        recipientsFull = response != null && response.numberOfRemainingRecipeints == 3
    }

    /**
     * Contacts grid initialization.
     *
     */
    private fun setupRecyclerView() {
        binding?.secondSectionTitle?.visibility = View.VISIBLE
        binding?.bfList?.visibility = View.VISIBLE
        // contacts is non-null here because this is only called from loadPareMoiraseContacts after
        // a non-empty check.
        gridAdapter = GridAdapter(this, contacts!!, this)
        // Three columns, with vertical scrolling turned off so the grid does not scroll on its
        // own.
        layoutManager = object : GridLayoutManager(this, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }.apply { setItemPrefetchEnabled(true) }

        binding?.bfList?.layoutManager = layoutManager
        binding?.bfList?.adapter = gridAdapter
    }

    /**
     * Setups the button, applies texts, listeners, etc.
     */
    private fun setupButtons() {
        // Apply button title.
        binding?.let {
            // Uses the package's custom button title when present, otherwise the default share
            // text.
            it.shareButton?.let { button ->
                val customBtnTitle = storePackage?.activationMethod?.custom?.buttonTitle
                    ?: resources.getString(R.string.share)
                button.setText(customBtnTitle)
            }
        }
        // Starts disabled. setRecipient, onFriendPicked and onContactSelected set isEnabled to
        // true once a slot is filled.
        binding?.shareButton?.setEnabledState(false, true)
        binding?.shareButton?.setOnClickListener {
            submitRecipients()
        }
        binding?.shareButton?.setOnTouchListener { view, motionEvent ->
            AppHelper.applyPressAnimation(
                view,
                motionEvent
            )
        }
    }

    /**
     * Setups description and recipients list section.
     */
    private fun setupDescriptionAndList() {
        binding?.sectionTitle?.let {
            it.text = storePackage?.longDescription
        }
        // Created before validateRecipients in onCreate, so the validate callback can already
        // place contacts into it.
        pickerAdapter = PhoneContactAdapter(this, null, this)
        binding?.friendsList?.adapter = pickerAdapter
    }

    /**
     * Set recipient number to pickerAdapter.
     *
     * @param position to set.
     * @param number recipient number.
     * @param locked lock state of selected recipient.
     */
    private fun setRecipient(position: Int, number: String?, locked: Boolean) {
        // Find contact on db or create a new one.
        var contact = DBHelper.searchSinglePhoneContacts(number)
        // The database lookup runs first. A number not found there becomes a new PhoneContact with
        // a random id, and its lock flag is set from the locked argument.
        if (position >= 0) {
            if (contact == null) {
                contact = PhoneContact(AmountFormatter.randomUuid(), number)
            }
            contact.isUserPareMoiraseLocked = locked
            pickerAdapter?.replaceContact(position, contact)
            binding?.shareButton?.isEnabled = true
        }
    }

    /**
     * Assign missing recipients positions.
     *
     * @param isRecipientLocked1 if true, 1st recipient is already locked and cannot be changed.
     * @param isRecipientLocked2 if true, 2nd recipient is already locked and cannot be changed.
     * @param isRecipientLocked3 if true, 3rd recipient is already locked and cannot be changed.
     */
    private fun fillMissingRecipients(
        isRecipientLocked1: Boolean,
        isRecipientLocked2: Boolean,
        isRecipientLocked3: Boolean
    ) {
        // If selected contact exists.
        if (selectedContact != null) {
            // If selected contact number is good.
            if (StringUtils.isNotEmpty(selectedContact!!.phoneNumber)) {
                // Only the first free slot is used. For example, with slot 0 locked and slot 1
                // free, the contact goes to position 1; with all three locked, nothing is placed.
                if (!isRecipientLocked1) {
                    setRecipient(0, selectedContact!!.phoneNumber, false)
                } else if (!isRecipientLocked2) {
                    setRecipient(1, selectedContact!!.phoneNumber, false)
                } else if (!isRecipientLocked3) {
                    setRecipient(2, selectedContact!!.phoneNumber, false)
                }
            }
        }
    }

    /**
     * Shows the success for submitting recipients.
     *
     */
    private fun showSuccessDialog() {
        // Custom list title applies only when recipientsFull is set.
        val message = if (recipientsFull) {
            storePackage?.activationMethod?.custom?.listTitle
                ?: resources.getString(R.string.pare_moirase_success_message)
        } else {
            resources.getString(R.string.pare_moirase_success_message)
        }
        // A missing price is logged as 0.0.
        AnalyticsTracker.logPurchase(
            storePackage?.title,
            storePackage?.packageId,
            storePackage?.price ?: 0.0
        )
        // This extra event is logged in addition to the purchase.
        if (openedFromFacebook) {
            AnalyticsTracker.logServiceEvent(storePackage?.packageId)
        }
        DialogFactory.showOkDialog(WeakReference(this),
            R.layout.item_custom_error_dialog,
            -1,
            resources.getString(R.string.app_name),
            message,
            getString(R.string.ok),
            null
        )

        // Send shared event unless opened from a deep link or Facebook.
        if (!StringUtils.equalsNonNull(
                DEEP_LINK,
                packageOpenedFrom
            ) && !StringUtils.equalsNonNull(FACEBOOK, packageOpenedFrom)
        ) {
            // Posted only when packageOpenedFrom matches neither DEEP_LINK nor FACEBOOK.
            EventBus.getDefault().post(ProductSharedEvent())
        }
    }

    /**
     * Reads extras passed to activity.
     *
     */
    private fun readIntentExtras() {
        // Get package source from intent if exists.
        val extras = intent?.extras

        // Track content view if package opened from Facebook
        packageOpenedFrom = extras?.getString(PACKAGE_OPENED_FROM)
        // Must run after storePackage is assigned in onCreate, because the content view log reads
        // its title and id.
        if (StringUtils.equalsNonNull(FACEBOOK, packageOpenedFrom)) {
            openedFromFacebook = true
            AnalyticsTracker.logContentView(storePackage?.title, storePackage?.packageId)
        }
    }

    /**
     * Show error when carrier info does not exist.
     *
     */
    private fun showErrorAndFinish() {
        hideProgress()
        // The dialog has an OK button and a close callback, so the activity finishes whether the
        // user confirms or cancels.
        DialogFactory.showOkDialog(
            WeakReference(this),
            R.layout.item_custom_error_dialog,
            -1,
            getString(R.string.whats_up),
            getString(R.string.try_again_later),
            getString(R.string.ok),
            object : CloseCallback {
                // Either way the screen closes, because without the plan or token nothing can be
                // submitted.
                override fun okButtonPressed() {
                    finish()
                }

                override fun onCancel() {
                    finish()
                }
            }
        )
    }

    /**
     * Show picked friend.
     *
     * @param resultCode activity result code
     * @param data intent extras with the picked contact id and position.
     */
    private fun onFriendPicked(resultCode: Int, data: Intent?) {
        // Position defaults to -1, so a missing intent or a missing position extra fails the check
        // below.
        var contact: PhoneContact? = null
        var position = -1
        data?.let {
            val contactId = data.getStringExtra("FriendsModelTag")
            position = data.getIntExtra("FRIEND_POSITION_TAG", -1)
            if (StringUtils.isNotEmpty(contactId)) {
                // Load contact from DB.
                contact = DBHelper.searchSinglePhoneContactsByID(contactId)
            }
        }
        // The contact is placed only when it was found in the database, the picker returned
        // RESULT_OK, the adapter exists and the position is valid.
        if ((contact != null) && (resultCode == RESULT_OK) &&
            pickerAdapter != null && position >= 0
        ) {
            // Picked contacts are always unlocked, so they are included in the next submit and in
            // updateContactTimes.
            contact?.isUserPareMoiraseLocked = false
            pickerAdapter?.replaceContact(position, contact!!)
            binding?.shareButton?.isEnabled = true
        }
    }

    /**
     * Reads the package and sets up the screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailsBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // A missing extra and an unknown id both leave storePackage null, and the early return
        // keeps the setup below from running.
        storePackage =
            intent.getStringExtra("packageId")?.let { StoreDataManager.findByIdAnyType(it) }
        if (storePackage == null) {
            finish()
            return
        }
        // The order matters here. The extras and the selected contact are read before
        // validateRecipients, whose callback calls fillMissingRecipients with selectedContact.
        readIntentExtras()
        loadSelectedContact()
        setupToolbar(false, storePackage!!.title, null)
        setupExpandableDetails(this, storePackage!!.details)
        setupButtons()
        setupDescriptionAndList()
        // The call is asynchronous, so the contact grid below usually loads before the response
        // fills the slots.
        validateRecipients()
        loadPareMoiraseContacts()
    }

    /**
     * Choose a friend to set in recipient number list.
     *
     * @param position in grid list of selected friend.
     * @param requestCode request code for the friend picker.
     */
    override fun onPositionChanged(position: Int, requestCode: Int) {
        // The slot index travels in "FRIEND_POSITION_TAG" and comes back in the result, where
        // onFriendPicked uses it as the replacement position.
        val intent = Intent(this, ChooseFriendsActivity::class.java)
        intent.putExtra("FRIEND_POSITION_TAG", position)
        startActivityForResult(intent, requestCode)
    }

    /**
     * Select picked friend.
     *
     * @param requestCode activity request code
     * @param resultCode activity result code
     * @param data from <code>ChooseFriendsActivity</code> that contains the picked contact id.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code is handled. A caller passing another requestCode to
        // onPositionChanged gets its result ignored here.
        if (requestCode == FRIEND_PICKER_REQUEST_CODE) {
            onFriendPicked(resultCode, data)
        }
    }

    /**
     * Choose friend from list to be displayed on selected position.
     *
     * @param contact selected contact
     */
    override fun onContactSelected(contact: PhoneContact) {
        // Assign to the first empty grid item.
        for ((index, friend) in pickerAdapter?.contacts!!.withIndex()) {
            // A slot counts as empty when it is null or has no phone number. For example, with
            // slots [A, empty, B] the contact goes to index 1.
            if (friend == null || StringUtils.isEmpty(friend.phoneNumber)) {
                pickerAdapter?.replaceContact(index, contact)
                binding?.shareButton?.isEnabled = true
                break
            }
            // Check at most three items.
            else if (index >= 2) {
                // Stops after index 2 even if the adapter holds more items, so with three filled
                // slots the selection is dropped.
                break
            }
        }
    }

    /**
     * Updates last recipient times of unlocked contacts.
     */
    fun updateContactTimes() {

        // Guards the direct indexing below against a missing adapter or list.
        if (pickerAdapter == null || pickerAdapter!!.contacts == null) {
            return
        }

        pickerAdapter?.contacts?.let {
            // Matches the filter in submitRecipients: locked slots are skipped, and so are
            // contacts with an empty dbID, such as those created by setRecipient with a random id.
            if (!it[0].isUserPareMoiraseLocked) {
                if (StringUtils.isNotEmpty(it[0].dbID)) {
                    DBHelper.updatePhoneContactTimes(it[0].dbID)
                }
            }
            if (!it[1].isUserPareMoiraseLocked) {
                if (StringUtils.isNotEmpty(it[1].dbID)) {
                    DBHelper.updatePhoneContactTimes(it[1].dbID)
                }
            }
            if (!it[2].isUserPareMoiraseLocked) {
                if (StringUtils.isNotEmpty(it[2].dbID)) {
                    DBHelper.updatePhoneContactTimes(it[2].dbID)
                }
            }
        }
    }


    fun showSubmitError(response: GetMspSubmitResponse) {

        // A null error becomes "", which maps to an empty message for that slot.
        val error1 =
            if (response.firstRecipientError != null) response.firstRecipientError else ""
        val error2 =
            if (response.secondRecipientError != null) response.secondRecipientError else ""
        val error3 =
            if (response.thirdRecipientError != null) response.thirdRecipientError else ""


        // Each slot has its own set of strings. Any code other than the three listed, and other
        // than "", falls back to the not-eligible text.
        val errorMessage1 = when (error1) {
            "-200" -> resources.getString(R.string.pare_moirase_not_wu1)
            "-500" -> resources.getString(R.string.pare_moira_me_error1)
            "-4987" -> resources.getString(R.string.pare_moirase_already_registered1)
            "" -> ""
            else -> resources.getString(R.string.pare_moirase_not_eligible1)
        }

        val errorMessage2 = when (error2) {
            "-200" -> resources.getString(R.string.pare_moirase_not_wu2)
            "-500" -> resources.getString(R.string.pare_moira_me_error2)
            "-4987" -> resources.getString(R.string.pare_moirase_already_registered2)
            "" -> ""
            else -> resources.getString(R.string.pare_moirase_not_eligible2)
        }

        val errorMessage3 = when (error3) {
            "-200" -> resources.getString(R.string.pare_moirase_not_wu3)
            "-500" -> resources.getString(R.string.pare_moira_me_error3)
            "-4987" -> resources.getString(R.string.pare_moirase_already_registered3)
            "" -> ""
            else -> resources.getString(R.string.pare_moirase_not_eligible3)
        }

        // The messages are joined with no separator. For example, first "-500", second null and
        // third "7" give the second error1 string plus the not-eligible3 string, then a newline
        // and the try-other-number text; with all three empty, only the try-again text is shown.
        val message = if (StringUtils.isEmpty(errorMessage1) && (StringUtils.isEmpty(errorMessage2)) && (StringUtils.isEmpty(
                errorMessage3
            ))
        ) getString(R.string.try_again_later)
        else errorMessage1 + errorMessage2 + errorMessage3 + "\n" + getString(R.string.pare_moirase_try_other_number_error_text)

        DialogFactory.showOkDialog(
            WeakReference(this),
            R.layout.item_custom_error_dialog,
            -1,
            resources.getString(R.string.sth_gone_wrong_title),
            message,
            null,
            null
        )
    }


    fun showSameRecipientError() {
        // Shows the same-recipient text under the generic error title.
        DialogFactory.showOkDialog(
            WeakReference(this),
            R.layout.item_custom_error_dialog,
            -1,
            resources.getString(R.string.sth_gone_wrong_title),
            resources.getString(R.string.pare_moirase_recipient_same_error),
            null,
            null
        )
    }

    companion object {
        /**
         * Compared with the PACKAGE_OPENED_FROM extra, and a match suppresses the
         * ProductSharedEvent.
         */
        private const val DEEP_LINK = "deepLink"
        /**
         * A match sets openedFromFacebook, logs a content view, and also suppresses the
         * ProductSharedEvent.
         */
        private const val FACEBOOK = "facebook"
        /**
         * Key of the intent extra that readIntentExtras reads into packageOpenedFrom.
         */
        private const val PACKAGE_OPENED_FROM = "packageOpenedFrom"
        /**
         * The only request code onActivityResult forwards to onFriendPicked.
         */
        private const val FRIEND_PICKER_REQUEST_CODE = 1
    }
}
